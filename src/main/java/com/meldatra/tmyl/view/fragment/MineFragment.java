/*
 * Renders the current user's profile page: profile fields, counters, balances and a three-column
 * grid of menu entries, routing each tap to another screen, a web page or a payment flow.
 * onViewCreated builds the grid and fills the page from the user cached in AppContext. onResume
 * asks MinePresenter to load user info, and showUserInfo, the MineView callback, redraws the page
 * from whatever UserInfoBean it receives. Header clicks go through onViewClicked and grid taps go
 * through onItemClick, which reads the tapped MenuMine from the adapter's current data. Several
 * paths branch on VIP status and on the app-wide pay-dialog switch.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.app.AppManager;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MenuMine;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.contract.MineContract;
import com.meldatra.tmyl.manager.FeedbackRouter;
import com.meldatra.tmyl.presenter.MinePresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.mine.MyFansActivity;
import com.meldatra.tmyl.view.activity.mine.MyFollowActivity;
import com.meldatra.tmyl.view.activity.mine.MyVisitorsActivity;
import com.meldatra.tmyl.view.activity.mine.RankingActivity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.mine.SettingActivity;
import com.meldatra.tmyl.view.activity.mine.TaskCenterV2Activity;
import com.meldatra.tmyl.view.activity.moment.MyMomentActivity;
import com.meldatra.tmyl.view.activity.user.EditUserInfoActivity;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.activity.wallet.IntegralDetailActivity;
import com.meldatra.tmyl.view.activity.wallet.WalletActivity;
import com.meldatra.tmyl.view.adapter.MineMenuAdapter;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;

import de.hdodenhof.circleimageview.CircleImageView;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the grid's item-click listener and as the MineView the presenter reports to; the
 * view fields below are filled by MineFragment_ViewBinding and nulled again by its unbind, so they
 * are only usable while that binding is live.
 */
public class MineFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, MineContract.MineView {
    @BindView(R.id.mine_scrollview)
    ScrollView mineScrollview;
    @BindView(R.id.mine_topview)
    TextView mineTopview;
    @BindView(R.id.mine_head)
    CircleImageView mineHead;
    @BindView(R.id.mine_vip_time)
    TextView mineVipTime;
    @BindView(R.id.mine_edit)
    TextView mineEdit;
    @BindView(R.id.mine_nickname)
    TextView mineNickname;
    @BindView(R.id.mine_userid)
    TextView mineUserid;
    @BindView(R.id.mine_level)
    TextView mineLevel;
    @BindView(R.id.mine_charm)
    TextView mineCharm;
    @BindView(R.id.mine_wealth)
    TextView mineWealth;
    @BindView(R.id.mine_level_charm)
    LinearLayout mineLevelCharm;
    @BindView(R.id.mine_my_follow_count)
    TextView mineMyFollowCount;
    @BindView(R.id.mine_my_follow)
    LinearLayout mineMyFollow;

    @BindView(R.id.mine_followme_count)
    TextView mineFollowmeCount;
    @BindView(R.id.mine_followme)
    LinearLayout mineFollowme;

    @BindView(R.id.mine_visiteme_count)
    TextView mineVisitemeCount;
    @BindView(R.id.mine_visiteme)
    LinearLayout mineVisiteme;
    @BindView(R.id.mine_balance_count)
    TextView mineBalanceCount;
    @BindView(R.id.mine_goldcoin_balance)
    LinearLayout mineGoldcoinBalance;
    @BindView(R.id.mine_integral_count)
    TextView mineIntegralCount;
    @BindView(R.id.mine_integral_balance)
    LinearLayout mineIntegralBalance;


    /**
     * Must exist before showUserInfo runs, because showUserInfo replaces its data; onViewCreated
     * creates it before making that first call.
     */
    private MineMenuAdapter menuAdapter;
    @BindView(R.id.mine_recyclerview)
    RecyclerView mineRecyclerview;
    @BindView(R.id.mine_coin_balance)
    LinearLayout mineCoinBalance;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds overscroll bounce to the page's scroll view, which also does all the scrolling for
        // the menu grid because the grid refuses vertical scrolling itself.
        OverScrollDecoratorHelper.setUpOverScroll(mineScrollview);


        //初始化菜单
        List<MenuMine> menuMineList = new ArrayList<>();
        // The order of additions is the grid order: a male user with the task flag gets VIP, TASK,
        // AUTH, DYNAMIC, WALLET, FEEDBACK, SETTING (seven items, three rows of three), while a
        // female user without it gets VIP, DYNAMIC, ANCHOR, WALLET, FEEDBACK, SETTING.
        menuMineList.add(MenuMine.VIP);
        if (AppContext.Holder.getInstance().currentUser.isShowTaskCenter()) {
            menuMineList.add(MenuMine.TASK);
        }
        //只有男士显示拉取实名认证
        if (AppContext.Holder.getInstance().currentUser.getGender() == Gender.MALE) {
            menuMineList.add(MenuMine.AUTH);
        }
        menuMineList.add(MenuMine.DYNAMIC);

        if (AppContext.Holder.getInstance().currentUser.getGender() == Gender.FEMALE) {
            menuMineList.add(MenuMine.ANCHOR);
        }
        menuMineList.add(MenuMine.WALLET);
        menuMineList.add(MenuMine.FEEDBACK);
        menuMineList.add(MenuMine.SETTING);
        menuAdapter = new MineMenuAdapter(menuMineList);
        // Three columns with vertical scrolling turned off, so every row is laid out inside the
        // ScrollView instead of the grid scrolling on its own.
        mineRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        // onItemClick resolves the tapped position against this adapter's data, so it always sees
        // whatever list showUserInfo last installed.
        menuAdapter.setOnItemClickListener(this);
        mineRecyclerview.setAdapter(menuAdapter);

        //显示用户信息
        showUserInfo(AppContext.Holder.getInstance().currentUser);


    }


    /**
     * Checks the cached user rather than freshly loaded data; TextUtils.isEmpty treats a null
     * mobile as empty, so a VIP with no mobile set sees the bind-phone dialog.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //VIP且未绑定手机号，提示绑定
        if (AppContext.Holder.getInstance().currentUser.isVip() && TextUtils.isEmpty(AppContext.Holder.getInstance().currentUser.getMobile())) {
            DialogHelper.getPayment();
            AlertDialogs.showBindPhoneDialog(getActivity());
        }

    }

    /**
     * Requests user info again on every resume, so returning from any screen opened here asks for
     * fresh counters; the cast holds because createPresenter returns a MinePresenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MinePresenter) mPresenter).loadUserInfo();
    }


    /**
     * Head and edit lead to the same editor; only the gold-coin and VIP-time ids branch on VIP
     * status.
     */
    @OnClick({R.id.mine_head, R.id.mine_edit, R.id.mine_my_follow,
            R.id.mine_followme, R.id.mine_visiteme, R.id.mine_goldcoin_balance, R.id.mine_vip_time,R.id.mine_integral_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_head:
                openActivity(EditUserInfoActivity.class);
                break;
            case R.id.mine_edit:
                openActivity(EditUserInfoActivity.class);
                break;
            case R.id.mine_my_follow:
                openActivity(MyFollowActivity.class);
                break;
            case R.id.mine_followme:
                openActivity(MyFansActivity.class);
                break;
            case R.id.mine_visiteme:
                openActivity(MyVisitorsActivity.class);
                break;
            case R.id.mine_integral_balance://积分详情
                openActivity(IntegralDetailActivity.class);
                break;
            case R.id.mine_goldcoin_balance:
                // Non-VIP users go to the hybrid buy page, while VIP users get either the pay
                // dialog or BuyCoinActivity, depending on isPayDialogEnabled; the two confirm
                // callbacks make the same choice.
                if (!AppContext.Holder.getInstance().currentUser.isVip()) {
                    HybridRouter.openBuyCoinPage(getActivity(), PayEntry.USER_CENTER);
                } else {
                    if(AppContext.Holder.getInstance().isPayDialogEnabled()){
                        DialogHelper.getPayment().showPayDialog(getActivity(), PayEntry.USER_CENTER);
                    }else {
                        BuyCoinActivity.start(getActivity(), PayEntry.USER_CENTER);
                    }
                }
                break;
            case R.id.mine_vip_time:
                if (AppContext.Holder.getInstance().currentUser.isVip()) {
                    // A user who is already VIP is first shown a confirm dialog, and confirming it
                    // runs onRenewVipConfirm.
                    DialogHelper.getDialogs().showConfirm(getActivity(), getString(R.string.hint), getString(R.string.hint_already_have_vip), getString(R.string.cancel), getString(R.string.confirm), this::onRenewVipConfirm);
                } else {
                    HybridRouter.openBuyCoinPage(getActivity(), PayEntry.USER_CENTER);
                }
                break;
        }
    }

    /**
     * Confirm callback for the VIP-time label; it routes the same way as the VIP branch of the
     * gold-coin click.
     */
    private void onRenewVipConfirm(View view) {
        if(AppContext.Holder.getInstance().isPayDialogEnabled()){
            DialogHelper.getPayment().showPayDialog(getActivity(), PayEntry.USER_CENTER);
        }else {
            BuyCoinActivity.start(getActivity(), PayEntry.USER_CENTER);
        }
    }


    /**
     * The position indexes menuAdapter.getData(), so it must match the list last given to the
     * adapter; RANKING and EXPAND are never added by onViewCreated, and a value with no case here
     * falls through with no action.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch ((MenuMine) menuAdapter.getData().get(position)) {
            case VIP:
                if (AppContext.Holder.getInstance().currentUser.isVip()) {
                    DialogHelper.getDialogs().showConfirm(getActivity(), getString(R.string.hint), getString(R.string.hint_already_have_vip), getString(R.string.cancel), getString(R.string.confirm), this::onVipUpgradeConfirm);
                } else {
                    HybridRouter.openBuyCoinPage(getActivity(), PayEntry.USER_CENTER);
                }
                break;
            case TASK:
                openActivity(TaskCenterV2Activity.class);
                break;
            case WALLET:
                openActivity(WalletActivity.class);
                break;
            case RANKING:
                openActivity(RankingActivity.class);
                break;
            case DYNAMIC:
                openActivity(MyMomentActivity.class);
                break;
            case AUTH:
                // A user who is already face-verified only gets a toast; any other user opens the
                // real-name screen.
                if (AppContext.Holder.getInstance().currentUser.isFaceVerify()) {
                    DialogHelper.getToasts();
                    ToastUtil.show(getActivity(), R.string.hint_has_realnameverify);
                } else {
                    openActivity(RealnameAuthActivity.class);
                }
                break;
            case FEEDBACK:
                FeedbackRouter.FeedbackRouterHolder.getInstance().openFeedback(getActivity());
                break;
            case SETTING:
                openActivity(SettingActivity.class);
                break;
            case EXPAND:
                // The path ends in the user's token, for example a token of abc gives
                // /web/v1/share/index/abc.
                String inviteUrl = String.format("/web/v1/share/index/%s", AppContext.Holder.getInstance().currentUser.getToken());
                HybridRouter.openWebPage(getActivity(), null, inviteUrl, true, false);
                break;
            case ANCHOR:
                HybridRouter.openWebPage(getActivity(), null, "/web/v1/anchorRecruit", true, false);
                break;
        }
    }

    /**
     * Confirm callback for the VIP grid item, with the same choice between the pay dialog and
     * BuyCoinActivity as onRenewVipConfirm.
     */
    private void onVipUpgradeConfirm(View view) {
        if(AppContext.Holder.getInstance().isPayDialogEnabled()){
            DialogHelper.getPayment().showPayDialog(getActivity(), PayEntry.USER_CENTER);
        }else {
            BuyCoinActivity.start(getActivity(), PayEntry.USER_CENTER);
        }
    }

    /**
     * Shows the presenter's error text as a toast, exactly as received.
     */
    @Override
    public final void onRequestError(String error) {
        DialogHelper.getToasts();
        ToastUtil.showText(getActivity(), error);
    }

    /**
     * A null bean is ignored entirely, so whatever was shown before stays on screen.
     */
    @Override
    public final void showUserInfo(UserInfoBean info) {
        if (info!=null) {
            // The same flag drives both the header and the grid: hidden prices remove the
            // coin-balance row and the VIP label, and buildMenu receives the flag too.
            if(info.isHideAllPrice()){
                mineCoinBalance.setVisibility(View.GONE);
                mineVipTime.setVisibility(View.GONE);
            }else {
                mineCoinBalance.setVisibility(View.VISIBLE);
                mineVipTime.setVisibility(View.VISIBLE);
            }
            //初始化菜单
            menuAdapter.replaceData(MinePresenter.buildMenu(info.isHideAllPrice()));
            ImageLoader.load(info.getAvatar(), mineHead);
            mineNickname.setText(info.getNickname());//用户昵称
            mineUserid.setText(info.getId());//用户ID


            // VIP users see their end date, and everyone else sees the open-VIP prompt in the same
            // view, which is also the click target handled in onViewClicked.
            mineVipTime.setText(info.isVip() ? info.getVipEndDate() : getString(R.string.openvip));

            // For example, level 5 shows LV.5; the charm and wealth lines show a label, a colon
            // and the value.
            mineLevel.setText("LV."+info.getLevel());//等级
            mineCharm.setText(getString(R.string.charm) + ":" + info.getGlamour());
            mineWealth.setText(getString(R.string.treasure) + ":" + info.getWealth());

            mineMyFollowCount.setText(info.getFollow());
            mineFollowmeCount.setText(info.getFans());
            mineVisitemeCount.setText(info.getVisit());

            // Concatenation turns the count into a String so setText shows it as text; an int
            // passed directly would select setText(int), which looks up a string resource instead.
            mineBalanceCount.setText("" + info.getCoins());//金币数量
            mineIntegralCount.setText("" + info.getPoint());//积分数量

            // Posts once per showUserInfo call with an anchor role, including the call made from
            // onViewCreated, so subscribers can receive it more than once.
            if (info.getRole() == Role.ANCHOR) {
                EventBus.post(Role.ANCHOR);
            }
        }


    }


    /**
     * Clears the app-wide message-tab flag and asks the host to redraw its tab; the cast requires
     * this fragment to be hosted by MainActivity.
     */
    @Override
    public final void onPageShown() {
        super.onPageShown();
        AppManager.getInstance().setMessageTab(false);
        ((MainActivity) getActivity()).updateMessageTab();

    }
}
