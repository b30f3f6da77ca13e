/*
 * Shows a paged list of moments with pull-to-refresh and load-more, driven by a MomentPresenter
 * that calls back into the MomentView methods here. initData sets up the state overlay, the
 * refresh listener and the adapter, then asks for the first page. The start, success and failed
 * callbacks choose between the loading, error, empty and content states depending on whether the
 * adapter already holds rows. Every load passes the same request object, with isRefresh true for a
 * fresh first page and false for the next page. Row taps open a detail, web, video or profile
 * screen, and MomentEvent messages update or remove rows by position.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.comm.lib.view.widgets.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view_v2.activity.V2PersonHomeActivity;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.request.MomentRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.rxbus.MomentEvent;
import com.meldatra.tmyl.contract.MomentContract;
import com.meldatra.tmyl.presenter.MomentPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view_v2.adapter.V2MomentAdapter;

import java.util.ArrayList;
import java.util.List;

public class V2MomentFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, MomentContract.MomentView {

    @BindView(R.id.moment_recyclerview)
    RecyclerView momentRecyclerview;
    @BindView(R.id.moment_refresh)
    SmartRefreshLayout momentRefresh;

    /**
     * One shared request instance is handed to every loadMoments call, whether it comes from a
     * retry, a refresh or a load-more.
     */
    MomentRequest request = new MomentRequest();

    private V2MomentAdapter momentAdapter;
    private LoadingDialog loadingHelper;

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Wraps momentRefresh with state views. A tap on either the error view or the empty view
        // retries with a refresh load of the first page.
        loadingHelper = LoadingDialog.attach(momentRefresh, new StateListener() {
            @Override
            public final void setupErrorView(View view) {
                view.setOnClickListener(view1 -> retryLoad(view1));
            }

            private void retryLoad(View v) {
                ((MomentPresenter) presenter).loadMoments(request, true);
            }

            @Override
            public final void setupEmptyView(View view) {
                view.setOnClickListener(view1 -> retryLoadAgain(view1));
            }

            private void retryLoadAgain(View v) {
                ((MomentPresenter) presenter).loadMoments(request, true);
            }
        });
        // onLoadMore is the load-more callback (isRefresh false); onRefresh reloads from the start
        // (isRefresh true).
        momentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((MomentPresenter) presenter).loadMoments(request, false);
            }

            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((MomentPresenter) presenter).loadMoments(request, true);
            }
        });
        // The adapter starts empty, so onLoadMomentsStart shows the full-screen loading state for
        // the first request.
        momentAdapter = new V2MomentAdapter(new ArrayList<>());
        momentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        momentRecyclerview.addItemDecoration(new DividerDecoration(getActivity()));
        momentAdapter.setOnItemClickListener(this);
        momentAdapter.setOnItemChildClickListener(this);
        momentRecyclerview.setAdapter(momentAdapter);
        ((MomentPresenter) presenter).loadMoments(request, true);
    }

    @Override
    public final void registerEvents() {
        // Routes MomentEvent messages to handleMomentEvent for as long as this fragment stays
        // subscribed.
        EventBus.subscribe(this, MomentEvent.class, this::handleMomentEvent);
    }

    /**
     * The event's position indexes the adapter's current data directly, so it must still point at
     * the same row when the event arrives.
     */
    private void handleMomentEvent(MomentEvent event) throws Exception {
        switch (event.getType()) {
            case LIKE_CHANGE:
                // Copies the praise flag and count into the existing bean in place, then redraws
                // only that row.
                MomentBean bean = (MomentBean) momentAdapter.getData().get(event.getPosition());
                bean.setHasPraise(event.getPraiseBean().getHasPraise());
                bean.setPraiseCnt(event.getPraiseBean().getPraiseCnt());
                momentAdapter.notifyItemChanged(event.getPosition());
                break;
            // Removes the row at the given position. Other event types are ignored.
            case BLOCK:
                momentAdapter.remove(event.getPosition());
                break;
        }
    }

    @Override
    public final void onLoadMomentsStart() {
        // Full-screen loading appears only when the list is empty. Otherwise the refresh header or
        // footer already shows progress.
        if (momentAdapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public final void onLoadMomentsFailed(String errMsg) {
        // With no rows, the error view replaces the list and a tap on it retries. With rows, only
        // the indicators stop and the existing rows stay visible. Both finish calls are made
        // because this callback cannot tell which kind of load failed.
        if (momentAdapter.getData().size() == 0) {
            loadingHelper.showError();
        } else {
            momentRefresh.finishRefresh();
            momentRefresh.finishLoadMore();
        }
        DialogHelper.dismissLoading();
        ToastUtil.show(getActivity(), errMsg);
    }

    @Override
    public final void onLoadMomentsSuccess(List<MomentBean> momentBeans, boolean isRefresh) {
        // A refresh result replaces the whole list, and a load-more result is appended to it.
        if (isRefresh) {
            momentRefresh.finishRefresh();
            // An empty first page shows the empty view, and the adapter's previous rows are not
            // cleared here.
            if (momentBeans == null || momentBeans.size() == 0) {
                loadingHelper.showEmpty();
            } else {
                // Load-more stays on only when the first page has at least 10 items. For example,
                // 12 items enable it and 7 items disable it.
                momentRefresh.setEnableLoadMore(momentBeans.size() >= 10);
                loadingHelper.showContent();
                momentAdapter.replaceData(momentBeans);
            }
        } else {
            momentRefresh.finishLoadMore();
            // As in the refresh branch, a null list is treated as empty.
            if (momentBeans == null || momentBeans.size() == 0) {
                DialogHelper.dismissLoading();
                ToastUtil.showRes(getActivity(), R.string.no_more_data);
            } else {
                // Appends the next page after the existing rows.
                momentAdapter.addData(momentBeans);
            }
        }
    }

    @Override
    public final void onPraiseStart(TextView praiseView) {
        // Disabled while the request is in flight, so repeated taps do not send repeated praise
        // calls.
        praiseView.setClickable(false);
    }

    @Override
    public final void onPraiseFailed(TextView praiseView, String errMsg) {
        // A failed praise makes the view tappable again, so the user can retry.
        praiseView.setClickable(true);
        DialogHelper.dismissLoading();
        ToastUtil.show(getActivity(), errMsg);
    }

    @Override
    public final void onPraiseSuccess(TextView praiseView, PraiseBean praiseBean) {
        // After success the view stays unclickable and shows the new count, with its selected
        // state set from the praise flag.
        praiseView.setClickable(false);
        praiseView.setText(praiseBean.getPraiseCnt().toString());
        praiseView.setSelected(praiseBean.getHasPraise());
    }

    @Override
    public final void onBlockFailed(String errMsg) {
        DialogHelper.dismissLoading();
        ToastUtil.show(getActivity(), errMsg);
    }

    /**
     * Advertising results are ignored by this list.
     */
    @Override
    public final void onLoadAdvertisingSuccess(com.meldatra.tmyl.bean.vo.AdvertisingVO advertising) {
    }

    @Override
    public final void onBlockSuccess(int index) {
        // The presenter reports the adapter index of the blocked moment, which is removed from the
        // list.
        momentAdapter.remove(index);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter data. For PROMOTE, a WEB_VIEW browser type opens the
        // URL through an ACTION_VIEW intent, a DEFAULT type opens it in an in-app hybrid page, and
        // any other type does nothing. PIC and VIDEO open the detail screen with the id and
        // position. Any other moment type does nothing.
        MomentBean momentBean = (MomentBean) momentAdapter.getData().get(position);
        switch (momentBean.getType()) {
            case PROMOTE:
                if (momentBean.getBrowserType() == BrowserType.WEB_VIEW) {
                    Intent webViewIntent = new Intent(Intent.ACTION_VIEW);
                    webViewIntent.setData(Uri.parse(momentBean.getUrl()));
                    startActivity(webViewIntent);
                } else if (momentBean.getBrowserType() == BrowserType.DEFAULT){
                    HybridRouter.openWebPage(getActivity(), null, momentBean.getUrl(), true, false);
                }
                break;
            case PIC:
            case VIDEO:
                Bundle bundle = new Bundle();
                bundle.putString("id", momentBean.getId());
                bundle.putInt("position", position);
                openActivity(MomentDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MomentBean momentBean = (MomentBean) momentAdapter.getData().get(position);
        Bundle bundle;
        switch (view.getId()) {
            // Uses the key of the first media as the player URL, so the moment must have at least
            // one media entry.
            case R.id.item_moment_img:
                bundle = new Bundle();
                bundle.putString("url", ((Media) momentBean.getMedias().get(0)).getKey());
                bundle.putString("des", momentBean.getContent());
                openActivity(VideoPlayActivity.class, bundle);
                break;
            case R.id.item_moment_like:
                ((MomentPresenter) presenter).praise((TextView) view, momentBean.getId());
                break;
            case R.id.item_moment_head:
                // 处理头像
                bundle = new Bundle();
                // The profile screen receives the author's uid.
                bundle.putString("uid", momentBean.getUid());
                openActivity(V2PersonHomeActivity.class, bundle);
                break;
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MomentPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_v2moment;
    }
}
