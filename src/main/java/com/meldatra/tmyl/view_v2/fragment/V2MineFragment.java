/*
 * Shows the signed-in user's profile header, follow, fan and visitor counts, and a three-column
 * grid of menu entries that each open another screen or a payment flow. onViewCreated builds a
 * starting menu from session flags and renders the session user at once. Every onResume asks
 * MinePresenter to reload the user, which reports back through showUserInfo or showError.
 * showUserInfo replaces the menu with the list from MinePresenter.buildMenuList, chosen by the
 * user's hide-all-price flag. Header taps go to onViewClicked, and grid taps go to onItemClick,
 * which switches on the tapped V2MenuMine value.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.MvpFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.V2MenuMine;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.contract.MineContract;
import com.meldatra.tmyl.presenter.MinePresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.mine.FeedbackActivity;
import com.meldatra.tmyl.view.activity.mine.MyFansActivity;
import com.meldatra.tmyl.view.activity.mine.MyFollowActivity;
import com.meldatra.tmyl.view.activity.mine.MyVisitorsActivity;
import com.meldatra.tmyl.view.activity.mine.RankingActivity;
import com.meldatra.tmyl.view.activity.mine.SettingActivity;
import com.meldatra.tmyl.view.activity.mine.TaskCenterActivity;
import com.meldatra.tmyl.view.activity.moment.MyMomentActivity;
import com.meldatra.tmyl.view.activity.user.EditUserInfoActivity;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.activity.wallet.IntegralDetailActivity;
import com.comm.lib.view.widgets.ItemDivider;
import com.meldatra.tmyl.view_v2.activity.V2IdcardAuthActivity;
import com.meldatra.tmyl.view_v2.activity.V2WalletActivity;
import com.meldatra.tmyl.view_v2.adapter.V2MineMenuAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class V2MineFragment extends MvpFragment
    implements BaseQuickAdapter.OnItemClickListener, MineContract.MineView {


    @BindView(R.id.mine_head) CircleImageView mineHead;
    @BindView(R.id.mine_nickname) TextView mineNickname;
    @BindView(R.id.mine_level) TextView mineLevel;
    @BindView(R.id.mine_charm) TextView mineCharm;
    @BindView(R.id.mine_wealth) TextView mineWealth;
    @BindView(R.id.mine_level_charm) LinearLayout mineLevelCharm;
    @BindView(R.id.mine_my_follow_count) TextView mineMyFollowCount;
    @BindView(R.id.mine_followme_count) TextView mineFollowmeCount;
    @BindView(R.id.mine_visiteme_count) TextView mineVisitemeCount;
    @BindView(R.id.mine_my_follow) LinearLayout mineMyFollow;
    @BindView(R.id.mine_followme) LinearLayout mineFollowme;
    @BindView(R.id.mine_visiteme) LinearLayout mineVisiteme;
    @BindView(R.id.mine_title) TextView mineTitle;
    @BindView(R.id.mine_recyclerview) RecyclerView mineRecyclerview;

    /**
     * Holds the V2MenuMine list. onItemClick reads the tapped entry from its data by position.
     */
    private V2MineMenuAdapter menuAdapter;

    @Override public final BasePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_v2mine;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starting order is coin, point, VIP, optional task, dynamic, wallet, feedback, setting,
        // optional anchor, auth. With the task center off and a male user, that is 8 entries.
        List<V2MenuMine> menuList = new ArrayList<>();

        menuList.add(V2MenuMine.COIN);

        menuList.add(V2MenuMine.POINT);

        menuList.add(V2MenuMine.VIP);

        // The task center entry appears only when the session user's flag allows it.
        if (AppContext.SessionHolder.getInstance().userInfo.isShowTaskCenter()) {
            menuList.add(V2MenuMine.TASK);
        }

        menuList.add(V2MenuMine.DYNAMIC);

        menuList.add(V2MenuMine.WALLET);

        menuList.add(V2MenuMine.FEEDBACK);

        menuList.add(V2MenuMine.SETTING);

        // The anchor recruitment entry is offered only to female users.
        if (AppContext.SessionHolder.getInstance().userInfo.getGender() == Gender.FEMALE) {
            menuList.add(V2MenuMine.ANCHOR);
        }

        menuList.add(V2MenuMine.AUTH);

        menuAdapter = new V2MineMenuAdapter(menuList);
        // The grid has three columns, and vertical scrolling is switched off so the grid itself
        // never scrolls.
        mineRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override public final boolean canScrollVertically() {
                return false;
            }
        });
        mineRecyclerview.addItemDecoration(new ItemDivider(getActivity(), getResources().getColor(R.color.divider)));
        menuAdapter.setOnItemClickListener(this);
        mineRecyclerview.setAdapter(menuAdapter);

        // Renders the session's cached user right away, before the reload started in onResume
        // returns. If the session user is null, showUserInfo returns and nothing is filled in yet.
        showUserInfo(AppContext.SessionHolder.getInstance().userInfo);
    }

    @Override public void onResume() {
        super.onResume();
        ((MinePresenter) presenter).loadUserInfo();
    }

    /**
     * One handler serves four header views, dispatched by view id. Each opens a screen with no
     * extras.
     */
    @OnClick({R.id.mine_head, R.id.mine_my_follow, R.id.mine_followme, R.id.mine_visiteme}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_head:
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
        }
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter data holds V2MenuMine values, as the starting list does. A
        // value with no case falls to default and does nothing.
        switch ((V2MenuMine) menuAdapter.getData().get(position)) {
            case COIN:
                HybridRouter.openBuyCoinPage(getActivity(), PayEntry.USER_CENTER);
                break;

            case POINT:
                openActivity(IntegralDetailActivity.class);
                break;

            case VIP:
                // Users who already hold VIP must confirm first, and confirming continues in
                // onVipPurchaseConfirmed. Others go straight to the pay dialog when payment is
                // available, otherwise to the hybrid buy-coin page.
                if (AppContext.SessionHolder.getInstance().userInfo.isVip()) {
                    DialogHelper.getConfirmDialog().showConfirm(
                        getActivity(),
                        getString(R.string.hint),
                        getString(R.string.hint_already_have_vip),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        view1 -> onVipPurchaseConfirmed(view1)
                    );

                } else {
                    AppContext.SessionHolder.getInstance();
                    if (AppContext.isPayAvailable()) {
                        DialogHelper.getPayDialog().showPay(getActivity(), PayEntry.USER_CENTER);

                    } else {
                        HybridRouter.openBuyCoinPage(getActivity(), PayEntry.USER_CENTER);
                    }
                }
                break;

            case TASK:
                openActivity(TaskCenterActivity.class);
                break;

            case DYNAMIC:
                openActivity(MyMomentActivity.class);
                break;

            case WALLET:
                openActivity(V2WalletActivity.class);
                break;

            case RANKING:
                openActivity(RankingActivity.class);
                break;

            case FEEDBACK:
                openActivity(FeedbackActivity.class);
                break;

            case SETTING:
                openActivity(SettingActivity.class);
                break;

            case ANCHOR:
                HybridRouter.openWebPage(getActivity(), null, "/web/v1/anchorRecruit", true, false);
                break;

            case AUTH:
                // Unverified users go to ID-card verification. Verified users get a toast instead,
                // so the verification screen is not opened again.
                if (!AppContext.SessionHolder.getInstance().userInfo.isRealNameVerify()) {
                    openActivity(V2IdcardAuthActivity.class);

                } else {
                    DialogHelper.dismissLoading();
                    ToastUtil.showToast(getActivity(), R.string.hint_has_realnameverify);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Confirm-dialog callback for existing VIPs. It shows the pay dialog if payment is available;
     * otherwise it starts BuyCoinActivity directly instead of the hybrid page used in onItemClick.
     */
    private void onVipPurchaseConfirmed(View view) {
        AppContext.SessionHolder.getInstance();
        if (AppContext.isPayAvailable()) {
            DialogHelper.getPayDialog().showPay(getActivity(), PayEntry.USER_CENTER);
        } else {
            BuyCoinActivity.start(getActivity(), PayEntry.USER_CENTER);
        }
    }

    @Override
    public final void showError(String error) {
        DialogHelper.dismissLoading();
        ToastUtil.showToast(getActivity(), error);
    }

    @Override public final void showUserInfo(UserInfoBean infoBean) {
        // A null user leaves the header and menu exactly as they are.
        if (infoBean == null) {
            return;
        }
        // The menu is rebuilt from the hide-all-price flag each time user info arrives, replacing
        // whatever entries were shown.
        menuAdapter.replaceData(MinePresenter.buildMenuList(infoBean.isHideAllPrice()));
        ImageLoader.load(infoBean.getAvatar(), mineHead);
        // Full-width parentheses wrap the id, so nickname "Ann" with id 1024 becomes "Ann（1024）".
        // Level 5 shows as "LV.5".
        mineNickname.setText(infoBean.getNickname() + "（" + infoBean.getId() + "）");
        mineLevel.setText("LV." + infoBean.getLevel());
        // The charm and wealth lines have the form "<label>:<value>", using the glamour and wealth
        // numbers.
        mineCharm.setText(getString(R.string.charm) + ":" + infoBean.getGlamour());
        mineWealth.setText(getString(R.string.treasure) + ":" + infoBean.getWealth());
        mineMyFollowCount.setText(infoBean.getFollow());
        mineFollowmeCount.setText(infoBean.getFans());
        mineVisitemeCount.setText(infoBean.getVisit());
        menuAdapter.notifyDataSetChanged();
    }
}
