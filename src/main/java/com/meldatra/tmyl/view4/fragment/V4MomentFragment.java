/*
 * Shows a paged, pull-to-refresh list of moments and routes taps on items and their sub-views to
 * detail, video, profile, like, block and report flows. Lifecycle hooks build the list lazily and
 * ask MomentPresenter for data, and the presenter answers through the MomentView callbacks, which
 * switch the loading, empty, retry and content states. The adapter, loadingHolder and request are
 * shared by every load path, so initView must run before the first load. Like and block results
 * from other screens arrive over RxBus as MomentEvent and patch the matching row in place.
 */
package com.meldatra.tmyl.view4.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.meldatra.tmyl.listener.OnSingleClickListener;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.MomentContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.MomentPresenter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.moment.PublishMomentActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view4.adapter.V4MomentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own item and child click listener and as the view the presenter reports to, so every
 * result lands in the callbacks below.
 */
public class V4MomentFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, MomentContract.MomentView {
    @BindView(R.id.moment_actionbar)
    RelativeLayout momentActionbar;
    @BindView(R.id.moment_back)
    ImageView momentBack;
    @BindView(R.id.moment_camera)
    TextView momentCamera;
    @BindView(R.id.moment_recyclerview)
    RecyclerView momentRecyclerview;
    @BindView(R.id.moment_refresh)
    SmartRefreshLayout momentRefresh;
    private LoadingAndRetryManager loadingHolder;
    private V4MomentAdapter adapter;
    /**
     * Every loadMoments call gets this same request instance, whether it comes from the first
     * load, pull-to-refresh, load-more or the empty and retry views.
     */
    private MomentRequest request = new MomentRequest();

    @Override
    protected BasePresenter initPresenter() {
        // The presenter comes from createPresenter, and every later call casts it to
        // MomentPresenter, so an override must still return one.
        return createPresenter();
    }

    protected MomentPresenter createPresenter() {
        return new MomentPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        momentActionbar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the action bar scrolls the list back to its first row.
                momentRecyclerview.smoothScrollToPosition(0);
            }
        });
        // The back button is hidden when the current activity is MainActivity and shown in any
        // other host, where moment_back finishes that activity.
        momentBack.setVisibility(ActivityStack.getInstance().currentActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void registerEvents() {
        RxBus.subscribe(this,
                MomentEvent.class, event -> {
                    switch (event.getType()) {
                        case LIKE_CHANGE:
                            // The event position indexes the adapter's data list, so reading the
                            // item needs no header offset.
                            MomentBean item = adapter.getItem(event.getPosition());
                            item.setHasPraise(event.getPraiseBean().getHasPraise());
                            item.setPraiseCnt(event.getPraiseBean().getPraiseCnt());

                            // notifyItemChanged takes a RecyclerView position, which counts header
                            // views, so the header count is added. With one header and event
                            // position 3, row 4 is redrawn.
                            adapter.notifyItemChanged(event.getPosition() + adapter.getHeaderLayoutCount());
                            break;
                        case BLOCK:
                            // A block reported from another screen drops the row at the same data
                            // position.
                            adapter.remove(event.getPosition());
                            break;
                    }
                });

    }

    @OnClick({R.id.moment_back, R.id.moment_camera})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moment_back:
                getActivity().finish();
                break;
            case R.id.moment_camera:
                openActivity(PublishMomentActivity.class);
                break;
        }
    }

    @Override
    public void lazyInit() {
        // initView must run before loadMoments, because the load callbacks use adapter and
        // loadingHolder, which it creates.
        super.lazyInit();
        initView();
        ((MomentPresenter) presenter).loadMoments(request, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the fragment's own adapter field rather than the parameter, which shadows it.
        MomentBean momentBean = (MomentBean) this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_moment_img: {
                Bundle bundle = new Bundle();
                // Only the first media entry's key is passed as the video url, and the content
                // text goes along as the description.
                bundle.putString("url", momentBean.getMedias().get(0).getKey());
                bundle.putString("des", momentBean.getContent());
                openActivityWithBundle(VideoPlayActivity.class, bundle);
                break;
            }
            case R.id.item_moment_head:
                HybridRouter.openPersonHome(getActivity(), momentBean.getUid(), -1);
                break;
            case R.id.item_moment_like:
                ((MomentPresenter) presenter).praise((TextView) view, momentBean.getId());
                break;
            case R.id.item_moment_more2: {
                new MaterialDialog.Builder(getActivity())
                        .items(R.array.array_more_udetail)
                        .itemsCallback((materialDialog, view1, i, charSequence) -> {
                            // Index 0 of the menu array starts the block confirmation and index 1
                            // opens the report screen. Any other index does nothing.
                            switch (i) {
                                case 0:
                                    showBlockDialog(momentBean.getName(), momentBean.getUid(), position);
                                    break;
                                case 1:
                                    ReportActivity.start(getActivity(), momentBean.getUid(), momentBean.getId());
                                    break;
                            }
                        }).show();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentBean momentBean = (MomentBean) this.adapter.getData().get(position);

        // PIC and VIDEO open the detail screen with the list position, and PROMOTE opens its url.
        // Any other type is ignored.
        switch (momentBean.getType()) {
            case PIC:
            case VIDEO:
                MomentDetailActivity.start(getActivity(), momentBean.getId(), position);
                break;
            case PROMOTE:
                // WEB_VIEW hands the url to the system through an ACTION_VIEW intent, while
                // DEFAULT opens it through HybridRouter. Any other browser type does nothing.
                if (momentBean.getBrowserType() == BrowserType.WEB_VIEW) {
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    it.setData(Uri.parse(momentBean.getUrl()));
                    startActivity(it);
                } else if (momentBean.getBrowserType() == BrowserType.DEFAULT) {
                    HybridRouter.openWebPage(getActivity(), null, momentBean.getUrl(), true, false);
                }
                break;
        }
    }

    private void initView() {
        // Both the empty view and the retry view run a full reload on tap, so a failed or empty
        // first load can be retried without pulling.
        loadingHolder = LoadingAndRetryManager.create(momentRefresh,
                new LoadingAndRetryListener() {
                    @Override
                    public void setupEmptyView(View emptyView) {
                        emptyView.setOnClickListener(view -> ((MomentPresenter) presenter).loadMoments(request, true));
                    }

                    @Override
                    public void setupRetryView(View errorView) {
                        errorView.setOnClickListener(view -> ((MomentPresenter) presenter).loadMoments(request, true));
                    }
                });
        // Pull-to-refresh asks for a fresh first page with true, and load-more asks for the next
        // page with false.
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
        adapter = new V4MomentAdapter(new ArrayList());
        // Only the ids listed here trigger onItemChildClick. A listed id with no case there falls
        // to default and does nothing.
        adapter.addChildClickViewIds(R.id.item_moment_img,
                R.id.item_moment_del,
                R.id.item_moment_head,
                R.id.item_moment_like,
                R.id.item_moment_more2,
                R.id.item_moment_ad_close);
        momentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        momentRecyclerview.setAdapter(adapter);
    }

    private void showBlockDialog(String name, String uid, int position) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, name))
                .content(R.string.hint_block_desc)
                .onPositive((blockDialog, which) -> ((MomentPresenter) presenter).block2(uid, position)).negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v4moment;
    }

    @Override
    public void onLoadMomentsStart() {
        // The full-screen loading state appears only while the list is empty, so rows already
        // shown stay visible during a refresh or load-more.
        if (adapter.getData().size() == 0) {
            loadingHolder.showLoading();
        }
    }

    @Override
    public void onLoadMomentsFailed(String error) {
        // With no rows there is nothing to fall back on, so the retry view appears. Otherwise both
        // the refresh and load-more indicators are finished, since either may be running, and the
        // existing rows stay.
        if (adapter.getData().size() == 0) {
            loadingHolder.showRetry();
        } else {
            momentRefresh.finishRefresh();
            momentRefresh.finishLoadMore();
        }

        ToastHelper.getInstance().showToast(getActivity(), error);
    }

    @Override
    public void onLoadMomentsSuccess(List<MomentBean> data, boolean isRefresh) {
        if (isRefresh) {
            momentRefresh.finishRefresh();
            // An empty or null first page shows the empty state and leaves the adapter's old data
            // alone.
            if (data == null || data.size() == 0) {
                loadingHolder.showEmpty();
            } else {
                // Load-more stays on only while a page holds at least 10 items. A first page of 7
                // turns it off, and a page of 10 keeps it on.
                momentRefresh.setEnableLoadMore(data.size() >= 10);
                loadingHolder.showContent();
                adapter.replaceData(data);
            }
        } else {
            momentRefresh.finishLoadMore();
            // As on refresh, a null page is treated as empty.
            if (data == null || data.size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            } else {
                adapter.addData(data);
            }
        }
    }

    @Override
    public void onPraiseStart(TextView view) {
        // The like view is disabled while the request runs, so a second tap can't send a duplicate
        // praise.
        view.setClickable(false);
    }

    @Override
    public void onPraiseFailed(TextView view, String error) {
        // On failure the view is enabled again so the user can retry.
        view.setClickable(true);
        ToastHelper.getInstance().showToast(getActivity(), error);
    }

    @Override
    public void onPraiseSuccess(TextView view, PraiseBean data) {
        // After success the view stays unclickable and gets the server's count, its selected state
        // and the pressed heart icon.
        view.setClickable(false);
        view.setText(data.getPraiseCnt().toString());
        view.setSelected(data.getHasPraise());
        Drawable drawable = getResources().getDrawable(R.drawable.ic_tab_heart_pressed2);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onBlockFailed(String msg) {
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void onBlockSuccess(int position) {
        // Removes the row at the position that was handed to block2 from the block dialog.
        adapter.remove(position);
    }

    @Override
    public void onLoadAdvertisingSuccess(AdvertisingVO data) {

    }
}
