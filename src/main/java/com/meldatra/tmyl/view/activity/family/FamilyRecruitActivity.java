/*
 * Shows a paged, pull-to-refresh list of red envelopes and lets the user grab one through each
 * row's join button. The presenter's loadRedEnvelopes(true) fetches the first page and
 * loadRedEnvelopes(false) the next one, and results come back through the
 * RedEnvelopesContract.View2 callbacks. Those callbacks update the adapter, the refresh layout and
 * a LoadingAndRetryManager that covers the refresh layout with loading, empty, error or content
 * states. The adapter's item count is the shared state they check to choose between a full-screen
 * state and simply ending the refresh gesture. A grab calls ChatApi directly, and a reply with a
 * family id opens that group conversation and closes this screen.
 */
package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.GrabRedEnvelopesResponse;
import com.meldatra.tmyl.bean.response.RedEnvelopesListResponse;
import com.meldatra.tmyl.bean.response.RedEnvelopesVO;
import com.meldatra.tmyl.bean.rxbus.FamilyFetureCloseEvent;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.RedEnvelopesContract;
import com.meldatra.tmyl.presenter.RedEnvelopesListPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.adapter.family.FamilyRecruitAdapter;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

public class FamilyRecruitActivity extends BaseActivity implements OnItemChildClickListener, RedEnvelopesContract.View2 {

    @BindView(R.id.familyrecruit_list)
    RecyclerView familyrecruitList;
    @BindView(R.id.familyrecruit_refresh)
    SmartRefreshLayout familyrecruitRefresh;

    /**
     * Created in initView; every later callback reads its item list, so initView must run before
     * any presenter result arrives.
     */
    private FamilyRecruitAdapter recruitAdapter;
    /**
     * Wraps familyrecruitRefresh, so its loading, empty and error states replace the whole list
     * area rather than sitting beside it.
     */
    private LoadingAndRetryManager loadingService;

    @Override
    public BasePresenter createPresenter() {
        // The presenter field is cast to RedEnvelopesListPresenter throughout this class, so this
        // must keep returning that type.
        return createRecruitPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_familyrecruit;
    }

    public RedEnvelopesListPresenter createRecruitPresenter() {
        return new RedEnvelopesListPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("家族招募中");
        loadingService = LoadingAndRetryManager.create(familyrecruitRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                // the retry view takes clicks but does nothing with them
                retryView.setOnClickListener(v -> {
                });
            }
        });

        familyrecruitRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load more passes false for the next page, and refresh passes true for the first page
            // again; the presenter is expected to echo the same flag into showRedEnvelopes.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((RedEnvelopesListPresenter) presenter).loadRedEnvelopes(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((RedEnvelopesListPresenter) presenter).loadRedEnvelopes(true);
            }
        });

        recruitAdapter = new FamilyRecruitAdapter(R.layout.item_familyrecruit);
        // Only the join button is registered as a child click view, so only taps on it reach
        // onItemChildClick and a tap on the rest of the row does nothing here.
        recruitAdapter.addChildClickViewIds(R.id.item_familyrecruit_join);
        recruitAdapter.setOnItemChildClickListener(this);
        familyrecruitList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first page is requested right after the adapter is attached, as a refresh (true).
        familyrecruitList.setAdapter(recruitAdapter);
        ((RedEnvelopesListPresenter) presenter).loadRedEnvelopes(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter's own click dispatch, so it indexes the current item
        // list.
        RedEnvelopesVO data = recruitAdapter.getItem(position);
        ChatApi.getInstance().grabRedEnvelope(data.getRedEnvelopeId(), data.getFamilyId(), this, new ResponseObserver<GrabRedEnvelopesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // A blocking loading dialog is shown when the request subscribes; both onError and
                // handleGrabSuccess hide it again.
                FamilyRecruitActivity.this.showLoading(R.string.waitting);
            }

            @Override
            public void onSuccess(GrabRedEnvelopesResponse response) {
                handleGrabSuccess(response);
            }

            @Override
            public void onError(ApiError error) {
                FamilyRecruitActivity.this.hideLoading();
                ToastHelper.getInstance().showToast(ToastHelper.getAppContext(), error.getErrorMsg());
            }

            // Picks one of three outcomes. A non-empty family id counts as a successful grab. An
            // empty family id with coins 0 and non-empty noGrabText shows that server text.
            // Anything else, for example coins 5 with no family id, shows the generic family-data
            // error toast.
            public void handleGrabSuccess(GrabRedEnvelopesResponse response) {
                FamilyRecruitActivity.this.hideLoading();
                if (!TextUtils.isEmpty(response.getFamilyId())) {
                    ToastHelper.getInstance().showToast(ToastHelper.getAppContext(), "红包领取成功\n钻石以存入你的背包中");
                    RongCloudManager.getInstance().routeToConversation(FamilyRecruitActivity.this.getActivity(), Conversation.ConversationType.GROUP, response.getFamilyId(), ChatSource.OTHER);
                    // The close event is posted and the screen finished only after the group
                    // conversation has been requested, so the user lands in the chat.
                    RxBus.post(new FamilyFetureCloseEvent());
                    FamilyRecruitActivity.this.finish();
                } else if (response.getCoins() == 0L && !TextUtils.isEmpty(response.getNoGrabText())) {
                    ToastHelper.getInstance().showToast(ToastHelper.getAppContext(), response.getNoGrabText());
                } else {
                    ToastHelper.getInstance().showToast(ToastHelper.getAppContext(), "家族数据错误");
                }
            }
        });
    }

    @Override
    public void onRedEnvelopesLoaded() {
        // Shows the full-screen loading state only when nothing is listed yet; with items on
        // screen the refresh layout's own indicator covers the wait.
        if (recruitAdapter.getData().size() == 0) {
            loadingService.showLoading();
        }
    }

    @Override
    public void showRedEnvelopesError(String message) {
        // With an empty list the error state fills the screen; otherwise both gestures are
        // finished so neither indicator keeps spinning. The toast is shown in both cases.
        if (recruitAdapter.getData().size() == 0) {
            loadingService.showError();
        } else {
            familyrecruitRefresh.finishRefresh();
            familyrecruitRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void showRedEnvelopes(RedEnvelopesListResponse data, boolean isRefresh) {
        if (isRefresh) {
            familyrecruitRefresh.finishRefresh();
            // An empty first page shows the empty state and returns before the load-more setting
            // or the adapter data are touched.
            if (data.getList() == null || data.getList().size() == 0) {
                loadingService.showEmpty();
                return;
            }
            // Load more is allowed only when the server says this is not the last page.
            familyrecruitRefresh.setEnableLoadMore(!data.isLast());
            loadingService.showContent();
            recruitAdapter.replaceData(data.getList());
        } else {
            // This path only appends. It leaves the load-more setting as it is and, on the last
            // page, just shows a no-more-data toast.
            familyrecruitRefresh.finishLoadMore();
            if (data.getList() != null && data.getList().size() > 0) {
                recruitAdapter.addData(data.getList());
            }
            if (data.isLast()) {
                ToastHelper.getInstance().showToast(getActivity(), R.string.no_more_data);
            }
        }
    }

    /**
     * Any Context can open the screen; no extras are passed, since the list is fetched from the
     * presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyRecruitActivity.class);
        context.startActivity(intent);
    }
}
