package com.meldatra.tmyl.view.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.other.MineMenu;
import com.meldatra.tmyl.bean.other.MineSubMenu;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.UserProfileContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.MinePresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.utils.ClipboardUtils;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.view.activity.host.HostLevelActivity;
import com.meldatra.tmyl.view.activity.host.LiveOneHelpActivity;
import com.meldatra.tmyl.view.activity.host.LiveThreeHelpActivity;
import com.meldatra.tmyl.view.activity.host.SingleHostTaskActivity;
import com.meldatra.tmyl.view.activity.host.V2MyTeamActivity;
import com.meldatra.tmyl.view.activity.mine.AristocraticActivity;
import com.meldatra.tmyl.view.activity.mine.ExclusiveBoonActivity;
import com.meldatra.tmyl.view.activity.mine.FUBeautyActivity;
import com.meldatra.tmyl.view.activity.mine.GreetingSettingsActivity;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;
import com.meldatra.tmyl.view.activity.mine.LiveTimeSubsidyActivity;
import com.meldatra.tmyl.view.activity.mine.MyFansActivity;
import com.meldatra.tmyl.view.activity.mine.MyFollowActivity;
import com.meldatra.tmyl.view.activity.mine.MyGradesActivity;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.activity.mine.MyLevelActivity;
import com.meldatra.tmyl.view.activity.mine.SettingActivity;
import com.meldatra.tmyl.view.activity.mine.TaskCenterV2Activity;
import com.meldatra.tmyl.view.activity.mine.V3BuyVipActivity;
import com.meldatra.tmyl.view.activity.mine.VideoCoverActivity;
import com.meldatra.tmyl.view.activity.moment.MyMomentActivity;
import com.meldatra.tmyl.view.activity.other.InviteFriendActivity;
import com.meldatra.tmyl.view.activity.user.CreditScoreActivity;
import com.meldatra.tmyl.view.activity.wallet.BuySVIPActivity;
import com.meldatra.tmyl.view.activity.wallet.ThePurseGainsActivity;
import com.meldatra.tmyl.view.adapter.NewMineMenuAdapter;
import com.meldatra.tmyl.view.widget.BTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import top.androidman.SuperButton;

import java.util.List;

/**
 * Mine tab: the user's card, income and wallet entries and the grouped menu built from the user's
 * switch config. Shows the cached user at once and refreshes it on every resume.
 */
public class NewMineFragment extends BaseFragment<MinePresenter> implements UserProfileContract.View2,
        NewMineMenuAdapter.OnSubMenuClickListener {
    TextView mineInfoAudit;
    CircleImageView mineHead;
    TextView mineRealavatar;
    BTextView mineNickname;
    TextView mineAvatarVer;
    TextView mineFaceVer;
    ImageView mineSvipLable;
    TextView mineAgeSex;
    TextView mineCity;
    TextView mineUserid;
    TextView mineUseridCopy;
    TextView mineEditInfoAward;
    TextView mineAmountCount;
    SuperButton mineWithdrawAble;
    TextView mineWalletCount;
    LinearLayout mineCoinWallet;
    LinearLayout mineInvitefriend;
    RecyclerView mineMenuList;
    TextView mineSvipTitle;
    TextView mineSvipContent;
    RelativeLayout mineSvip;

    private NewMineMenuAdapter menuAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_newmine;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MinePresenter();
    }

    public NewMineMenuAdapter createMenuAdapter() {
        return new NewMineMenuAdapter(R.layout.item_newmine_menu, this);
    }

    protected List<MineMenu> buildMineMenus(UserInfoBean userInfoBean) {
        return presenter.buildMenus(userInfoBean);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        menuAdapter = createMenuAdapter();
        mineMenuList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineMenuList.setNestedScrollingEnabled(false);
        mineMenuList.setAdapter(menuAdapter);
        showUserInfo(UserManager.getInstance().getUserInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUserInfo();
    }

    /** The income entry. */
    public View getFirstEntryView() {
        return rootView.findViewById(R.id.mine_amount);
    }

    /** The coin wallet entry. */
    public View getSecondEntryView() {
        return rootView.findViewById(R.id.mine_wallet);
    }

    /** The invite-friends entry. */
    public View getThirdEntryView() {
        return mineInvitefriend;
    }

    @Override
    public void showUserProfile(UserInfoBean result) {
        showUserInfo(result);
    }

    @Override
    public void showProfileError(String message) {
        ToastHelper.getInstance().showMessage(getActivity(), message);
    }

    public void showUserInfo(UserInfoBean info) {
        if (info == null) {
            return;
        }
        ImageLoader.loadImage(info.getAvatar(), mineHead);
        mineNickname.setText(info.getNickname());
        mineInfoAudit.setVisibility(info.isProfileInReview() ? View.VISIBLE : View.GONE);
        mineRealavatar.setText(info.isAvatarVerify() ? R.string.avatar_has_authed : R.string.avatar_auth_rightnow);
        mineAvatarVer.setVisibility(info.isAvatarVerify() ? View.VISIBLE : View.GONE);
        // At most one verification badge: the face badge only when the avatar is not verified.
        mineFaceVer.setVisibility(info.isFaceVerify() && !info.isAvatarVerify() ? View.VISIBLE : View.GONE);
        mineSvipLable.setVisibility(info.isSuperVip() ? View.VISIBLE : View.GONE);
        mineAgeSex.setText(String.valueOf(info.getAge()));
        mineAgeSex.setSelected(info.getGender() == Gender.FEMALE);
        mineCity.setText(info.getCity());
        mineCity.setVisibility(TextUtils.isEmpty(info.getCity()) ? View.GONE : View.VISIBLE);
        mineUserid.setText("ID:" + info.getId());
        if (info.getWallet() != null) {
            mineAmountCount.setText(info.getWallet().getMoney());
            mineWalletCount.setText(String.valueOf(info.getWallet().getCoins()));
        }
        mineCoinWallet.setVisibility(info.isHideAllPrice() ? View.GONE : View.VISIBLE);
        mineSvip.setVisibility(info.isHideAllPrice() ? View.GONE : View.VISIBLE);
        // The menu groups follow the user's switch config; without one the menu stays as it is.
        if (info.getSwitchConfig() != null) {
            menuAdapter.replaceData(buildMineMenus(info));
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mine_realavatar) {
            HeadAuth1Activity.startHeadAuth(getActivity());
        } else if (id == R.id.mine_userid_copy) {
            // The plain id is copied, without the "ID:" shown.
            ClipboardUtils.copyText(getActivity(), UserManager.getInstance().getUserInfo().getId());
            ToastHelper.getInstance().showMessageRes(getActivity(), R.string.copyed);
        } else if (id == R.id.mine_edit_info || id == R.id.mine_edit_info_award) {
            MyInfoActivity.start(getActivity());
        } else if (id == R.id.mine_amount) {
            ThePurseGainsActivity.start(getActivity(), IncomeGroup.INTERACT);
        } else if (id == R.id.mine_wallet) {
            HybridRouter.openBuyCoinPage(getActivity(), PayEntry.USER_CENTER);
        } else if (id == R.id.mine_invitefriend) {
            openActivity(InviteFriendActivity.class);
        } else if (id == R.id.mine_svip) {
            openActivity(BuySVIPActivity.class);
        }
    }

    @Override
    public void onSubMenuItemClick(BaseQuickAdapter adapter, View view, int position, int subPosition) {
        MineSubMenu item = (MineSubMenu) adapter.getItem(subPosition);
        switch (item) {
            case CHAT_PRICE_SET:
                HybridRouter.openPriceSetting(getActivity());
                break;
            case HI_SET:
                openActivity(GreetingSettingsActivity.class);
                break;
            case VIDEO_COVER:
                openActivity(VideoCoverActivity.class);
                break;
            case MONEY_AWARD:
                ThePurseGainsActivity.start(getActivity(), IncomeGroup.INTERACT);
                break;
            case CREDIT_SCORE:
                openActivity(CreditScoreActivity.class);
                break;
            case LIVE_AWARD_LIVE_THREE:
            case LIVE_AWARD_LIVE_ONE:
            case LIVE_AWARD_VOICE:
                openActivity(OpenRoomActivity.class);
                break;
            case MASTER_LEVEL:
                openActivity(HostLevelActivity.class);
                break;
            case PRIVATE_BOON:
                openActivity(ExclusiveBoonActivity.class);
                break;
            case TIME_SUBSIDY:
                openActivity(LiveTimeSubsidyActivity.class);
                break;
            case MY_TEAM:
                openActivity(V2MyTeamActivity.class);
                break;
            case LIVE_THREE_HELP:
                openActivity(LiveThreeHelpActivity.class);
                break;
            case HOST_TASK:
                openActivity(SingleHostTaskActivity.class);
                break;
            case LIVE_HELP:
                openActivity(LiveOneHelpActivity.class);
                break;
            case FANS:
                openActivity(MyFansActivity.class);
                break;
            case ALBUM:
                HybridRouter.openMyAlbum(getActivity());
                break;
            case MOMENT:
                openActivity(MyMomentActivity.class);
                break;
            case VISITOR:
                HybridRouter.openVisitors(getActivity());
                break;
            case FOLLOW:
                openActivity(MyFollowActivity.class);
                break;
            case AUTH:
                openActivity(HybridRouter.getCertificationCenterActivityClass());
                break;
            case TASK_CENTER:
                openActivity(TaskCenterV2Activity.class);
                break;
            case PARTY_LEVEL:
                MyLevelActivity.start(getActivity());
                break;
            case PARTY_VIP:
                V3BuyVipActivity.start(getActivity(), PayEntry.USER_CENTER);
                break;
            case NOBLE:
                openActivity(AristocraticActivity.class);
                break;
            case CHARM_LEVEL:
                MyGradesActivity.start(getActivity(), false);
                break;
            case BEAUTY:
                openActivity(FUBeautyActivity.class);
                break;
            case SERVICE:
                ChatApi.getInstance().openContactService(getActivity());
                break;
            case SET:
                openActivity(SettingActivity.class);
                break;
            default:
                ToastHelper.getInstance().showMessageRes(getActivity(), R.string.unsupport_current);
        }
    }
}
