package com.meldatra.tmyl.view.activity.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.ClansOpsRequest;
import com.meldatra.tmyl.bean.response.ClansListResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.contract.ClanListContract;
import com.meldatra.tmyl.presenter.ChatTribePresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

/**
 * One chat tribe: its picture, name and member count from the opening extras, and joining or
 * leaving it.
 */
public class ChatTribeDetailsActivity extends BaseActivity2 implements ClanListContract.View {
    TextView tribeMemberNum;
    TextView tribeJoin;

    private String id;
    private boolean isJoin;
    private int memberNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chattribe_details;
    }

    @Override
    protected BasePresenter newPresenter() {
        return new ChatTribePresenter();
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        isJoin = getIntent().getBooleanExtra("isJoin", false);
        memberNum = getIntent().getIntExtra("memberNum", 0);
        ImageLoader.load(getIntent().getStringExtra("clanImage"), (ImageView) findViewById(R.id.tribe_image));
        ((TextView) findViewById(R.id.tribe_name)).setText(getIntent().getStringExtra("clanName"));
        tribeMemberNum = findViewById(R.id.tribe_member_num);
        tribeJoin = findViewById(R.id.tribe_join);
        findViewById(R.id.tribe_back).setOnClickListener(v -> goBack());
        tribeJoin.setOnClickListener(v -> ((ChatTribePresenter) presenter).operateClan(0,
                new ClansOpsRequest(id, isJoin ? ClansOpsRequest.Action.EXIT : ClansOpsRequest.Action.JOIN)));
        showState();
    }

    private void showState() {
        tribeMemberNum.setText(String.valueOf(memberNum));
        tribeJoin.setText(isJoin ? R.string.tribe_exit : R.string.tribe_join);
    }

    /** The join or leave went through. */
    @Override
    public void setClanPage(int page, boolean isRefresh) {
        dismissLoadingDialog();
        ToastUtil.showToast(this, isJoin ? R.string.join_exit_success : R.string.join_the_success);
        memberNum += isJoin ? -1 : 1;
        isJoin = !isJoin;
        showState();
    }

    @Override
    public void onClanListRefreshed() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showClanListWarning(String message) {
        dismissLoadingDialog();
        ToastUtil.showToast(this, message);
    }

    @Override
    public void showClanList(ClansListResponse result, boolean isRefresh) {
    }

    @Override
    public void onClanListLoaded() {
    }

    @Override
    public void showClanListError(String message) {
    }
}
