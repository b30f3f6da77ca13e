/*
 * Shows a family's member contribution ranking as a list that is paged through the presenter.
 * Arguments supply the family id and preMode; in preMode the list cannot scroll and load-more
 * stays off. lazyInit requests the first page with isRefresh true, and the load-more footer
 * requests later pages with isRefresh false. The presenter calls back onMemberRankLoaded,
 * showMemberRank or showMemberRankError, and these choose between the full-screen loading dialog
 * and the footer by checking whether the adapter is still empty.
 */
package com.meldatra.tmyl.view.activity.family;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FamilyDetailMemberRankResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FamilyMemberRankContract;
import com.meldatra.tmyl.presenter.FamilyMemberRankPresenter;
import com.meldatra.tmyl.view.adapter.family.FamilyGxRankingAdapter;

public class FamilyGxRankingFragment extends BaseFragment implements FamilyMemberRankContract.View2 {

    @BindView(R.id.familygxranking_list)
    RecyclerView familygxrankingList;
    @BindView(R.id.familygxranking_refresh)
    SmartRefreshLayout familygxrankingRefresh;
    @BindView(R.id.familygxranking_empty)
    TextView familygxrankingEmpty;

    private FamilyGxRankingAdapter adapter;

    private String familyId;
    /**
     * When true, the list is a fixed, non-scrolling view of the first page only.
     */
    private boolean preMode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_familygxranking;
    }

    /**
     * The base class stores this result in presenter, which the listeners below cast to
     * FamilyMemberRankPresenter.
     */
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Subclasses may override this to supply another FamilyMemberRankPresenter, and the casts
     * elsewhere depend on that return type.
     */
    protected FamilyMemberRankPresenter createPresenter() {
        return new FamilyMemberRankPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set before the view is created, since getArguments is dereferenced
        // without a null check.
        familyId = getArguments().getString("familyId");
        // Defaults to true when the key is missing, so a fragment created without this flag comes
        // up in the limited mode.
        preMode = getArguments().getBoolean("preMode", true);

        // Pull-to-refresh is turned off; the only reload path is the load-more footer.
        familygxrankingRefresh.setEnableRefresh(false);
        familygxrankingRefresh.setOnLoadMoreListener(refreshLayout -> ((FamilyMemberRankPresenter) presenter).loadMemberRank(familyId, preMode, false));
        adapter = new FamilyGxRankingAdapter(R.layout.item_familygxranking);
        // Returning false from canScrollVertically in preMode stops the list from scrolling on its
        // own.
        familygxrankingList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return !preMode;
            }
        });
        familygxrankingList.setAdapter(adapter);
    }

    @Override
    public void lazyInit() {
        // The first load uses isRefresh true, so its result replaces the adapter data.
        super.lazyInit();
        ((FamilyMemberRankPresenter) presenter).loadMemberRank(familyId, preMode, true);
    }

    @Override
    public void onMemberRankLoaded() {
        // The blocking dialog appears only while the list is empty, so a load-more request shows
        // just the footer spinner rather than covering the rows.
        if (adapter.getData().size() == 0) {
            showLoading(R.string.waitting);
        }
    }

    @Override
    public void showMemberRankError(String msg) {
        // An empty list means the dialog from onMemberRankLoaded is up and must be hidden;
        // otherwise the footer spinner is the one that needs stopping.
        if (adapter.getData().size() == 0) {
            hideLoading();
        } else {
            familygxrankingRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showMemberRank(FamilyDetailMemberRankResponse rankResponse, boolean isRefresh) {
        // Hidden unconditionally, since showing a result without hiding the dialog would leave the
        // screen blocked.
        hideLoading();
        if (isRefresh) {
            familygxrankingRefresh.finishRefresh();
            // An empty first page shows the empty text and leaves the adapter data and the
            // load-more setting as they were.
            if (rankResponse.getList() == null || rankResponse.getList().size() == 0) {
                familygxrankingEmpty.setVisibility(View.VISIBLE);
            } else {
                familygxrankingEmpty.setVisibility(View.GONE);
                // Load-more is turned on only outside preMode and when more pages remain; for
                // example, preMode false with isLast false enables it.
                familygxrankingRefresh.setEnableLoadMore(!preMode && !rankResponse.isLast());
                adapter.replaceData(rankResponse.getList());
            }
        } else {
            familygxrankingRefresh.finishLoadMore();
            // Later pages are appended, and an empty or null page adds nothing.
            if (rankResponse.getList() != null && rankResponse.getList().size() > 0) {
                adapter.addData(rankResponse.getList());
            }
            // The last-page notice is shown only after a load-more, never on the first page.
            if (rankResponse.isLast()) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            }
        }
    }
}
