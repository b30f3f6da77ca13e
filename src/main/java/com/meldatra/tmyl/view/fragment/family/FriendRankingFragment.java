/*
 * Shows a paged close-friend ranking for the family given by the "familyId" argument, loaded
 * through FamilyCloseRankPresenter. The "preMode" argument defaults to true when absent; it is
 * passed with each load request, and while it is true the list cannot scroll and load-more stays
 * off. lazyInit requests the first page and load-more requests the next one. A first page either
 * fills the list or, when it is empty, hides the list and shows an empty message in its place.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FamilyDetailCloseRankResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FamilyCloseRankContract;
import com.meldatra.tmyl.presenter.FamilyCloseRankPresenter;
import com.meldatra.tmyl.view.adapter.family.FriendRankingAdapter;

/**
 * 密友排行
 */
public class FriendRankingFragment extends BaseFragment implements FamilyCloseRankContract.View2 {


    @BindView(R.id.frendranking_empty)
    TextView frendrankingEmpty;
    @BindView(R.id.frendranking_refresh)
    SmartRefreshLayout frendrankingRefresh;
    @BindView(R.id.frinedranking_list)
    RecyclerView friednrankingList;

    private FriendRankingAdapter adapter;
    private String familyId;
    private boolean preMode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friendranking;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected FamilyCloseRankPresenter createPresenter() {
        return new FamilyCloseRankPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        familyId = getArguments().getString("familyId");
        preMode = getArguments().getBoolean("preMode", true);
        frendrankingRefresh.setEnableRefresh(false);
        frendrankingRefresh.setOnLoadMoreListener(refreshlayout -> loadMore(refreshlayout));
        adapter = new FriendRankingAdapter(R.layout.item_friendranking);
        // canScrollVertically reads preMode on every call, so the flag has to be set before the
        // list is laid out, which happens just above.
        friednrankingList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return !preMode;
            }
        });
        friednrankingList.setAdapter(adapter);
    }

    private void loadMore(RefreshLayout refreshlayout) {
        ((FamilyCloseRankPresenter) presenter).loadFamilyCloseRank(familyId, preMode, false);
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        ((FamilyCloseRankPresenter) presenter).loadFamilyCloseRank(familyId, preMode, true);
    }

    @Override
    public void onLoadEnd() {
        // The blocking dialog is shown only while the list is empty, so later pages load without
        // it.
        if (adapter.getData().size() == 0) {
            showLoadingDialog(R.string.waitting);
        }
    }

    @Override
    public void showError(String message) {
        // The dialog is closed only when it could have been opened, that is, with an empty list;
        // the load-more indicator is stopped in either case.
        if (adapter.getData().size() == 0) {
            dismissLoadingDialog();
        }
        frendrankingRefresh.finishLoadMore();
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void showCloseRank(FamilyDetailCloseRankResponse response, boolean refresh) {
        dismissLoadingDialog();
        if (refresh) {
            frendrankingRefresh.finishRefresh();
            // An empty first page hides the refresh layout, and the list with it, and shows the
            // empty text instead; a non-empty page restores both.
            if (response.getList() == null || response.getList().size() == 0) {
                frendrankingRefresh.setVisibility(View.GONE);
                frendrankingEmpty.setVisibility(View.VISIBLE);
            } else {
                frendrankingRefresh.setVisibility(View.VISIBLE);
                frendrankingEmpty.setVisibility(View.GONE);
                // Load-more needs both a non-preview list and more pages. With preMode false and
                // isLast false it is on, and any other pair of values turns it off.
                frendrankingRefresh.setEnableLoadMore(!preMode && !response.isLast());
                adapter.replaceData(response.getList());
            }
        } else {
            frendrankingRefresh.finishLoadMore();
            if (response.getList() != null && response.getList().size() > 0) {
                adapter.addData(response.getList());
            }
            // On the last page, a toast reports that no more data exists.
            if (response.isLast()) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            }
        }
    }
}
