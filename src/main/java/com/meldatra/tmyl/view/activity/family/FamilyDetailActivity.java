package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.view.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.other.FamilyDetailMultipleEntity;
import com.meldatra.tmyl.bean.response.FamilyDetailResponse;
import com.meldatra.tmyl.bean.response.FamilySignResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FamilyDetailContract;
import com.meldatra.tmyl.presenter.FamilyDetailPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.utils.ClipboardUtils;
import com.meldatra.tmyl.view.adapter.family.FamilyDetailAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import io.rong.callkit.view.RoundAngleImageView;
import io.rong.imkit.widget.DrawableTextView;
import top.androidman.SuperButton;

/**
 * A family's page ("familyId"; "fromUserId" is who shared it): head, level and rankings, and the
 * actions its members (sign in, invite, manage) or visitors (apply) may take.
 */
public class FamilyDetailActivity extends BaseActivity<FamilyDetailPresenter> implements FamilyDetailContract.View2 {
    RoundAngleImageView ivAvatar;
    TextView tvName;
    TextView tvId;
    SuperButton btnCopy;
    TextView tvDesc;
    ImageView ivBackHide;
    TextView tvTitle;
    ImageView ivSettingHide;
    SuperButton sbEditHide;
    RelativeLayout rlHideShowBar;
    ImageView ivBack;
    ImageView ivSetting;
    SuperButton sbEdit;
    RelativeLayout rlDefaultShowBar;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    RecyclerView rvData;
    DrawableTextView familydetailSigin;
    DrawableTextView familydetailInvite;
    TextView familydetailApply;
    ConstraintLayout clBottomRoot;
    ConstraintLayout clRoot;

    private String familyId;
    private FamilyDetailResponse detail;
    private FamilyDetailAdapter adapter;

    public static void start(Context context, String familyId, String fromUserId) {
        Intent intent = new Intent(context, FamilyDetailActivity.class);
        intent.putExtra("familyId", familyId);
        intent.putExtra("fromUserId", fromUserId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_familydetail;
    }

    @Override
    protected FamilyDetailPresenter createPresenter() {
        return new FamilyDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        familyId = getIntent().getStringExtra("familyId");
        tvId.setText("ID:" + familyId);
        rlHideShowBar.setVisibility(View.GONE);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout bar, int offset) -> {
            boolean collapsed = -offset >= bar.getTotalScrollRange();
            rlHideShowBar.setVisibility(collapsed ? View.VISIBLE : View.GONE);
            rlDefaultShowBar.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        });
        adapter = new FamilyDetailAdapter(new ArrayList<>(Arrays.asList(new FamilyDetailMultipleEntity(0), new FamilyDetailMultipleEntity(1))), this);
        rvData.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadFamilyDetail(familyId);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack || id == R.id.ivBackHide) {
            finish();
        } else if (id == R.id.btnCopy) {
            ClipboardUtils.copyText(this, familyId);
            ToastHelper.getInstance().showToast(this, R.string.copy_success);
        } else if (detail == null) {
            return;
        } else if (id == R.id.tvDesc) {
            ToastHelper.getInstance().showHintDialog(this, tvName.getText().toString(), detail.getFamilyDesc());
        } else if (id == R.id.ivSetting || id == R.id.ivSettingHide) {
            FamilyMemberActivity.start(this, familyId, detail.getRole(), detail.isMyFamily(), false);
        } else if (id == R.id.sbEdit || id == R.id.sbEditHide) {
            FamilyInfoActivity.start4(this, familyId);
        } else if (id == R.id.familydetail_invite) {
            startActivity(new Intent(this, InviteUser2FamilyActivity.class).putExtra("familyId", familyId));
        } else if (id == R.id.familydetail_sigin) {
            ChatApi.getInstance().familySign(familyId, this, new ResponseObserver<FamilySignResponse>() {
                @Override
                public void onSuccess(FamilySignResponse response) {
                    ToastHelper.getInstance().showToast(FamilyDetailActivity.this, R.string.sign_success);
                }

                @Override
                public void onFailure(ApiError error) {
                    ToastHelper.getInstance().showToast(FamilyDetailActivity.this, error.getErrorMessage());
                }
            });
        } else if (id == R.id.familydetail_apply) {
            ChatApi.getInstance().joinFamily(this, familyId, null, this, new ResponseObserver<Object>() {
                @Override
                public void onSuccess(Object response) {
                    presenter.loadFamilyDetail(familyId);
                }

                @Override
                public void onFailure(ApiError error) {
                    ToastHelper.getInstance().showToast(FamilyDetailActivity.this, error.getErrorMessage());
                }
            });
        }
    }

    @Override
    public void showFamilyDetail(FamilyDetailResponse result) {
        hideLoading();
        detail = result;
        tvName.setText(result.getFamilyName());
        tvTitle.setText(result.getFamilyName());
        tvDesc.setText(result.getFamilyDesc());
        ImageLoader.load(result.getFamilyIcon(), ivAvatar);
        boolean manager = result.getRole() == FamilyRole.OWNER || result.getRole() == FamilyRole.DEPUTY;
        sbEdit.setVisibility(manager ? View.VISIBLE : View.GONE);
        sbEditHide.setVisibility(manager ? View.VISIBLE : View.GONE);
        ivSetting.setVisibility(result.isMyFamily() ? View.VISIBLE : View.GONE);
        ivSettingHide.setVisibility(result.isMyFamily() ? View.VISIBLE : View.GONE);
        familydetailSigin.setVisibility(result.isMyFamily() ? View.VISIBLE : View.GONE);
        familydetailInvite.setVisibility(result.isMyFamily() ? View.VISIBLE : View.GONE);
        familydetailApply.setVisibility(result.isMyFamily() ? View.GONE : View.VISIBLE);
        adapter.setDetail(result);
        if (rvData.getAdapter() == null) {
            rvData.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFamilyStatus(int status, String message) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, message);
    }

    @Override
    public void onFamilyDetailLoaded() {
        showLoading(R.string.waitting);
    }
}
