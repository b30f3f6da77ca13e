/*
 * Shows the signed-in user's avatar, nickname and ID above a menu list whose items MineMenuBuilder
 * builds from the same user info. The presenter comes from newMinePresenter, and showUserProfile
 * casts it to MineMenuBuilder. The profile is first drawn from UserManager's cached info when the
 * view is created, then reloaded on every resume; results come back through showUserProfile or
 * showProfileError. Lazy init may raise a bind-phone dialog and an invite-friend dialog, and menu
 * taps are routed by list position.
 */
package com.meldatra.tmyl.view9.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.RoundAngleImageView;
import com.faceunity.ui.adapter.SpaceItemDecoration;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.OnItemSingleClick;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.UserProfileContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.MineMenuBuilder;
import com.meldatra.tmyl.presenter.MinePresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.utils.ClipboardUtils;
import com.meldatra.tmyl.utils.TimeUtils;
import com.meldatra.tmyl.view.activity.mine.MyFansActivity;
import com.meldatra.tmyl.view.activity.mine.MyFollowActivity;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.activity.mine.SettingActivity;
import com.meldatra.tmyl.view9.adapter.V9MineMenuAdapter;

public class V9MineFragment extends BaseFragment implements OnItemClickListener, UserProfileContract.View2 {

    @BindView(R.id.iv_user_head)
    RoundAngleImageView ivUserHead;
    @BindView(R.id.mine_nickname)
    TextView mineNickname;
    @BindView(R.id.mine_userid)
    TextView mineUserid;
    @BindView(R.id.rcv_data)
    RecyclerView rcvData;

    /**
     * Created with the fragment rather than with its view and attached to rcvData in
     * onViewCreated; each profile update replaces all of its items.
     */
    private V9MineMenuAdapter menuAdapter = new V9MineMenuAdapter();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_v9mine;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newMinePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 8 dp is converted to pixels for both spacing values, so the gaps scale with screen
        // density.
        rcvData.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dpToPx(requireActivity(), 8f), ScreenUtil.dpToPx(requireActivity(), 8f)));
        rcvData.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this);
        // Draws the cached user at once, so the screen is filled before the reload started in
        // onResume reports back.
        showUserProfile(UserManager.getInstance().getUserInfo());
    }

    /**
     * Overrides must still return a MineMenuBuilder, because showUserProfile casts the presenter
     * to that type.
     */
    protected MinePresenter newMinePresenter() {
        return new MineMenuBuilder();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MinePresenter) presenter).loadUserInfo();
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // Both checks run in the same pass, so the bind-phone and invite dialogs can appear
        // together.
        promptBindMobile();
        showInviteFriendDialog();
    }

    @OnClick({R.id.mine_edit_info, R.id.mine_userid_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_edit_info:
                MyInfoActivity.start(getActivity());
                break;
            case R.id.mine_userid_copy:
                // Copies the bare id, without the "ID号:" prefix that mineUserid displays.
                ClipboardUtils.copy(getActivity(), UserManager.getInstance().getUserInfo().getId());
                ToastHelper.getInstance().showToast(getActivity(), R.string.copyed);
                break;
        }
    }


    @Override
    public void showProfileError(String msg) {
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showUserProfile(UserInfoBean userInfo) {
        // A null result leaves the views and the menu as they were.
        if (userInfo == null) {
            return;
        }
        ImageLoader.load(userInfo.getAvatar(), ivUserHead);
        mineNickname.setText(userInfo.getNickname());
        mineUserid.setText("ID号:" + userInfo.getId());
        // The order of this list must match the position cases in onItemClick.
        menuAdapter.replaceData(((MineMenuBuilder) presenter).buildMineMenu(userInfo));
    }

    @OnItemSingleClick
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions index the list from buildMineMenu; any position past 7 falls to default and
        // does nothing.
        switch (position) {
            case 0:
                openActivity(MyFansActivity.class);
                break;
            case 1:
                openActivity(MyFollowActivity.class);
                break;
            case 2:
                HybridRouter.openVisitors(getActivity());
                break;
            case 3:
                // 充值中心
                HybridRouter.openBuyCoinPage(requireContext(), PayEntry.USER_CENTER);
                break;
            case 4:
                // The cast selects the openWallet overload that takes an IncomeGroup, and null is
                // passed as its value.
                HybridRouter.openWallet(getActivity(), (IncomeGroup) null);
                break;
            case 5:
                openActivity(HybridRouter.getCertificationCenterActivityClass());
                break;
            case 6:
                ChatApi.getInstance().openContactService(getActivity());
                break;
            case 7:
                openActivity(SettingActivity.class);
                break;
            default:
                break;
        }
    }

    private void promptBindMobile() {
        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
            ToastHelper.getDialogHelper().showBindPhoneDialog(getActivity());
        }
    }

    private void showInviteFriendDialog() {
        String configValue = ConfigManager.getInstance().getConfig().getString("enableInviteFriendEarnMoney");
        // parseBoolean accepts only "true", in any letter case: "TRUE" enables the dialog, while
        // "1" or "yes" do not.
        if (!TextUtils.isEmpty(configValue) && Boolean.parseBoolean(configValue)) {
            // Shown at most once per day for each user
            long time = SharedPrefsUtil.getInstance().getLong("invite_friend_" + UserManager.getInstance().getUserInfo().getId(), -1);
            if (time == -1 || !TimeUtils.isSameDay(time)) {
                // The time is stored before the dialog appears, so it counts as shown even if it
                // is dismissed at once; a later pass shows it again only when isSameDay reports
                // false for the stored time.
                SharedPrefsUtil.getInstance().putLong("invite_friend_" + UserManager.getInstance().getUserInfo().getId(), TimeUtils.currentTimeMillis());
                ToastHelper.getDialogHelper().showInviteFriendDialog(getChildFragmentManager());
            }
        }
    }
}
