/*
 * Shows a paged list of families for one week-star category and lets the user open a family or ask
 * to join it. FamilyWeekStarPresenter does the loading and answers through the contract callbacks:
 * a page with its refresh flag, an error message, a warning, or the result of a join for a row
 * index. Pull-to-refresh, the retry view and lazyInit ask for the first page (true), while
 * load-more asks for the next (false). Whether the adapter already holds rows decides whether the
 * full-screen loading and retry states replace the list.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyApplyState;
import com.meldatra.tmyl.bean.emums.WeekStar;
import com.meldatra.tmyl.bean.response.FamilyListWeekStarResponse;
import com.meldatra.tmyl.bean.response.FamilyRankWeekStar;
import com.meldatra.tmyl.bean.response.JoinAdminResponse;
import com.meldatra.tmyl.bean.response.JoinFamilyResponse;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.FamilyWeekStarContract;
import com.meldatra.tmyl.presenter.FamilyWeekStarPresenter;
import com.meldatra.tmyl.view.activity.family.FamilyDetailActivity;
import com.meldatra.tmyl.view.adapter.family.FamilyPlazaAdapter;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

/**
 * 家族广场
 */
public class FamilyPlazaFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, FamilyWeekStarContract.View {


    @BindView(R.id.familyplaza_list)
    RecyclerView familyplazaList;
    @BindView(R.id.familyplaza_refresh)
    SmartRefreshLayout familyplazaRefresh;
    private FamilyPlazaAdapter adapter;
    private LoadingAndRetryManager loadingLayout;
    /**
     * Parsed from the "weekStar" argument in onViewCreated and passed with every load request.
     */
    private WeekStar weekStar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_familyplaza;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Delegates to createPresenter so a subclass can supply its own FamilyWeekStarPresenter;
        // the casts below rely on that type.
        return createPresenter();
    }

    protected FamilyWeekStarPresenter createPresenter() {
        return new FamilyWeekStarPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument must be present and must name a WeekStar constant, because a null id or an
        // unknown name makes valueOf throw.
        String weekStarId = getArguments().getString("weekStar");
        weekStar = WeekStar.valueOf(weekStarId);
        // Wraps the refresh layout so it can switch between loading, retry, empty and content
        // states; tapping the retry view reloads from the first page.
        loadingLayout = LoadingAndRetryManager.generate(familyplazaRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> onRetryClick(v));
            }

            private void onRetryClick(View v) {
                ((FamilyWeekStarPresenter) presenter).loadWeekStars(weekStar, true);
            }
        });
        familyplazaRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((FamilyWeekStarPresenter) presenter).loadWeekStars(weekStar, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((FamilyWeekStarPresenter) presenter).loadWeekStars(weekStar, false);
            }
        });
        adapter = new FamilyPlazaAdapter(R.layout.item_familyplaza);
        // Only the join button inside a row is reported as a child click; a tap elsewhere on the
        // row goes to onItemClick.
        adapter.addChildClickViewIds(R.id.item_familyplaza_join);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        familyplazaList.setLayoutManager(new LinearLayoutManager(getActivity()));
        familyplazaList.setAdapter(adapter);
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        ((FamilyWeekStarPresenter) presenter).loadWeekStars(weekStar, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This reads through this.adapter, the field, which has the same name as the parameter.
        FamilyRankWeekStar entity = (FamilyRankWeekStar) this.adapter.getItem(position);
        FamilyDetailActivity.start(getActivity(), entity.getFamilyId(), null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyRankWeekStar entity = (FamilyRankWeekStar) this.adapter.getItem(position);
        FamilyApplyState state = entity.getState();
        // Room admins can act on any row whose state is known: PASS opens the family group chat
        // and any other state asks to join. Other users can only ask to join, and only when the
        // row's state is APPLY_JOIN. A null state does nothing for either kind of user.
        if (UserManager.getInstance().getUser().isRoomAdmin()) {
            if (state != null) {
                switch (state) {
                    case PASS:
                        //进聊天
                        RongCloudManager.getInstance()
                                .routeToConversation(getActivity(), Conversation.ConversationType.GROUP, entity.getFamilyId(), ChatSource.OTHER);
                        break;
                    default:
                        //加入
                        ((FamilyWeekStarPresenter) presenter).showFamilyDialog(entity.getFamilyId(), position);
                        break;
                }
            }
        } else if (state != null && state == FamilyApplyState.APPLY_JOIN) {
            //加入
            ((FamilyWeekStarPresenter) presenter).showFamilyDialog(entity.getFamilyId(), position);
        }
    }

    @Override
    public void onWeekStarRefreshed() {

    }

    @Override
    public void onWeekStarLoaded() {
        // The full-screen loading view is shown only while nothing is listed, so existing rows
        // stay visible during later loads.
        if (adapter.getData().size() == 0) {
            loadingLayout.showLoading();
        }
    }

    @Override
    public void showWeekStarError(String message) {
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        familyplazaRefresh.finishRefresh();
        familyplazaRefresh.finishLoadMore();
        // The retry view replaces the list only when it is empty; otherwise the rows stay and the
        // toast alone reports the error.
        if (adapter.getData().size() == 0) {
            loadingLayout.showRetry();
        }
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void showWeekStarList(FamilyListWeekStarResponse entty, boolean refresh) {
        // A refresh replaces the whole list. An empty first page shows the empty view and leaves
        // the adapter data and the load-more setting unchanged.
        if (refresh) {
            familyplazaRefresh.finishRefresh();
            if (entty.getList() == null || entty.getList().size() == 0) {
                loadingLayout.showEmpty();
            } else {
                // Load-more stays on only while the response reports more pages: isLast false
                // keeps it enabled, and true turns it off.
                familyplazaRefresh.setEnableLoadMore(!entty.isLast());
                loadingLayout.showContent();
                adapter.replaceData(entty.getList());
            }
        } else {
            // A later page is appended, and a null or empty page adds nothing. When the page is
            // the last one, a toast says there is no more data.
            familyplazaRefresh.finishLoadMore();
            if (entty.getList() != null && entty.getList().size() > 0) {
                adapter.addData(entty.getList());
            }
            if (entty.isLast()) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            }
        }
    }

    @Override
    public void showWeekStarWarning(String message) {
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void showWeekStarItem(int index, Object entity) {
        // A join result comes as one of two response types. For a family join, state PASS opens
        // the group chat and closes the screen. Any other state marks the row at index as APPLY
        // and redraws only that row.
        if (entity instanceof JoinFamilyResponse) {
            JoinFamilyResponse resp = (JoinFamilyResponse) entity;
            ToastHelper.getInstance().showToast(getActivity(), resp.getMessage());
            if (resp.getState() == FamilyApplyState.PASS) {
                RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.GROUP, resp.getFamilyId(), ChatSource.OTHER);
                this.finish();
            } else {
                ((FamilyRankWeekStar) adapter.getItem(index)).setState(FamilyApplyState.APPLY);
                adapter.notifyItemChanged(index);
            }
        } else if (entity instanceof JoinAdminResponse) {
            // An admin join always opens the group chat of the family at index and closes the
            // screen, so index must still point at the row the dialog was opened for.
            JoinAdminResponse resp = (JoinAdminResponse) entity;
            ToastHelper.getInstance().showToast(getActivity(), resp.getMessage());
            RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.GROUP,
                    ((FamilyRankWeekStar) adapter.getItem(index)).getFamilyId(), ChatSource.OTHER);
            this.finish();
        }
    }
}
