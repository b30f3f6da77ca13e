/*
 * Shows a paged, pull-to-refresh list of chat clans and lets the user join or leave each one.
 * initViews sets up the adapter, the loading/retry overlay and the refresh listeners. Each of
 * these calls the presenter's loadClanList, with true to reload from the first page or false to
 * append the next one; onResume also reloads each time the screen returns. The presenter answers
 * through the ClanListContract.View callbacks below, which replace or append adapter rows and
 * switch the overlay between loading, empty, retry and content. Join and leave taps go through
 * operateClan, and setClanPage then flips that row's join flag and broadcasts the new state on
 * RxBus.
 */
package com.meldatra.tmyl.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.request.ClansOpsRequest;
import com.meldatra.tmyl.bean.response.ClansListResponse;
import com.meldatra.tmyl.bean.rxbus.ChatTribeStateEvent;
import com.meldatra.tmyl.bean.vo.ClansVo;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.ClanListContract;
import com.meldatra.tmyl.presenter.ChatTribePresenter;
import com.meldatra.tmyl.view.adapter.ChatTribeActivityAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class ChatTribeActivity extends BaseActivity2 implements OnItemChildClickListener, OnItemClickListener, com.meldatra.tmyl.contract.ClanListContract.View {
    @BindView(R.id.chatTribeList)
    RecyclerView chatTribeList;
    /**
     * Holds the ClansVo rows; every callback below indexes getData() by the adapter position it
     * was given, so positions must match the adapter's current list.
     */
    ChatTribeActivityAdapter chatTribeAdapter;
    @BindView(R.id.recommend_refresh)
    SmartRefreshLayout recommendRefresh;
    /**
     * Overlay wrapped around the refresh layout in initViews; the presenter callbacks use it
     * directly, so it must be created before any load is started.
     */
    private LoadingAndRetryManager loadingHelper;

    /**
     * Opens this screen with s as its title; a null or empty s falls back to the default chattribe
     * string in initViews.
     */
    public static void start(Context context, String s) {
        Intent intent = new Intent(context, com.meldatra.tmyl.view.activity.home.ChatTribeActivity.class);
        intent.putExtra("title", s);
        context.startActivity(intent);//通过Intent对象启动另外一个Activity
    }

    /**
     * Returns a new ChatTribePresenter on every call; the rest of the class casts the inherited
     * presenter field to that type.
     */
    @Override
    public BasePresenter getPresenter() {
        return newPresenter();
    }

    @NonNull
    public com.meldatra.tmyl.presenter.ChatTribePresenter newPresenter() {
        return new ChatTribePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chattribe;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setTitleText(this.getString(R.string.chattribe));
        } else {
            setTitleText(title);
        }
        // Only the addCleans view inside each row is registered for child clicks, so taps on it
        // reach onItemChildClick and taps elsewhere on the row reach onItemClick.
        chatTribeAdapter = new ChatTribeActivityAdapter(R.layout.item_chattribe);
        chatTribeAdapter.addChildClickViewIds(R.id.addCleans);
        chatTribeAdapter.setOnItemClickListener(this);
        chatTribeAdapter.setOnItemChildClickListener(this);
        chatTribeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatTribeList.setAdapter(chatTribeAdapter);
        // The retry view reloads from the first page, the same way pull-to-refresh does.
        loadingHelper = LoadingAndRetryManager.generate(recommendRefresh, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View retryView) {
                retryView.setOnClickListener(v -> retryOnClick(v));
            }

            private void retryOnClick(View v) {
                ((ChatTribePresenter) presenter).loadClanList(true);
            }
        });
        recommendRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((ChatTribePresenter) presenter).loadClanList(false);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((ChatTribePresenter) presenter).loadClanList(true);

            }
        });
    }

    @Override
    protected void onResume() {
        // Refetches the first page every time the activity comes back to the front, not only on
        // first launch.
        super.onResume();
        ((ChatTribePresenter) presenter).loadClanList(true);
    }

    @OnClick
    @SingleClick
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Copies the tapped clan's id, join flag, name, image and member count into the bundle
        // under these keys for the details screen.
        bundle.putString("id", ((ClansVo) chatTribeAdapter.getData().get(position)).getId());
        bundle.putBoolean("isJoin", ((ClansVo) chatTribeAdapter.getData().get(position)).getJoin());
        bundle.putString("clanName", ((ClansVo) chatTribeAdapter.getData().get(position)).getClanName());
        bundle.putString("clanImage", ((ClansVo) chatTribeAdapter.getData().get(position)).getClanImage());
        bundle.putInt("memberNum", ((ClansVo) chatTribeAdapter.getData().get(position)).getMemberNum());
        openActivity(ChatTribeDetailsActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.addCleans) {
            // Chooses the action from the row's current flag: a joined clan gets EXIT, otherwise
            // JOIN. The position is passed along so the later setClanPage call can update the same
            // row.
            if (((ClansVo) chatTribeAdapter.getData().get(position)).getJoin()) {
                ((ChatTribePresenter) presenter).operateClan(position, new ClansOpsRequest(((ClansVo) chatTribeAdapter.getData().get(position)).getId(), ClansOpsRequest.Action.EXIT));
            } else {
                ((ChatTribePresenter) presenter).operateClan(position, new ClansOpsRequest(((ClansVo) chatTribeAdapter.getData().get(position)).getId(), ClansOpsRequest.Action.JOIN));
            }
        }
    }

    @Override
    public void onClanListLoaded() {
        // Shows the loading state only while the list is empty, so a reload over existing rows
        // keeps them on screen.
        if (chatTribeAdapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }

    }

    @Override
    public void showClanListError(String msg) {
        // Ends the refresh or load-more spinner; the retry view shows only while the list is
        // empty, so loaded rows stay visible.
        recommendRefresh.finishRefresh();
        recommendRefresh.finishLoadMore();
        if (chatTribeAdapter.getData().size() == 0) {
            loadingHelper.showRetry();
        }

        ToastHelper.getInstance()
                .showToast(getActivity(), msg);
    }

    @Override
    public void showClanList(ClansListResponse response, boolean isRefresh) {
        // A refresh replaces all rows with the first page. A null or empty first page switches to
        // the empty view and does not call replaceData.
        if (isRefresh) {
            recommendRefresh.finishRefresh();
            if (response.getList() == null || response.getList().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                loadingHelper.showContent();
                chatTribeAdapter.replaceData(response.getList());
            }
        } else {
            // On load-more, a null or empty page only shows the no-more-data toast.
            loadingHelper.showContent();
            recommendRefresh.finishLoadMore();
            if (response.getList() == null || response.getList().size() == 0) {
                ToastHelper.getInstance()
                        .showToastRes(getActivity(), R.string.no_more_data);
            } else {
                chatTribeAdapter.addData(response.getList());
            }
        }
    }

    @Override
    public void onClanListRefreshed() {
        // Shows a blocking dialog; showClanListWarning and setClanPage are the callbacks that
        // dismiss it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showClanListWarning(String msg) {
        dismissLoadingDialog();
        ToastHelper.getInstance()
                .showToast(getActivity(), msg);
    }

    @Override
    public void setClanPage(int position, boolean type) {
        dismissLoadingDialog();

        if (((ClansVo) chatTribeAdapter.getData().get(position)).getJoin()) {
            ToastHelper.getInstance()
                    .showToastRes(getActivity(), R.string.join_exit_success);
            ((ClansVo) chatTribeAdapter.getData().get(position)).setJoin(false);
            chatTribeAdapter.notifyItemChanged(position);
        } else {
            ToastHelper.getInstance()
                    .showToastRes(getActivity(), R.string.join_the_success);
            ((ClansVo) chatTribeAdapter.getData().get(position)).setJoin(true);
            chatTribeAdapter.notifyItemChanged(position);
        }
        // Reads the flag after the toggle, so subscribers receive the clan id with its new
        // membership state.
        RxBus.post(new ChatTribeStateEvent(((ClansVo) chatTribeAdapter.getData().get(position)).getId(), ((ClansVo) chatTribeAdapter.getData().get(position)).getJoin()));
    }
}
