/*
 * Lists fate posts page by page with pull-to-refresh, lets the user bless an item, opens a
 * sender's or receiver's home page depending on role, and starts a new post. FateBaSubPresenter
 * loads pages through loadList(true or false) and reports back through showLoadingView, showError
 * and showList. Blessing goes through the presenter, and disableView, enableViewWithError and
 * addZan serve that flow for the tapped heart view and row. The list also reloads from the first
 * page whenever a FateBaRefreshEvent arrives on the bus. LoadingDialog states are used only while
 * the adapter is empty.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.response.SPUser;
import com.meldatra.tmyl.bean.response.YfListResponse;
import com.meldatra.tmyl.bean.response.YfListVO;
import com.meldatra.tmyl.bean.rxbus.FateBaRefreshEvent;
import com.meldatra.tmyl.contract.FateBaSubContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.FateBaSubPresenter;
import com.meldatra.tmyl.view.activity.fate.NewFateActivity;
import com.meldatra.tmyl.view.adapter.FateBaSubAdapter;

public class FateBaSubFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemChildClickListener, FateBaSubContract.FateBaSubView {
    private LoadingDialog loadingLayout;

    @BindView(R.id.fatebasub_recyclerview)
    RecyclerView fatebasubRecyclerview;

    @BindView(R.id.fatebasub_refresh)
    SmartRefreshLayout fatebasubRefresh;
    private FateBaSubAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both the error view and the empty view retry from the first page when tapped, so an
        // empty result can be retried without pulling.
        loadingLayout = LoadingDialog.wrap(fatebasubRefresh, new StateListener() {
            @Override
            public final void onErrorViewCreated(View view) {
                view.setOnClickListener((v) -> onErrorViewClick(v));
            }

            private void onErrorViewClick(View view) {
                ((FateBaSubPresenter) presenter).loadList(true);
            }

            @Override
            public final void onEmptyViewCreated(View view) {
                view.setOnClickListener((v) -> onEmptyViewClick(v));
            }

            private void onEmptyViewClick(View view) {
                ((FateBaSubPresenter) presenter).loadList(true);
            }
        });

        // Refresh passes true to reload from the first page; load-more passes false to append the
        // next page.
        fatebasubRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((FateBaSubPresenter)presenter).loadList(true);
            }

            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((FateBaSubPresenter)presenter).loadList(false);
            }
        });

        adapter = new FateBaSubAdapter();
        adapter.setOnItemChildClickListener(this);
        fatebasubRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        fatebasubRecyclerview.setAdapter(adapter);
    }

    /**
     * The first load passes true, so its results replace rather than append.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        ((FateBaSubPresenter) presenter).loadList(true);
    }

    /**
     * Any FateBaRefreshEvent reloads from page one; the event's contents are not read.
     */
    private void onRefreshEvent(FateBaRefreshEvent event) throws Exception {
        ((FateBaSubPresenter) presenter).loadList(true);
    }

    @Override
    public final void registerEvents() {
        RxBusHelper.subscribe(this, FateBaRefreshEvent.class, (event) -> this.onRefreshEvent(event));
    }

    /**
     * Runs from the debounced click listener that the binding class sets on fatebasub_new.
     */
    @OnClick({R.id.fatebasub_new})
    public void onViewClicked() {
        Class mClass = NewFateActivity.class;
        openActivity(mClass);
    }

    /**
     * The clicked child's view id chooses the action, and position indexes the adapter's items.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The heart view and position are handed over so later callbacks can re-enable that
            // view or update that row.
            case R.id.item_fatebasub_heart:
                ((FateBaSubPresenter) presenter).bless(this.adapter.getItem(position).getId(), view, position);
                break;

            case R.id.item_fatebasub_receiver_head:
                // only normal users may open the receiver's page
                if (AppContext.SessionHolder.getInstance().user.getRole() == Role.NORMAL) {
                    // The bundle only carries the uid. "position" is never put into it, so getInt
                    // returns the default and -1 is passed.
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", this.adapter.getItem(position).getToUser().getId());
                    HybridRouter.openPersonHome(getActivity(), bundle.getString("uid"), bundle.getInt("position", -1));
                } else {
                    // Users with any other role get an unsupported-action toast instead.
                    DialogHelper.dismiss();
                    ToastUtil.showTextRes(getActivity(), R.string.unsupport_current);
                }
                break;

            case R.id.item_fatebasub_sender_head:
                // only anchors may open the sender's page
                if (AppContext.SessionHolder.getInstance().user.getRole() == Role.ANCHOR) {
                    // Same as the receiver case, but with the sender's id.
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", this.adapter.getItem(position).getFromUser().getId());
                    HybridRouter.openPersonHome(getActivity(), bundle.getString("uid"), bundle.getInt("position", -1));
                } else {
                    DialogHelper.dismiss();
                    ToastUtil.showTextRes(getActivity(), R.string.unsupport_current);
                }
            // Clicks from any other child view do nothing.
            default:
        }

    }

    @Override
    public final void showLoadingView() {
        // The full-screen spinner appears only while the list is empty.
        if (adapter.getData().size() == 0) {
            loadingLayout.showLoading();
        }
    }

    /**
     * A load error shows no toast. With items showing, the list stays and both spinners stop.
     */
    @Override
    public final void showError() {
        if (adapter.getData().size() == 0) {
            loadingLayout.showError();
        } else {
            fatebasubRefresh.finishRefresh();
            fatebasubRefresh.finishLoadMore();
        }
    }

    @Override
    public final void showList(YfListResponse response, boolean isRefresh) {
        if (isRefresh) {
            fatebasubRefresh.finishRefresh();

            // An empty or null first page shows the empty view and returns, keeping the old items
            // and the load-more setting.
            if (response.getList() == null || response.getList().size() == 0) {
                loadingLayout.showEmpty();
                return;
            }
            // a full page of 20 means more items may follow
            fatebasubRefresh.setEnableLoadMore(response.getList().size() >= 20);

            // For example, 20 items enable load-more, while 19 disable it.
            loadingLayout.showContent();
            adapter.replaceData(response.getList());
        } else {
            // An empty later page only toasts; load-more stays as it was, so another pull asks
            // again.
            fatebasubRefresh.finishLoadMore();
            if (response.getList().size() == 0) {
                DialogHelper.dismiss();
                ToastUtil.showTextRes(getActivity(), R.string.no_more_data);
            } else {
                adapter.addData(response.getList());
            }
        }
    }

    /**
     * Stops the heart from reacting to taps until enableViewWithError makes it clickable again.
     */
    @Override
    public final void disableView(View view) {
        view.setClickable(false);
    }

    @Override
    public final void enableViewWithError(View view, String msg) {
        // Re-enables the view so the user can retry, then shows the error text.
        view.setClickable(true);
        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    /**
     * Updates the row locally instead of reloading. It marks the item blessed, raises the count by
     * one (3 becomes 4), and appends a SPUser built from the session user's id, age, avatar and
     * nickname. Then it redraws only that row. getZanList must not return null.
     */
    @Override
    public final void addZan(int position) {
        YfListVO item = adapter.getItem(position);
        item.setZan(true);
        item.setZanCount(item.getZanCount() + 1);
        SPUser user = new SPUser();
        user.setId(AppContext.SessionHolder.getInstance().user.getId());
        user.setAge(AppContext.SessionHolder.getInstance().user.getAge());
        user.setAvatar(AppContext.SessionHolder.getInstance().user.getAvatar());
        user.setNickname(AppContext.SessionHolder.getInstance().user.getNickname());
        item.getZanList().add(user);
        adapter.notifyItemChanged(position);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new FateBaSubPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fatebasub;
    }
}
