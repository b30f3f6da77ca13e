/*
 * Shows a family member ranking. On a full load, the first three entries fill three fixed top
 * slots, any further entries fill a RecyclerView, and the current user's own avatar, name, value
 * and rank fill a separate row. Requests go to FamilyMemberRankPresenter2, which answers through
 * the View2 callbacks showFamilyRank, showFamilyRankError and showFamilyRankEmpty. lazyInit and
 * the retry view ask for a full reload by passing true. The refresh layout's load-more gesture
 * passes false, and showFamilyRank branches on that flag. Every request uses familyId and type,
 * which onViewCreated reads from the fragment arguments.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyRankType;
import com.meldatra.tmyl.bean.response.FamilyMemberRank;
import com.meldatra.tmyl.bean.response.FamilyMemberRankResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.contract.FamilyMemberRankContract2;
import com.meldatra.tmyl.presenter.FamilyMemberRankPresenter2;
import com.meldatra.tmyl.view.adapter.family.OfferUpSubAdapter;

public class OfferUpSubFragment extends BaseFragment implements OnItemChildClickListener, FamilyMemberRankContract2.View2 {

    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.offerupsub_rank2_avatar)
    ImageView offerupsubRank2Avatar;
    @BindView(R.id.offerupsub_rank2_nickname)
    TextView offerupsubRank2Nickname;
    @BindView(R.id.offerupsub_rank2_weiwang)
    TextView offerupsubRank2Weiwang;
    @BindView(R.id.offerupsub_rank1_avatar)
    ImageView offerupsubRank1Avatar;
    @BindView(R.id.offerupsub_rank1_nickname)
    TextView offerupsubRank1Nickname;
    @BindView(R.id.offerupsub_rank1_weiwang)
    TextView offerupsubRank1Weiwang;
    @BindView(R.id.offerupsub_rank3_avatar)
    ImageView offerupsubRank3Avatar;
    @BindView(R.id.offerupsub_rank3_nickname)
    TextView offerupsubRank3Nickname;
    @BindView(R.id.offerupsub_rank3_weiwang)
    TextView offerupsubRank3Weiwang;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.offerupsub_self_avatar)
    ImageView offerupsubSelfAvatar;
    @BindView(R.id.offerupsub_self_nickname)
    TextView offerupsubSelfNickname;
    @BindView(R.id.offerupsub_self_weiwang)
    TextView offerupsubSelfWeiwang;
    @BindView(R.id.offerupsub_self_rank)
    TextView offerupsubSelfRank;
    @BindView(R.id.offerupsub_refresh)
    SmartRefreshLayout offerupsubRefresh;
    @BindView(R.id.offerupsub_list)
    RecyclerView offerupsubList;
    @BindView(R.id.offerupsub_user2)
    LinearLayout offerupsubUser2;
    @BindView(R.id.offerupsub_user1)
    LinearLayout offerupsubUser1;
    @BindView(R.id.offerupsub_user3)
    LinearLayout offerupsubUser3;

    /**
     * Switches the area under cl between content, loading, empty and retry states.
     */
    private LoadingAndRetryManager loadingService;

    /**
     * Ranking kind and family id, taken from the "type" and "familyId" arguments and passed
     * unchanged into every presenter load.
     */
    private FamilyRankType type;
    private String familyId;
    /**
     * Holds only the entries ranked fourth and below, because the top three go into the fixed
     * slots instead.
     */
    private OfferUpSubAdapter rankAdapter;

    /**
     * The casts to FamilyMemberRankPresenter2 further down depend on this method returning that
     * type.
     */
    @Override
    protected FamilyMemberRankPresenter2 createPresenter() {
        return new FamilyMemberRankPresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offerupsub;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must not be null here, so a fragment created without a Bundle fails on
        // this line.
        familyId = getArguments().getString("familyId");
        type = (FamilyRankType) getArguments().getSerializable("type");
        // The retry view calls loadFamilyMemberRank with true, the same full reload that lazyInit
        // uses, so a failed first load can be repeated.
        loadingService = LoadingAndRetryManager.generate(cl,
                new LoadingAndRetryListener() {
                    @Override
                    public void setRetryEvent(View view) {
                        view.setOnClickListener(v -> reload(v));
                    }

                    private void reload(View v) {
                        ((FamilyMemberRankPresenter2) presenter).loadFamilyMemberRank(familyId, type, true);
                    }
                });

        // The cast selects the OnLoadMoreListener overload for the method reference. onRefresh
        // passes false, so its results are appended instead of replacing the list.
        offerupsubRefresh.setOnLoadMoreListener((OnLoadMoreListener) this::onRefresh);
        rankAdapter = new OfferUpSubAdapter(R.layout.item_offerupsub);
        rankAdapter.setOnItemChildClickListener(this);
        offerupsubList.setLayoutManager(new LinearLayoutManager(getActivity()));
        offerupsubList.setAdapter(rankAdapter);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        ((FamilyMemberRankPresenter2) presenter).loadFamilyMemberRank(familyId, type, false);
    }

    /**
     * The first load passes true, so showFamilyRank fills the top slots, replaces the list rows
     * and sets the self row.
     */
    @Override
    public void lazyInit() {
        super.lazyInit();
        ((FamilyMemberRankPresenter2) presenter).loadFamilyMemberRank(familyId, type, true);
    }

    @OnClick({R.id.offerupsub_rank1_avatar, R.id.offerupsub_rank2_avatar, R.id.offerupsub_rank3_avatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.offerupsub_rank1_avatar: {

                break;
            }
            case R.id.offerupsub_rank2_avatar: {

                break;
            }
            case R.id.offerupsub_rank3_avatar: {

                break;
            }
        }
    }

    /**
     * Changes state only while the list is empty, so rows that are already shown stay visible.
     */
    @Override
    public void showFamilyRankEmpty() {
        if (rankAdapter.getData().size() == 0) {
            loadingService.showLoading();
        }
    }

    /**
     * When nothing is shown, the retry view replaces the content. Otherwise the rows stay and both
     * the refresh and load-more indicators are stopped, since either kind of request may have
     * failed. The message is shown as a toast in both cases.
     */
    @Override
    public void showFamilyRankError(String msg) {
        if (rankAdapter.getData().size() == 0) {
            loadingService.showRetry();
        } else {
            offerupsubRefresh.finishRefresh();
            offerupsubRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showFamilyRank(FamilyMemberRankResponse familyRankResp, boolean isRefresh) {
        if (isRefresh) {
            offerupsubRefresh.finishRefresh();
            if (familyRankResp.getList() == null || familyRankResp.getList().size() == 0) {
                loadingService.showEmpty();
                return;
            }
            loadingService.showContent();
            // A slot is made visible only when the list reaches its index. For example, a list of
            // 2 shows slots 1 and 2 and hides slot 3.
            if (familyRankResp.getList().size() > 0) {
                offerupsubUser1.setVisibility(View.VISIBLE);
                FamilyMemberRank user1 = familyRankResp.getList().get(0);
                ImageLoader.loadImage(user1.getAvatar(), offerupsubRank1Avatar);
                offerupsubRank1Nickname.setText(user1.getNickName());
                offerupsubRank1Weiwang.setText(user1.getPrestige());
            } else {
                offerupsubUser1.setVisibility(View.GONE);
            }

            if (familyRankResp.getList().size() > 1) {
                offerupsubUser2.setVisibility(View.VISIBLE);
                FamilyMemberRank user2 = familyRankResp.getList().get(1);
                ImageLoader.loadImage(user2.getAvatar(), offerupsubRank2Avatar);
                offerupsubRank2Nickname.setText(user2.getNickName());
                offerupsubRank2Weiwang.setText(user2.getPrestige());
            } else {
                offerupsubUser2.setVisibility(View.GONE);
            }

            if (familyRankResp.getList().size() > 2) {
                offerupsubUser3.setVisibility(View.VISIBLE);
                FamilyMemberRank user3 = familyRankResp.getList().get(2);
                ImageLoader.loadImage(user3.getAvatar(), offerupsubRank3Avatar);
                offerupsubRank3Nickname.setText(user3.getNickName());
                offerupsubRank3Weiwang.setText(user3.getPrestige());
            } else {
                offerupsubUser3.setVisibility(View.GONE);
            }

            // Entries from index 3 onward go to the adapter. For a list of 5, subList(3, 5)
            // supplies 2 rows. With three entries or fewer, replaceData is not called.
            if (familyRankResp.getList().size() > 3) {
                rankAdapter.replaceData(familyRankResp.getList().subList(3, familyRankResp.getList().size()));
            }
            // Load-more stays enabled only while the response reports that more pages remain.
            offerupsubRefresh.setEnableLoadMore(!familyRankResp.isLast());

            // The self row comes from top-level fields of the response, not from the list.
            ImageLoader.loadImage(familyRankResp.getAvatar(), offerupsubSelfAvatar);

            offerupsubSelfNickname.setText(familyRankResp.getNickName());
            offerupsubSelfWeiwang.setText(familyRankResp.getPrestige());
            offerupsubSelfRank.setText(familyRankResp.getRank());
        } else {
            // In the load-more branch, new entries are appended after the existing rows, and the
            // top slots and self row stay unchanged. When isLast is true, a no-more-data toast is
            // shown.
            offerupsubRefresh.finishLoadMore();
            if (familyRankResp.getList() != null && familyRankResp.getList().size() > 0) {
                rankAdapter.addData(familyRankResp.getList());
            }
            if (familyRankResp.isLast()) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
