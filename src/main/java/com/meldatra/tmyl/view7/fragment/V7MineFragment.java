/*
 * Profile tab showing the current user's avatar, nickname, ID, coin count, wallet money, review
 * state and avatar-verification state. Its clickable rows open wallet, coin purchase,
 * verification, customer service, follow, fans, visitors, settings, edit and avatar-auth pages. It
 * renders the cached user from UserManager when the view is created, then asks MinePresenter for
 * fresh data on every resume. The presenter answers through showUserProfile or showProfileError.
 * Lazy init prompts to bind a phone when none is stored and may show the invite-friend dialog.
 */
package com.meldatra.tmyl.view7.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.UserProfileContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.MinePresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.utils.ClipboardUtils;
import com.meldatra.tmyl.utils.TimeUtils;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;
import com.meldatra.tmyl.view.activity.mine.MyFansActivity;
import com.meldatra.tmyl.view.activity.mine.MyFollowActivity;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.activity.mine.MyVisitorsActivity;
import com.meldatra.tmyl.view.activity.mine.SettingActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.widget.BTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class V7MineFragment extends BaseFragment<MinePresenter> implements UserProfileContract.View2 {



    @BindView(R.id.info_layout)
    ConstraintLayout infoLayout;
    @BindView(R.id.mine_head)
    CircleImageView mineHead;
    @BindView(R.id.mine_realavatar)
    TextView mineRealavatar;
    @BindView(R.id.mine_info_audit)
    TextView mineInfoAudit;
    @BindView(R.id.mine_nickname)
    BTextView mineNickname;
    @BindView(R.id.mine_userid)
    TextView mineUserid;
    @BindView(R.id.tv_diamond_count)
    TextView tvDiamondCount;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.mine_userid_copy)
    TextView mineUseridCopy;


    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v7mine;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top padding equals the status bar height, so the profile header clears the status
        // bar.
        infoLayout.setPadding(0, ScreenUtil.getStatusBarHeight(requireContext()), 0, 0);
        // Showing the cached profile right away fills the page before the network reply. A missing
        // cache is absorbed by the null check in showUserProfile.
        showUserProfile(UserManager.getInstance().getUserInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes made on pages opened from here appear when the
        // user comes back.
        presenter.loadUserInfo();
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // These prompts run from lazyInit, not onResume, so they are not repeated on every resume.
        bindMobileIfMissing();
        showInviteFriendDialogIfNeeded();
    }

    @Override
    public void showProfileError(String errorMsg) {
        ToastHelper.getInstance().showMessage(getActivity(), errorMsg);
    }

    @Override
    public void showUserProfile(UserInfoBean data) {
        // A null profile leaves whatever was shown before untouched.
        if (data == null) {
            return;
        }
        mineInfoAudit.setVisibility(data.isProfileInReview() ? View.VISIBLE : View.GONE);
        // Coins are converted from a number to text, while money is already text and is shown
        // as-is.
        tvDiamondCount.setText(String.valueOf(data.getWallet().getCoins()));
        tvWalletMoney.setText(data.getWallet().getMoney());
        ImageLoader.loadImage(data.getAvatar(), mineHead);
        mineRealavatar.setText(data.isAvatarVerify() ? R.string.avatar_has_authed : R.string.avatar_auth_rightnow);
        mineNickname.setText(data.getNickname());
        // For example, id 12345 is shown as "ID:12345".
        mineUserid.setText("ID:" + data.getId());
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        if(getActivity() instanceof  MainActivity) {
            // Entering this tab marks the message page as not showing, the opposite of
            // V7MessageFragment.
            ActivityStack.getInstance().setMessagePageShowing(false);
            ((MainActivity) getActivity()).refreshTabState();
        }
        if (getParentFragment() instanceof BaseHomeFragment) {
            ((BaseHomeFragment)getParentFragment()).setRefreshing(false);
        }
    }

    @OnClick({
            R.id.mine_wallet_layout,
            R.id.buy_diamond_layout,
            R.id.verify_center_layout,
            R.id.customer_service_layout,
            R.id.iv_mine_follow,
            R.id.iv_mine_fans,
            R.id.iv_mine_see,
            R.id.setting_layout,
            R.id.mine_edit_info,
            R.id.mine_userid_copy,
            R.id.mine_realavatar
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_wallet_layout:
                // Casting null to IncomeGroup selects the openWallet overload that takes an
                // IncomeGroup.
                HybridRouter.openWallet(getActivity(), (IncomeGroup) null);
                break;
            case R.id.buy_diamond_layout:
                HybridRouter.openBuyCoinPage(requireContext(), PayEntry.USER_CENTER);
                break;
            case R.id.verify_center_layout:
                // The destination class is decided by HybridRouter, not fixed here.
                openActivity(HybridRouter.getCertificationCenterActivityClass());
                break;
            case R.id.customer_service_layout:
                ChatApi.getInstance().openContactService(getActivity());
                break;
            case R.id.iv_mine_follow:
                openActivity(MyFollowActivity.class);
                break;
            case R.id.iv_mine_fans:
                openActivity(MyFansActivity.class);
                break;
            case R.id.iv_mine_see:
                MyVisitorsActivity.start(getActivity());
                break;
            case R.id.setting_layout:
                openActivity(SettingActivity.class);
                break;
            case R.id.mine_edit_info:
                MyInfoActivity.start(getActivity());
                break;
            case R.id.mine_userid_copy:
                // Copies the id from UserManager's cached user, not from the displayed "ID:" text.
                ClipboardUtils.copyText(getActivity(), UserManager.getInstance().getUserInfo().getId());
                ToastHelper.getInstance().showMessageRes(getActivity(), R.string.copyed);
                break;
            case R.id.mine_realavatar:
                HeadAuth1Activity.startHeadAuth(getActivity());
                break;
        }
    }

    private void bindMobileIfMissing() {
        // Both a null and an empty mobile number count as missing.
        boolean needBind = TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile());
        if (needBind) {
            ToastHelper.getDialogHelper().showBindPhoneDialog(getActivity());
        }
    }
    // Shown at most once a day per user when the config switch is on
    private void showInviteFriendDialogIfNeeded() {
        // Only a value that parses as true (case-insensitive "true") enables the dialog; a missing
        // or empty value skips it.
        String cfg = ConfigManager.getInstance().getConfig().getString("enableInviteFriendEarnMoney");
        if (!TextUtils.isEmpty(cfg) && Boolean.parseBoolean(cfg)) {
            // The key is per user id, so each account on the device keeps its own timestamp. A
            // value of -1 means the dialog has never been shown to this user.
            long lastShowTime = SharedPrefsUtil.getInstance().getLong("invite_friend_" + UserManager.getInstance().getUserInfo().getId(), -1);
            // For example, if it was last shown yesterday, isToday is false and the dialog shows
            // again. If it was shown earlier today, nothing happens.
            if (lastShowTime == -1
                    || !TimeUtils.isToday(lastShowTime)) {
                // The timestamp is saved before the dialog is shown, so this call counts for today
                // even if the dialog never appears.
                SharedPrefsUtil.getInstance().putLong("invite_friend_" + UserManager.getInstance().getUserInfo().getId(), TimeUtils.currentTimeMillis());
                ToastHelper.getDialogHelper().showInviteFriendDialog(getChildFragmentManager());
            }
        }
    }

}
