/*
 * Card-swipe discovery screen: it shows the user's avatar with two pulsing circles, loads a deck
 * of MeetModelBean cards through MeetPresenter, and lets the user swipe cards away or tap one to
 * open that person's home page. The loading container, the card RecyclerView and the retry
 * container take turns on screen, switched by the MeetView callbacks. A left swipe on a person
 * card reports a dislike, and an empty deck triggers a new load. A FindMeetFilterEvent on EventBus
 * reloads the deck, but only while the fragment is visible.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.MeetBean;
import com.meldatra.tmyl.bean.response.MeetModelBean;
import com.meldatra.tmyl.bean.rxbus.FindMeetFilterEvent;
import com.meldatra.tmyl.contract.MeetContract;
import com.meldatra.tmyl.presenter.MeetPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.adapter.MeetAdapter;
import com.meldatra.tmyl.view.widget.card.CardAnimationListener;
import com.meldatra.tmyl.view.widget.card.CardItemCallback;
import com.meldatra.tmyl.view.widget.card.CardLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MeetFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, MeetContract.MeetView {
    @BindView(R.id.meet_txt_fail_load)
    TextView meetTxtFailLoad;
    @BindView(R.id.meet_txt_action_retry)
    TextView meetTxtActionRetry;
    @BindView(R.id.meet_container_retry)
    LinearLayout meetContainerRetry;
    @BindView(R.id.meet_recyclerView)
    RecyclerView meetRecyclerView;
    @BindView(R.id.meet_circle_1)
    View meetCircle1;
    @BindView(R.id.meet_circle_2)
    View meetCircle2;
    @BindView(R.id.meet_img_avatar)
    CircleImageView meetImgAvatar;
    @BindView(R.id.container_loading)
    RelativeLayout containerLoading;

    private MeetAdapter meetAdapter;
    /**
     * Each circle gets its own AnimationSet from the same resource, so the two run on independent
     * timelines.
     */
    private AnimationSet circle1Animation;
    private AnimationSet circle2Animation;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_meet;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MeetPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageLoader.load(AppContext.SessionHolder.getInstance().user.getAvatar(), meetImgAvatar);
        // 设置动画
        circle1Animation = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.tapit_search);
        circle2Animation = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.tapit_search);
        meetCircle1.startAnimation(circle1Animation);

        // The second pulse starts 700 ms after the first, so the two circles stay out of phase.
        meetCircle2.postDelayed(this::startCircle2Animation, 700);

        meetAdapter = new MeetAdapter(new ArrayList<>());
        meetAdapter.setOnItemClickListener(this);
        meetRecyclerView.setItemAnimator(new DefaultItemAnimator());
        meetRecyclerView.setAdapter(meetAdapter);
        // The callback works on the adapter's data list; its listener field is set right after
        // construction, before the ItemTouchHelper is created.
        ItemTouchHelper.Callback callback = new CardItemCallback(meetAdapter, meetAdapter.getData());
        ((CardItemCallback) callback).animationListener = new CardAnimationListener() {
            @Override
            public void onCardSwiped(RecyclerView.ViewHolder viewHolder, Object data, int direction) {
                MeetModelBean bean = (MeetModelBean) data;
                // Swiped holders are reset to full opacity with both overlays hidden, so a
                // recycled view does not come back faded or marked.
                viewHolder.itemView.setAlpha(1f);
                BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
                ImageView dislikeView = baseViewHolder.getView(R.id.item_tapit_img_dislike);
                ImageView likeView = baseViewHolder.getView(R.id.item_tapit_img_like);
                // Only ITEM cards have the overlays.
                if (viewHolder.getItemViewType() == MeetModelBean.TapItNodeType.ITEM.ordinal()) {
                    dislikeView.setAlpha(0f);
                    likeView.setAlpha(0f);
                }
                // Only left swipes on cards holding a MeetBean with a non-empty uid report a
                // dislike; right swipes and other card types make no presenter call here.
                if (direction == ItemTouchHelper.LEFT && bean.getItem() instanceof MeetBean) {
                    String uid = ((MeetBean) bean.getItem()).getUid();
                    if (!TextUtils.isEmpty(uid)) {
                        ((MeetPresenter) presenter).dislikeUser(uid);
                    }
                }
            }

            @Override
            public void onCardMoved(RecyclerView.ViewHolder viewHolder, float dRatio, int direction) {
                if (viewHolder.getItemViewType() == MeetModelBean.TapItNodeType.ITEM.ordinal()) {
                    BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
                    // Overlay opacity follows the size of the drag ratio, so a dRatio of -0.4 or
                    // 0.4 shows the overlay at alpha 0.4; with no horizontal direction both
                    // overlays are hidden.
                    if (direction == ItemTouchHelper.LEFT) {
                        baseViewHolder.getView(R.id.item_tapit_img_dislike).setAlpha(Math.abs(dRatio));
                    } else if (direction == ItemTouchHelper.RIGHT) {
                        baseViewHolder.getView(R.id.item_tapit_img_like).setAlpha(Math.abs(dRatio));
                    } else {
                        baseViewHolder.getView(R.id.item_tapit_img_dislike).setAlpha(0f);
                        baseViewHolder.getView(R.id.item_tapit_img_like).setAlpha(0f);
                    }
                }
            }

            @Override
            public void onCardsEmpty() {
                ((MeetPresenter) presenter).loadData();
            }

        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        // CardLayoutManager is given the helper, and the helper is attached only after the layout
        // manager is set.
        RecyclerView.LayoutManager layoutManager = new CardLayoutManager(meetRecyclerView, helper);
        meetRecyclerView.setLayoutManager(layoutManager);
        helper.attachToRecyclerView(meetRecyclerView);
    }

    private void startCircle2Animation() {
        // The delayed post can arrive after unbind has set meetCircle2 to null, so this check
        // skips the animation in that case.
        if (meetCircle2 == null) {
            return;
        }
        meetCircle2.startAnimation(circle2Animation);
    }

    @Override
    public final void registerEvents() {
        EventBus.subscribe(this, FindMeetFilterEvent.class, this::onFindMeetFilter);
    }

    private void onFindMeetFilter(FindMeetFilterEvent event) throws Exception {
        // The refresh is posted 100 ms later on the main handler, so it runs on the UI thread
        // whatever thread delivered the event.
        HandlerUtils.getMainHandler().postDelayed(this::refreshIfVisible, 100);
    }

    private void refreshIfVisible() {
        // Only a visible fragment reloads; a hidden one skips this filter change altogether.
        if (isVisible()) {
            meetRecyclerView.setVisibility(View.GONE);
            meetContainerRetry.setVisibility(View.GONE);
            containerLoading.setVisibility(View.VISIBLE);
            ((MeetPresenter) presenter).loadData();
        }
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((MeetPresenter) presenter).loadData();
    }

    @Override
    public final void showMeetLoading() {
        meetRecyclerView.setVisibility(View.GONE);
        containerLoading.setVisibility(View.VISIBLE);
        meetContainerRetry.setVisibility(View.GONE);
    }

    @Override
    public final void onMeetError(String message) {
        // On failure the loading dialog is cleared and the retry container replaces both the list
        // and the loading view.
        DialogHelper.dismissLoading();
        ToastUtil.showToast(getActivity(), message);
        meetRecyclerView.setVisibility(View.GONE);
        containerLoading.setVisibility(View.GONE);
        meetContainerRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showMeetList(List<MeetModelBean> meetBeans) {
        meetRecyclerView.setVisibility(View.VISIBLE);
        containerLoading.setVisibility(View.GONE);
        // replaceData swaps in the new deck; the retry container is left as it is here.
        meetAdapter.replaceData(meetBeans);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeetModelBean bean = meetAdapter.getData().get(position);
        // Only person cards open a profile. The Bundle is new and only "uid" is put in it, so
        // getInt falls back and -1 is passed as the position.
        if (bean.getItemType() == MeetModelBean.TapItNodeType.ITEM.ordinal()) {
            Bundle bundle = new Bundle();
            bundle.putString("uid", ((MeetBean) bean.getItem()).getUid());
            HybridRouter.openPersonHome(getActivity(), bundle.getString("uid"), bundle.getInt("position", -1));
        }
    }

    @OnClick(R.id.meet_container_retry)
    public void onViewClicked() {
        ((MeetPresenter) presenter).loadData();
    }
}
