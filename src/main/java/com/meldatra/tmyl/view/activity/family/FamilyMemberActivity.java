/*
 * Lists a family's members, changes their sort order, opens an action dialog for each member, and
 * in transfer mode hands the family head role to a tapped member. start opens the screen for a
 * result with the family id, the user's role, an own-family flag and the transfer flag.
 * listRequest carries the group id and sort, and every reload reuses it: the first load, retry, a
 * sort change and the end of a member action. A successful transfer posts
 * FamilyDetailRefreshEvent, returns RESULT_OK with "result" set to "ok", and closes the screen.
 */
package com.meldatra.tmyl.view.activity.family;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.request.FamilyMemberListRequest;
import com.meldatra.tmyl.bean.response.FamilyMemberListResponse;
import com.meldatra.tmyl.bean.response.GiveFamilyMemberResponse;
import com.meldatra.tmyl.bean.rxbus.FamilyDetailRefreshEvent;
import com.meldatra.tmyl.bean.vo.FamilyMemberVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.FamilyMemberListContract;
import com.meldatra.tmyl.presenter.FamilyMemberPresenter;
import com.meldatra.tmyl.view.adapter.family.FamilyMemberAdapter;
import com.meldatra.tmyl.view.widget.dialog.CommBtnLeftAndRightDialog;

public class FamilyMemberActivity extends BaseActivity implements OnItemChildClickListener, OnItemClickListener, FamilyMemberListContract.View2 {

    public static void start(Activity launcher, String familyId,
                             FamilyRole userRole, boolean myFamily, boolean transOwner) {
        Bundle b = new Bundle();
        b.putString("familyId", familyId);
        b.putSerializable("role", userRole);
        b.putBoolean("isMyFamily", myFamily);
        b.putBoolean("transOwner", transOwner);

        Intent i = new Intent(launcher, FamilyMemberActivity.class);
        i.putExtras(b);
        // Request code 16 is the code the launching activity receives back in onActivityResult
        // after a transfer.
        launcher.startActivityForResult(i, 16);
    }

    @BindView(R.id.familymember_list)
    RecyclerView familymemberList;

    private String familyId;
    private FamilyRole role;
    private boolean myFamily;
    private boolean transOwner;
    private FamilyMemberAdapter memberAdapter;
    private LoadingAndRetryManager loadingHelper;
    /**
     * Shared by every load, so a retry or reload keeps the sort that was last chosen.
     */
    FamilyMemberListRequest listRequest = new FamilyMemberListRequest();

    @Override
    public BasePresenter createPresenter() {
        return createFamilyMemberPresenter();
    }

    public FamilyMemberPresenter createFamilyMemberPresenter() {
        return new FamilyMemberPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_familymember;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The count shows 0 until the first response replaces it with the member count.
        setBarTitle("家族成员(0)");

        familyId = getIntent().getStringExtra("familyId");
        role = (FamilyRole) getIntent().getSerializableExtra("role");
        myFamily = getIntent().getBooleanExtra("isMyFamily", false);
        transOwner = getIntent().getBooleanExtra("transOwner", false);

        // The right-hand text shows the current sort, but tapping it only opens the sort dialog
        // when myFamily is set.
        setRightText("默认排序⬇", v -> onSortClick(v));
        listRequest.setSort(0);
        listRequest.setGroupId(familyId);

        loadingHelper = LoadingAndRetryManager.generate(this,
                new LoadingAndRetryListener() {
                    @Override
                    public void setRetryEvent(View retryView) {
                        // The retry view reloads with the same listRequest, so the current sort is
                        // kept.
                        retryView.setOnClickListener(v -> retryLoad(v));
                    }

                    private void retryLoad(View v) {
                        ((FamilyMemberPresenter) FamilyMemberActivity.this.presenter).loadFamilyMembers(FamilyMemberActivity.this.listRequest);
                    }
                });

        // The transfer flag goes to the adapter as well, so the rows can reflect transfer mode.
        memberAdapter = new FamilyMemberAdapter(R.layout.item_familymember, transOwner);
        // The more button must be registered as a child click view, or onItemChildClick is not
        // called for it.
        memberAdapter.addChildClickViewIds(R.id.item_familymember_more);
        memberAdapter.setOnItemClickListener(this);
        familymemberList.setLayoutManager(new LinearLayoutManager(getActivity()));
        familymemberList.setAdapter(memberAdapter);
        memberAdapter.setOnItemChildClickListener(this);
        ((FamilyMemberPresenter) presenter).loadFamilyMembers(listRequest);
    }

    private void onSortClick(View v) {
        if (myFamily) {
            ToastHelper.dialogs().showSortingDialog(FamilyMemberActivity.this.getSupportFragmentManager(), indexData -> applySort(indexData));
        }
    }

    private void applySort(int indexData) {
        // Index 0 selects sort 0, the default order; any other index, for example 1, selects sort
        // 1, by contribution, and updates the label to match before reloading.
        if (indexData == 0) {
            getRightTextView().setText("默认排序⬇");
            listRequest.setSort(0);
            ((FamilyMemberPresenter) presenter).loadFamilyMembers(listRequest);
        } else {
            getRightTextView().setText("贡献排序⬇");
            listRequest.setSort(1);
            ((FamilyMemberPresenter) presenter).loadFamilyMembers(listRequest);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps do nothing unless the screen was opened in transfer mode.
        if (transOwner) {
            FamilyMemberVO data = memberAdapter.getItem(position);
            // The current user cannot pick themselves; a toast is shown and no dialog opens.
            if (TextUtils.equals(data.getUserId(), UserManager.getInstance().getUser().getId())) {
                ToastHelper.getInstance().show(this, "不能将族长转移给自己");
                return;
            }
            String message = String.format("确定将族长转让给%s吗？", data.getNickName());
            ToastHelper.dialogs().showConfirmDialog(FamilyMemberActivity.this,
                    "转让族长",
                    message,
                    null, "确定", "再考虑下",
                    new CommBtnLeftAndRightDialog.OnBtnClickListener() {
                        @Override
                        public void onLeftClick() {
                            ((FamilyMemberPresenter) FamilyMemberActivity.this.presenter).giveFamily(data.getMemberId());
                        }

                        @Override
                        public void onRightClick() {

                        }
                    });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_familymember_more: {
                // The dialog gets the family id, the viewer's role and the tapped member; when it
                // finishes, its callback reloads the list.
                ToastHelper.dialogs().showMemberActionDialog(FamilyMemberActivity.this.getSupportFragmentManager(),
                        familyId, role, memberAdapter.getData().get(position),
                        (index, userRole) -> reload(index, userRole));
                break;
            }
        }
    }

    /**
     * The list is reloaded with the current request, so the chosen sort is kept after a member
     * action.
     */
    private void reload(int position, FamilyRole userRole) {
        ((FamilyMemberPresenter) presenter).loadFamilyMembers(listRequest);
    }

    @Override
    public void onFamilyMembersLoaded() {
        // The full-screen loading view appears only while the list is empty, so a later reload
        // keeps the old rows on screen.
        if (memberAdapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void showFamilyMembersError(String msg) {
        // The retry view replaces the screen only when there is nothing to show; the error message
        // is always shown as a toast.
        if (memberAdapter.getData().size() == 0) {
            loadingHelper.showRetry();
        }
        ToastHelper.getInstance().show(getActivity(), msg);
    }

    @Override
    public void showFamilyMembers(FamilyMemberListResponse data) {
        // The title count comes from the response and is updated even when the member list is
        // empty.
        setBarTitle("家族成员(" + data.getMemberCount() + ")");
        // A null or empty member list is treated as an error: a toast is shown along with the
        // retry view.
        if (data.getMembers() == null || data.getMembers().size() == 0) {
            ToastHelper.getInstance().show(FamilyMemberActivity.this, "数据错误");
            loadingHelper.showRetry();
        } else {
            loadingHelper.showContent();
            // replaceData swaps in the whole new list, so a reload never adds duplicate rows.
            memberAdapter.replaceData(data.getMembers());
        }
    }

    @Override
    public void onGiveMemberDone() {
        // Shows the waiting dialog that showGiveMemberResult and showGiveMemberError hide again.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showGiveMemberError(String msg) {
        hideLoadingDialog();
        ToastHelper.getInstance().show(FamilyMemberActivity.this, msg);
    }

    @Override
    public void showGiveMemberResult(GiveFamilyMemberResponse data) {
        hideLoadingDialog();
        ToastHelper.getInstance().show(FamilyMemberActivity.this, data.getMessage());
        RxBus.post(new FamilyDetailRefreshEvent());
        // This result answers the request code 16 used in start.
        setResult(RESULT_OK, new Intent().putExtra("result", "ok"));
        finish();
    }
}
