/*
 * Shows a swipeable card stack of user entries around pulsing circles drawn behind the user's own
 * avatar, and lets MeetPresenter supply the data. initData asks the presenter for data, and the
 * presenter answers through showLoading, showLoadError or showMeetList, which switch between the
 * loading panel, the retry panel and the card list. The ItemTouchHelper callback works on the same
 * list object the adapter returns from getData, so the callback and the adapter see one set of
 * cards. A left swipe on a user card reports its uid, and emptying the stack starts a fresh load.
 * A filter event from the bus and a tap on the retry panel also reload.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.MvpFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view_v2.activity.V2PersonHomeActivity;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.MeetBean;
import com.meldatra.tmyl.bean.response.MeetModelBean;
import com.meldatra.tmyl.bean.rxbus.FindMeetFilterEvent;
import com.meldatra.tmyl.contract.MeetContract;
import com.meldatra.tmyl.presenter.MeetPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.card.CardAnimationListener;
import com.meldatra.tmyl.view.widget.card.CardItemCallback;
import com.meldatra.tmyl.view.widget.card.CardLayoutManager;
import com.meldatra.tmyl.view_v2.adapter.V2MeetAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class V2MeetFragment extends MvpFragment implements BaseQuickAdapter.OnItemClickListener, MeetContract.MeetView {
    private V2MeetAdapter meetAdapter;
    /**
     * Each circle gets its own AnimationSet from the same resource, so the second can start later
     * on its own timeline.
     */
    private AnimationSet circleAnimation1;
    private AnimationSet circleAnimation2;

    @BindView(R.id.meet_txt_fail_load) TextView meetTxtFailLoad;
    @BindView(R.id.meet_txt_action_retry) TextView meetTxtActionRetry;
    @BindView(R.id.meet_container_retry) LinearLayout meetContainerRetry;
    @BindView(R.id.meet_recyclerView) RecyclerView meetRecyclerView;
    @BindView(R.id.meet_circle_1) View meetCircle1;
    @BindView(R.id.meet_circle_2) View meetCircle2;
    @BindView(R.id.meet_img_avatar) CircleImageView meetImgAvatar;
    @BindView(R.id.container_loading) RelativeLayout containerLoading;

    @Override public final BasePresenter createPresenter() {
        return new MeetPresenter();
    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_v2meet;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The avatar comes from the session's user info, which must already be set when this view
        // is created because it is read without a null check.
        ImageLoader.load(AppContext.SessionHolder.getInstance().userInfo.getAvatar(), meetImgAvatar);

        circleAnimation1 = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.tapit_search);
        circleAnimation2 = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.tapit_search);

        meetCircle1.startAnimation(circleAnimation1);
        // The second circle starts 700 ms after the first, so the two rings pulse out of step. The
        // delayed call goes through startCircle2Animation because the view may already be unbound
        // when the delay ends.
        meetCircle2.postDelayed(() -> startCircle2Animation(), 700);

        meetAdapter = new V2MeetAdapter(new ArrayList<>());
        meetAdapter.setOnItemClickListener(this);
        meetRecyclerView.setItemAnimator(new DefaultItemAnimator());
        meetRecyclerView.setAdapter(meetAdapter);

        // Passing meetAdapter.getData() hands the callback the adapter's own list object rather
        // than a copy made here, so both work on the same cards.
        CardItemCallback cardCallback = new CardItemCallback<>(meetAdapter, meetAdapter.getData());
        cardCallback.animationListener = new CardAnimationListener() {
            // Runs once a card has left the stack. The card's alpha and the like/dislike overlay
            // alphas changed during onCardSwiping are reset to rest values because the view holder
            // can be reused for another card.
            @Override public final void onCardSwiped(RecyclerView.ViewHolder holder, Object item, int swipeType) {
                MeetModelBean bean = (MeetModelBean) item;
                BaseViewHolder helper = (BaseViewHolder) holder;
                helper.itemView.setAlpha(1f);
                // Only ITEM-type cards carry like/dislike overlays, so other node types skip the
                // overlay reset.
                if (holder.getItemViewType() == MeetModelBean.TapItNodeType.ITEM.ordinal()) {
                    helper.getView(R.id.item_tapit_img_dislike).setAlpha(0f);
                    helper.getView(R.id.item_tapit_img_like).setAlpha(0f);
                }

                // Only a left swipe on a card whose payload is a MeetBean with a non-empty uid
                // reaches the presenter. Right swipes and other payloads make no call.
                if (swipeType == ItemTouchHelper.LEFT && bean.getItem() instanceof MeetBean) {
                    String uid = ((MeetBean) bean.getItem()).getUid();
                    if (!TextUtils.isEmpty(uid)) {
                        ((MeetPresenter) presenter).onSwipeUser(uid);
                    }
                }
            }

            @Override
            public final void onCardSwiping(RecyclerView.ViewHolder holder, float ratio, int swipeType) {
                if (holder.getItemViewType() == MeetModelBean.TapItNodeType.ITEM.ordinal()) {
                    BaseViewHolder helper = (BaseViewHolder) holder;
                    if (swipeType == ItemTouchHelper.LEFT) {
                        helper.getView(R.id.item_tapit_img_dislike).setAlpha(Math.abs(ratio));
                    } else if (swipeType == ItemTouchHelper.RIGHT) {
                        helper.getView(R.id.item_tapit_img_like).setAlpha(Math.abs(ratio));
                    } else {
                        helper.getView(R.id.item_tapit_img_dislike).setAlpha(0f);
                        helper.getView(R.id.item_tapit_img_like).setAlpha(0f);
                    }
                }
            }

            @Override
            public final void onAllCardsSwiped() {
                ((MeetPresenter) presenter).loadData();
            }
        };

        ItemTouchHelper touchHelper = new ItemTouchHelper(cardCallback);
        // The layout manager is given the touch helper as well as the RecyclerView, and the helper
        // is attached only after the layout manager is set.
        CardLayoutManager cardLayoutManager = new CardLayoutManager(meetRecyclerView, touchHelper);
        meetRecyclerView.setLayoutManager(cardLayoutManager);
        touchHelper.attachToRecyclerView(meetRecyclerView);
    }

    private void startCircle2Animation() {
        // meetCircle2 is null once the view binding has been cleared, which can happen before the
        // 700 ms delay ends if the view is destroyed quickly.
        if (meetCircle2 != null) {
            meetCircle2.startAnimation(circleAnimation2);
        }
    }

    @Override public final void initEvents() {
        // Every FindMeetFilterEvent on the bus is routed to onFindMeetFilter while this
        // registration lasts.
        RxBus.register(this, FindMeetFilterEvent.class, event -> onFindMeetFilter(event));
    }

    private void onFindMeetFilter(FindMeetFilterEvent event) throws Exception {
        // The reload is deferred 100 ms on the shared handler instead of running inside the bus
        // callback.
        HandlerUtils.getHandler().postDelayed(() -> reloadAfterFilter(), 100);
    }

    private void reloadAfterFilter() {
        // isVisible() is false when the fragment is hidden or its view is not attached, which also
        // keeps the view fields below from being touched after unbinding.
        if (isVisible()) {
            meetRecyclerView.setVisibility(View.GONE);
            meetContainerRetry.setVisibility(View.GONE);
            containerLoading.setVisibility(View.VISIBLE);
            ((MeetPresenter) presenter).loadData();
        }
    }

    @Override public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((MeetPresenter) presenter).loadData();
    }

    @Override public final void showLoading() {
        meetRecyclerView.setVisibility(View.GONE);
        containerLoading.setVisibility(View.VISIBLE);
        meetContainerRetry.setVisibility(View.GONE);
    }

    /**
     * On failure any loading dialog is dismissed and the message is toasted. The retry panel then
     * replaces both the list and the loading view, and tapping it calls loadData again.
     */
    @Override public final void showLoadError(String msg) {
        DialogHelper.dismissLoading();
        ToastUtil.showToast(getActivity(), msg);
        meetRecyclerView.setVisibility(View.GONE);
        containerLoading.setVisibility(View.GONE);
        meetContainerRetry.setVisibility(View.VISIBLE);
    }

    @Override public final void showMeetList(List<MeetModelBean> meetList) {
        meetRecyclerView.setVisibility(View.VISIBLE);
        containerLoading.setVisibility(View.GONE);
        // replaceData swaps in the whole new list rather than appending to it, so cards left over
        // from the previous batch are dropped.
        meetAdapter.replaceData(meetList);
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data. Only ITEM nodes open the profile, passing
        // the card's uid under "uid", and taps on other node types are ignored.
        MeetModelBean node = (MeetModelBean) meetAdapter.getData().get(position);
        if (node.getItemType() == MeetModelBean.TapItNodeType.ITEM.ordinal()) {
            Bundle bundle = new Bundle();
            bundle.putString("uid", ((MeetBean) node.getItem()).getUid());
            openActivity(V2PersonHomeActivity.class, bundle);
        }
    }

    /**
     * The generated binding calls this from the retry container's debounced click listener.
     */
    @OnClick(R.id.meet_container_retry) public void onViewClicked() {
        ((MeetPresenter) presenter).loadData();
    }
}
