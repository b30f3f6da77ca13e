/*
 * Shows a paged list of dating themes inside a pull-to-refresh layout and opens a theme's detail
 * screen when an item is tapped. initData asks DatingThemePresenter for the first page. Refresh
 * asks it for the first page again with true, and load-more asks for the next one with false.
 * Results come back through showLoadingView, showError and showThemes. A LoadingDialog wrapped
 * around the refresh layout switches between the loading, error, empty and content states, but
 * only while the adapter holds no items. Once items are showing, errors just stop the refresh
 * spinners.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.response.DatingThemeBean;
import com.meldatra.tmyl.contract.DatingThemeContract;
import com.meldatra.tmyl.presenter.DatingThemePresenter;
import com.meldatra.tmyl.view.activity.dating.DatingThemeDetailActivity;
import com.meldatra.tmyl.view.adapter.DatingThemeAdapter;

import java.util.List;

public class DatingThemeFragment extends BaseMvpFragment
        implements BaseQuickAdapter.OnItemClickListener, DatingThemeContract.DatingThemeView {

    /**
     * Created in onViewCreated; every state callback dereferences it, so they rely on the view
     * having been created first.
     */
    private LoadingDialog loadingLayout;

    @BindView(R.id.datingtheme_recyclerview)
    RecyclerView datingthemeRecyclerview;

    @BindView(R.id.datingtheme_refresh)
    SmartRefreshLayout datingthemeRefresh;

    /**
     * Holds the loaded themes; whether its data is empty decides if the full-screen loading and
     * error states are used.
     */
    private DatingThemeAdapter themeAdapter;

    /**
     * Every call site casts the inherited presenter field to DatingThemePresenter, so this must
     * return that type or those casts fail.
     */
    @Override
    public final BasePresenter createPresenter() {
        return new DatingThemePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_datingtheme;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping the error view reloads from the first page, the same as a pull-to-refresh.
        loadingLayout = LoadingDialog.wrap(datingthemeRefresh, new StateListener() {
            private void onErrorViewClick(View view) {
                ((DatingThemePresenter) presenter).loadThemes(true);
            }

            @Override
            public final void onErrorViewCreated(View view) {
                view.setOnClickListener(view1 -> onErrorViewClick(view1));
            }
        });

        // Refresh passes true to start over from the first page; load-more passes false to fetch
        // the next page to append.
        datingthemeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((DatingThemePresenter) presenter).loadThemes(true);
            }

            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((DatingThemePresenter) presenter).loadThemes(false);
            }
        });

        themeAdapter = new DatingThemeAdapter();
        themeAdapter.openLoadAnimation();
        themeAdapter.setOnItemClickListener(this);
        datingthemeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        datingthemeRecyclerview.setAdapter(themeAdapter);
    }

    /**
     * The first load passes true, so its results replace the list rather than being appended.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        ((DatingThemePresenter) presenter).loadThemes(true);
    }

    /**
     * position indexes the adapter's data directly, so the id sent under "themeId" is the id of
     * the tapped theme.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("themeId", themeAdapter.getData().get(position).getId());
        openActivity(DatingThemeDetailActivity.class, bundle);
    }

    /**
     * The full-screen spinner appears only on an empty list; with items showing, the refresh
     * header's own indicator is left as it is.
     */
    @Override
    public final void showLoadingView() {
        if (themeAdapter.getData().size() == 0) {
            loadingLayout.showLoading();
        }
    }

    /**
     * With no items the tappable error view replaces the list; otherwise the list stays and both
     * spinners are stopped, whichever was running. The toast shows the message in either case.
     */
    @Override
    public final void showError(String msg) {
        if (themeAdapter.getData().size() == 0) {
            loadingLayout.showError();
        } else {
            datingthemeRefresh.finishRefresh();
            datingthemeRefresh.finishLoadMore();
        }
        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    /**
     * isRefresh true replaces the list; false appends a page after the current items.
     */
    @Override
    public final void showThemes(List<DatingThemeBean> list, boolean isRefresh) {
        if (isRefresh) {
            datingthemeRefresh.finishRefresh();

            // An empty first page shows the empty state and returns early, leaving the load-more
            // setting and the adapter's old data untouched.
            if (list == null || list.size() == 0) {
                loadingLayout.showEmpty();
                return;
            }
            loadingLayout.rootView.setPadding(0, 0, 0, 0);
            // a full page of 10 means more items may follow
            datingthemeRefresh.setEnableLoadMore(list.size() >= 10);

            // For example, a first page of 10 themes enables load-more, while 9 disables it so
            // that paging ends.
            loadingLayout.showContent();
            themeAdapter.replaceData(list);
        } else {
            // A later page with no items only toasts that there is no more data; load-more stays
            // enabled, so another pull asks again.
            datingthemeRefresh.finishLoadMore();
            if (list.size() == 0) {
                DialogHelper.dismiss();
                ToastUtil.showTextRes(getActivity(), R.string.no_more_data);
            } else {
                // Appended pages don't re-check their size, so a page of 4 items leaves load-more
                // enabled.
                themeAdapter.addData(list);
            }
        }
    }
}
