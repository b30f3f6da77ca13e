/*
 * Shows a feed of moments in a pull-to-refresh list backed by a MomentPresenter. Setup waits until
 * lazyInit, which builds the adapter, the refresh listeners and the loading/retry overlay and then
 * requests the first page. The presenter answers through the MomentView callbacks, which either
 * replace the data (refresh) or append to it (load more). The same callbacks switch the overlay
 * between loading, empty, retry and content. Taps on an item open detail, video, a profile or a
 * block/report menu, and praise and block requests go through the presenter. MomentEvents from the
 * RxBus keep rows in step with changes made elsewhere.
 */
package com.meldatra.tmyl.view5.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.request.MomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.rxbus.MomentEvent;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.MomentContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.listener.OnSingleClickListener;
import com.meldatra.tmyl.presenter.MomentPresenter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.moment.PublishMomentActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view5.adapter.V5MomentAdapter;

import java.util.ArrayList;
import java.util.List;

public class V6MomentFragment extends BaseFragment implements OnItemChildClickListener,
        OnItemClickListener, MomentContract.MomentView {

    @BindView(R.id.moment_back)
    ImageView momentBack;
    @BindView(R.id.moment_camera)
    TextView momentCamera;
    @BindView(R.id.moment_actionbar)
    ConstraintLayout momentActionbar;
    @BindView(R.id.moment_recyclerview)
    RecyclerView momentRecyclerview;
    @BindView(R.id.moment_refresh)
    SmartRefreshLayout momentRefresh;

    /**
     * One request object is reused for every loadMoments call; the boolean passed with it
     * separates a refresh from a load-more.
     */
    private MomentRequest request = new MomentRequest();
    private V5MomentAdapter adapter;
    /**
     * Both adapter and loadingService stay null until initView runs from lazyInit, and the
     * MomentView callbacks use both.
     */
    private LoadingAndRetryManager loadingService;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v6moment;
    }

    /**
     * createPresenter delegates here, so a subclass can override this to supply a different
     * MomentPresenter.
     */
    protected MomentPresenter newPresenter() {
        return new MomentPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top padding equals the status bar height, which keeps the action bar content below
        // it; the bottom padding is 10dp.
        this.momentActionbar.setPadding(0, ScreenUtil.getStatusBarHeight(requireActivity()), 0, ScreenUtil.dp2px(requireActivity(), 10f));
        this.momentActionbar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                momentRecyclerview.smoothScrollToPosition(0);
            }
        });
        // The back button is hidden when the current activity on the ActivityStack is a
        // MainActivity and shown otherwise.
        momentBack.setVisibility(ActivityStack.getInstance().currentActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void registerRxBus() {
        RxBus.subscribe(this, MomentEvent.class, this::onMomentEvent);
    }

    /**
     * Event positions are data indexes. BLOCK removes that row. LIKE_CHANGE copies the praise
     * state into the item and then adds the header count, because notifyItemChanged takes adapter
     * positions that include header rows. For example, position 3 with one header refreshes row 4.
     * Other event types are ignored.
     */
    private void onMomentEvent(MomentEvent momentEvent) throws Exception {
        switch (momentEvent.getType()){
            case BLOCK:
                adapter.remove(momentEvent.getPosition());
                break;
            case LIKE_CHANGE:
                MomentBean item = (MomentBean) adapter.getItem(momentEvent.getPosition());
                item.setHasPraise(momentEvent.getPraiseBean().getHasPraise());
                item.setPraiseCnt(momentEvent.getPraiseBean().getPraiseCnt());
                adapter.notifyItemChanged(momentEvent.getPosition() + adapter.getHeaderLayoutCount());
                break;
        }
    }

    @OnClick({R.id.moment_back, R.id.moment_camera})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moment_back:
                // The back button finishes the host activity, and the camera button opens the
                // publish screen.
                getActivity().finish();
                break;
            case R.id.moment_camera:
                openActivity(PublishMomentActivity.class);
                break;
        }
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // Views are built before the first load, so the loading callbacks find adapter and
        // loadingService in place; that first load passes refresh true.
        initView();
        ((MomentPresenter) presenter).loadMoments(request, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into the adapter data.
        MomentBean momentBean = this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_moment_img:
                Bundle bundle = new Bundle();
                // Only the first media entry is played; its key goes in as "url" and the moment
                // text as "des".
                bundle.putString("url", momentBean.getMedias().get(0).getKey());
                bundle.putString("des", momentBean.getContent());
                openActivityWithBundle(VideoPlayActivity.class, bundle);
                break;
            case R.id.item_moment_like:
                ((MomentPresenter) presenter).praise((TextView) view, momentBean.getId());
                break;
            case R.id.item_moment_head:
                // 进个人主页
                HybridRouter.openPersonHome(getActivity(), momentBean.getUid(), -1);
                break;
            case R.id.item_moment_more2:
                // Menu index 0 asks for block confirmation and index 1 opens the report screen;
                // any other index does nothing.
                new MaterialDialog.Builder(getActivity())
                        .items(R.array.array_more_udetail)
                        .itemsCallback((dialog, itemView, which, text) -> {
                            switch (which) {
                                case 0:
                                    //拉黑
                                    showBlockDialog(momentBean.getName(), momentBean.getUid(), position);
                                    break;
                                case 1:
                                    //举报
                                    ReportActivity.start(getActivity(), momentBean.getUid(), momentBean.getId());
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentBean momentBean = this.adapter.getData().get(position);
        // PROMOTE items open their url in one of two ways: the DEFAULT browser type uses
        // HybridRouter's web page, and WEB_VIEW sends an ACTION_VIEW intent. Other browser types
        // do nothing. VIDEO and PIC open the detail screen with the moment id and list position.
        switch (momentBean.getType()) {
            case PROMOTE:
                if (momentBean.getBrowserType() == BrowserType.DEFAULT) {
                    HybridRouter.openWebPage(getActivity(), null, momentBean.getUrl(), true, false);
                } else if (momentBean.getBrowserType() == BrowserType.WEB_VIEW) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(momentBean.getUrl()));
                    startActivity(intent);
                }
                break;
            case VIDEO:
            case PIC:
                MomentDetailActivity.start(getActivity(), momentBean.getId(), position);
                break;
        }
    }

    private void initView() {
        // The retry and empty views both reload from the start with refresh true.
        loadingService = LoadingAndRetryManager.create(momentRefresh, new LoadingAndRetryListener() {

            @Override
            public void setRetryEvent(View v) {
                v.setOnClickListener(view -> ((MomentPresenter) presenter).loadMoments(request, true));
            }

            @Override
            public void setEmptyEvent(View v) {
                v.setOnClickListener(view -> ((MomentPresenter) presenter).loadMoments(request, true));
            }

        });

        // Pull-down passes refresh true, so onLoadMomentsSuccess replaces the data; load-more
        // passes false, so results are appended.
        momentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((MomentPresenter) presenter).loadMoments(request, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MomentPresenter) presenter).loadMoments(request, true);
            }
        });

        // The adapter starts empty, and onLoadMomentsStart relies on that empty data to show the
        // full-screen loading view on the first load.
        this.adapter = new V5MomentAdapter(requireActivity(), new ArrayList<>());
        this.momentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter.setOnItemClickListener(V6MomentFragment.this);
        this.adapter.setOnItemChildClickListener(V6MomentFragment.this);
        this.momentRecyclerview.setAdapter(this.adapter);
    }

    /**
     * Blocking happens only after the user confirms. The position is passed through so
     * onBlockSuccess can remove that row.
     */
    private void showBlockDialog(String name, String uid, int position) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, name))
                .content(R.string.hint_block_desc)
                .onPositive((dialog, which) -> {
                    ((MomentPresenter) presenter).block2(uid, position);
                })
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    @Override
    public void onLoadMomentsSuccess(List<MomentBean> moments, boolean isRefresh) {
        if (isRefresh) {
            momentRefresh.finishRefresh();
            // On refresh, a null or empty result switches the overlay to the empty view; a
            // non-empty result replaces all previous items.
            if (moments == null || moments.size() == 0) {
                loadingService.showEmpty();
            } else {
                // Load-more is offered only when at least 10 items arrived. For example, a first
                // page of 7 items turns it off.
                momentRefresh.setEnableLoadMore(moments.size() >= 10);
                loadingService.showContent();
                this.adapter.replaceData(moments);
            }
        } else {
            // A load-more that brings nothing shows a toast and leaves the list unchanged.
            momentRefresh.finishLoadMore();
            // As with a refresh result, a null load-more result is treated as empty.
            if (moments == null || moments.size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            } else {
                this.adapter.addData(moments);
            }
        }
    }

    @Override
    public void onPraiseStart(TextView praiseButton) {
        // The button is disabled while the request runs so repeated taps send no extra praise
        // requests; onPraiseFailed enables it again.
        praiseButton.setClickable(false);
    }

    @Override
    public void onPraiseFailed(TextView praiseButton, String errMsg) {
        praiseButton.setClickable(true);
        ToastHelper.getInstance().showToast(getActivity(), errMsg);
    }

    @Override
    public void onPraiseSuccess(TextView praiseButton, PraiseBean praiseBean) {
        praiseButton.setClickable(false);
        // The count and selected state are taken from the returned PraiseBean.
        praiseButton.setText(praiseBean.getPraiseCnt().toString());
        praiseButton.setSelected(praiseBean.getHasPraise());
        Drawable drawable = getResources().getDrawable(R.drawable.ic_tab_heart_pressed2);
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // from its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        praiseButton.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onLoadMomentsFailed(String message) {
        // With no data yet, the whole list is replaced by the retry view. Otherwise the current
        // content stays and both the refresh and load-more indicators are stopped. The error toast
        // shows in both cases.
        if (this.adapter.getData().size() == 0) {
            loadingService.showRetry();
        } else {
            momentRefresh.finishRefresh();
            momentRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void onBlockFailed(String message) {
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void onBlockSuccess(int position) {
        this.adapter.remove(position);
    }

    @Override
    public void onLoadAdvertisingSuccess(AdvertisingVO advertising) {

    }

    @Override
    public void onLoadMomentsStart() {
        // The full-screen loading view appears only when the list is empty, so refreshing a
        // populated list does not cover it.
        if (this.adapter.getData().size() == 0) {
            loadingService.showLoading();
        }
    }

}
