/*
 * Shows a feed of moments in a pull-to-refresh list and reacts to taps on rows and on their child
 * views. lazyInit builds the loading/retry holder, the refresh listeners and the adapter, then
 * asks the MomentPresenter for the first page. The presenter reports back through the MomentView
 * callbacks, which switch between loading, retry, empty and content states and fill or extend the
 * adapter. Like and block actions go through the presenter, and MomentEvents from RxBus update or
 * remove rows by position. Every presenter call casts presenter to MomentPresenter and passes the
 * shared request object.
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
import androidx.core.widget.NestedScrollView;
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
import com.meldatra.tmyl.view5.adapter.V5MomentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
public class V5MomentFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, MomentContract.MomentView {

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

    private V5MomentAdapter adapter;
    /**
     * One request instance is reused for the first load, retries, refresh and load-more; the
     * boolean passed with it is true for a reload from the start and false for the next page.
     */
    private MomentRequest request = new MomentRequest();
    /**
     * Created in initView; it wraps momentRefresh and swaps it for loading, retry, empty or
     * content screens.
     */
    private LoadingAndRetryManager loadingHolder;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * createPresenter delegates here, and whatever this returns must be a MomentPresenter because
     * the fragment casts presenter to that type for every call.
     */
    protected MomentPresenter buildPresenter() {
        return new MomentPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        momentActionbar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                momentRecyclerview.smoothScrollToPosition(0);
            }
        });
        // The back arrow is hidden when the top activity is MainActivity and shown otherwise, so
        // finishing the host activity is only offered outside MainActivity.
        if (ActivityStack.getInstance().currentActivity() instanceof MainActivity) {
            momentBack.setVisibility(View.GONE);
        } else {
            momentBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void registerRxBus() {
        RxBus.subscribe(this, MomentEvent.class, event -> handleMomentEvent(event));
    }

    /**
     * Event positions are indexes into the adapter's data. LIKE_CHANGE copies the praise state
     * into that item and refreshes its row, adding the header count because RecyclerView rows
     * include headers: data index 2 with one header refreshes row 3. This uses adapter, so it
     * relies on initView having run.
     */
    private void handleMomentEvent(MomentEvent event) throws Exception {
        switch (event.getType()) {
            case LIKE_CHANGE:
                MomentBean likeData = adapter.getItem(event.getPosition());
                likeData.setHasPraise(event.getPraiseBean().getHasPraise());
                likeData.setPraiseCnt(event.getPraiseBean().getPraiseCnt());
                adapter.notifyItemChanged(event.getPosition() + adapter.getHeaderLayoutCount());
                break;
            case BLOCK:
                adapter.remove(event.getPosition());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.moment_back, R.id.moment_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moment_back:
                getActivity().finish();
                break;
            case R.id.moment_camera:
                openActivity(PublishMomentActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        initView();
        ((MomentPresenter) presenter).loadMoments(request, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, and the id of the tapped child view picks the
        // action.
        MomentBean data = this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_moment_img:
                Bundle bundle = new Bundle();
                // Only the first media entry is passed to the player, so this branch expects a
                // non-empty media list.
                bundle.putString("url", data.getMedias().get(0).getKey());
                bundle.putString("des", data.getContent());
                openActivityWithBundle(VideoPlayActivity.class, bundle);
                break;
            case R.id.item_moment_head:
                HybridRouter.openPersonHome(getActivity(), data.getUid(), -1);
                break;
            case R.id.item_moment_like:
                ((MomentPresenter) presenter).praise((TextView) view, data.getId());
                break;
            case R.id.item_moment_more2:
                new MaterialDialog.Builder(getActivity())
                        .items(R.array.array_more_udetail)
                        .itemsCallback((dialog, itemView, which, text) -> {
                            // Menu index 0 asks the user to confirm a block and index 1 opens the
                            // report screen; other indexes do nothing.
                            switch (which) {
                                case 0:
                                    showBlockDialog(data.getName(), data.getUid(), position);
                                    break;
                                case 1:
                                    ReportActivity.start(getActivity(), data.getUid(), data.getId());
                                    break;
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentBean data = this.adapter.getData().get(position);
        // Promotions open their URL either in an external viewer through ACTION_VIEW (WEB_VIEW) or
        // through HybridRouter (DEFAULT); other browser types do nothing. Picture and video
        // moments open the detail screen with the moment id and list position.
        switch (data.getType()) {
            case PROMOTE:
                if (data.getBrowserType() == BrowserType.WEB_VIEW) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())));
                } else if (data.getBrowserType() == BrowserType.DEFAULT) {
                    HybridRouter.openWebPage(getActivity(), null, data.getUrl(), true, false);
                }
                break;
            case PIC:
            case VIDEO:
                MomentDetailActivity.start(getActivity(), data.getId(), position);
                break;
            default:
                break;
        }
    }

    /**
     * Must run before any load, since the presenter callbacks use loadingHolder and adapter.
     */
    private void initView() {
        loadingHolder = LoadingAndRetryManager.generate(momentRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener(this::retryLoad);
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                // The empty screen only reloads on tap when its root is a NestedScrollView; the
                // listener then goes on its first child.
                if (emptyView instanceof NestedScrollView) {
                    ((NestedScrollView) emptyView).getChildAt(0).setOnClickListener(this::retryLoadFromChild);
                }
            }

            @Override
            public int getEmptyLayoutId() {
                return R.layout.coord_base_empty;
            }

            private void retryLoad(View view) {
                ((MomentPresenter) presenter).loadMoments(request, true);
            }

            private void retryLoadFromChild(View view) {
                ((MomentPresenter) presenter).loadMoments(request, true);
            }
        });
        // Pull-down reloads from the start with true, and pull-up asks for the next page with
        // false.
        momentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MomentPresenter) presenter).loadMoments(request, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((MomentPresenter) presenter).loadMoments(request, false);
            }
        });
        adapter = new V5MomentAdapter(requireActivity(), new ArrayList<>());
        // Child clicks only reach onItemChildClick for these ids; item_moment_del and
        // item_moment_ad_close are registered but fall to the default case there.
        adapter.addChildClickViewIds(R.id.item_moment_img, R.id.item_moment_del, R.id.item_moment_head,
                R.id.item_moment_like, R.id.item_moment_more2, R.id.item_moment_ad_close);
        momentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        momentRecyclerview.setAdapter(adapter);
    }

    /**
     * Blocking only happens after the user confirms. The presenter later reports onBlockSuccess
     * with the same position, which removes the row.
     */
    private void showBlockDialog(String nickName, String uid, int position) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, nickName))
                .content(R.string.hint_block_desc)
                .onPositive((dialog, which) -> {
                    ((MomentPresenter) presenter).block2(uid, position);
                })
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    @Override
    public void onLoadAdvertisingSuccess(AdvertisingVO advertisingVO) {

    }

    @Override
    public void onLoadMomentsStart() {
        // The full-screen loading view only appears while the list is empty, so a refresh over
        // existing rows keeps the content visible.
        if (adapter.getData().size() == 0) {
            loadingHolder.showLoading();
        }
    }

    @Override
    public void onLoadMomentsFailed(String errorMsg) {
        // With no rows, a retry screen replaces the list. Otherwise the list stays and only the
        // refresh and load-more indicators are stopped. The error is shown as a toast in both
        // cases.
        if (adapter.getData().size() == 0) {
            loadingHolder.showRetry();
        } else {
            momentRefresh.finishRefresh();
            momentRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), errorMsg);
    }

    @Override
    public void onLoadMomentsSuccess(List<MomentBean> beanList, boolean isRefresh) {
        if (isRefresh) {
            momentRefresh.finishRefresh();
            if (beanList == null || beanList.size() == 0) {
                loadingHolder.showEmpty();
            } else {
                // Load-more stays enabled only when the first page has at least 10 items: 10 items
                // enable it and 7 disable it.
                momentRefresh.setEnableLoadMore(beanList.size() >= 10);
                loadingHolder.showContent();
                // replaceData discards the rows from earlier loads, while the load-more branch
                // appends with addData.
                adapter.replaceData(beanList);
            }
        } else {
            momentRefresh.finishLoadMore();
            // As on the refresh path, a null beanList is treated as empty.
            if (beanList == null || beanList.size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            } else {
                adapter.addData(beanList);
            }
        }
    }

    @Override
    public void onPraiseStart(TextView textView) {
        // Blocks repeated taps while the request is in flight; a failure makes the view clickable
        // again.
        textView.setClickable(false);
    }

    @Override
    public void onPraiseFailed(TextView textView, String errorMsg) {
        textView.setClickable(true);
        ToastHelper.getInstance().showToast(getActivity(), errorMsg);
    }

    @Override
    public void onPraiseSuccess(TextView textView, PraiseBean praiseBean) {
        // After a success the view stays unclickable and shows the returned count, the selected
        // state and the pressed heart icon.
        textView.setClickable(false);
        textView.setText(praiseBean.getPraiseCnt().toString());
        textView.setSelected(praiseBean.getHasPraise());
        // setBounds is needed because setCompoundDrawables draws with the drawable's own bounds,
        // which start out empty.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_tab_heart_pressed2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void showToast(String tip) {
        ToastHelper.getInstance().showToast(getActivity(), tip);
    }

    @Override
    public void onBlockFailed(String message) {
        showToast(message);
    }

    @Override
    public void onBlockSuccess(int position) {
        // position is the data index captured when the menu was opened, so it must still point at
        // the same row when the block succeeds.
        adapter.remove(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v5moment;
    }
}
