/*
 * Shows a family ranking for the family id and FamilyRankType taken from the arguments. The first
 * page from FamilyRankPresenter fills a list header with the top three entries and fills the list
 * with the rest. The same response fills the separate self views with cover, name, prestige and
 * rank. Later pages are appended to the list as they are. Refresh is disabled, so lazyInit asks
 * for the first page and load-more asks for each further page. A blocking loading dialog is used
 * only while the list is still empty.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyRankType;
import com.meldatra.tmyl.bean.response.FamilyRank;
import com.meldatra.tmyl.bean.response.FamilyRankResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FamilyRankContract;
import com.meldatra.tmyl.presenter.FamilyRankPresenter;
import com.meldatra.tmyl.view.adapter.family.FamilyRankingAdapter;

/**
 * 家族排行
 */
public class FamilyRankingFragment extends BaseFragment implements OnItemClickListener, FamilyRankContract.View {


    @BindView(R.id.familyranking_ranklist)
    RecyclerView familyrankingRanklist;
    @BindView(R.id.familyranking_self_avatar)
    ImageView familyrankingSelfAvatar;
    @BindView(R.id.familyranking_self_nickname)
    TextView familyrankingSelfNickname;
    @BindView(R.id.familyranking_self_weiwang)
    TextView familyrankingSelfWeiwang;
    @BindView(R.id.familyranking_self_rank)
    TextView familyrankingSelfRank;
    @BindView(R.id.familyranking_refresh)
    SmartRefreshLayout familyrankingRefresh;
    private String familyId;
    /**
     * Read with getSerializable, so the argument must have been stored as a FamilyRankType; any
     * other type makes the cast fail.
     */
    private FamilyRankType type;
    private View headerView;
    private ImageView rank1Avatar;
    private ImageView rank1Frame;
    private ImageView rank2Avatar;
    private ImageView rank3Avatar;
    private TextView rank1Nickname;
    private TextView rank2Nickname;
    private TextView rank3Nickname;
    private TextView rank1Weiwang;
    private TextView rank2Weiwang;
    private TextView rank3Weiwang;
    private FamilyRankingAdapter rankingAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_familyranking;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected FamilyRankPresenter createPresenter() {
        return new FamilyRankPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        familyId = getArguments().getString("familyId");
        type = (FamilyRankType) getArguments().getSerializable("type");
        // Pull-to-refresh is turned off, so the only first-page request (refresh true) comes from
        // lazyInit.
        familyrankingRefresh.setEnableRefresh(false);
        familyrankingRefresh.setOnLoadMoreListener(familyrankingRefresh -> loadMore(familyrankingRefresh));
        // Inflated without a parent and added as the adapter's header, so the top three scroll
        // along with the list rows.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_familyranking, null);
        rank1Avatar = headerView.findViewById(R.id.familyranking_rank1_avatar);
        rank1Frame = headerView.findViewById(R.id.familyranking_rank1_frame);
        rank2Avatar = headerView.findViewById(R.id.familyranking_rank2_avatar);
        rank3Avatar = headerView.findViewById(R.id.familyranking_rank3_avatar);
        rank1Nickname = headerView.findViewById(R.id.familyranking_rank1_nickname);
        rank2Nickname = headerView.findViewById(R.id.familyranking_rank2_nickname);
        rank3Nickname = headerView.findViewById(R.id.familyranking_rank3_nickname);
        rank1Weiwang = headerView.findViewById(R.id.familyranking_rank1_weiwang);
        rank2Weiwang = headerView.findViewById(R.id.familyranking_rank2_weiwang);
        rank3Weiwang = headerView.findViewById(R.id.familyranking_rank3_weiwang);
        rankingAdapter = new FamilyRankingAdapter(R.layout.item_familyrank);
        rankingAdapter.addHeaderView(headerView);
        rankingAdapter.setOnItemClickListener(this);
        familyrankingRanklist.setLayoutManager(new LinearLayoutManager(getActivity()));
        familyrankingRanklist.setAdapter(rankingAdapter);
    }

    private void loadMore(RefreshLayout refreshlayout) {
        ((FamilyRankPresenter) presenter).loadFamilyRank(familyId, type, false);
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        ((FamilyRankPresenter) presenter).loadFamilyRank(familyId, type, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onFamilyRankLoaded() {
        // The dialog is shown only before any row is listed, so later page loads run without
        // blocking the screen.
        if (rankingAdapter.getData().size() == 0) {
            showLoadingDialog(R.string.waitting);
        }
    }

    @Override
    public void showFamilyRankError(String message) {
        // With no rows, the dialog is closed and the load-more indicator is stopped. Otherwise the
        // refresh and load-more indicators are stopped.
        if (rankingAdapter.getData().size() == 0) {
            dismissLoadingDialog();
            familyrankingRefresh.finishLoadMore();
        } else {
            familyrankingRefresh.finishRefresh();
            familyrankingRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void showFamilyRank(FamilyRankResponse response, boolean refresh) {
        // The dialog is closed for every response, whether or not it was shown.
        dismissLoadingDialog();
        if (refresh) {
            familyrankingRefresh.finishRefresh();
            // An empty first page only shows a toast. The header, the list and the load-more
            // setting keep what they had, while the self views below are still updated.
            if (response.getList() == null || response.getList().size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.ranking_data_empty);
            } else {
                // Entries 0, 1 and 2 go to the header slots in order, and the list gets the rest.
                // For example, with a page of five the header shows the first three and the
                // adapter holds entries 3 and 4. With three or fewer entries the adapter data is
                // not replaced.
                if (response.getList().size() > 0) {
                    FamilyRank rank1 = response.getList().get(0);
                    ImageLoader.loadImage(rank1.getCover(), rank1Avatar);
                    rank1Nickname.setText(rank1.getName());
                    rank1Weiwang.setText(rank1.getPrestige());
                    // Only first place has a frame, and it stays visible once it is shown.
                    rank1Frame.setVisibility(View.VISIBLE);
                }
                if (response.getList().size() > 1) {
                    FamilyRank rank2 = response.getList().get(1);
                    ImageLoader.loadImage(rank2.getCover(), rank2Avatar);
                    rank2Nickname.setText(rank2.getName());
                    rank2Weiwang.setText(rank2.getPrestige());
                }
                if (response.getList().size() > 2) {
                    FamilyRank rank3 = response.getList().get(2);
                    ImageLoader.loadImage(rank3.getCover(), rank3Avatar);
                    rank3Nickname.setText(rank3.getName());
                    rank3Weiwang.setText(rank3.getPrestige());
                }
                if (response.getList().size() > 3) {
                    rankingAdapter.replaceData(response.getList().subList(3, response.getList().size()));
                }
                // Load-more stays enabled only while the response says more pages exist.
                familyrankingRefresh.setEnableLoadMore(!response.isLast());
            }
            // The self views are filled on every refresh, including one with an empty list.
            ImageLoader.loadImage(response.getCover(), familyrankingSelfAvatar);
            familyrankingSelfNickname.setText(response.getName());
            familyrankingSelfWeiwang.setText(response.getPrestige());
            familyrankingSelfRank.setText(response.getRank());
        } else {
            // A later page is appended whole, because only the first page feeds the header. When
            // the last page arrives, load-more is also turned off.
            familyrankingRefresh.finishLoadMore();
            if (response.getList() != null && response.getList().size() > 0) {
                rankingAdapter.addData(response.getList());
            }
            if (response.isLast()) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
                familyrankingRefresh.setEnableLoadMore(false);
            }
        }
    }
}
