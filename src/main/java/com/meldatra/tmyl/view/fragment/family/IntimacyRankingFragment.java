/*
 * Shows a family's close-friend intimacy ranking, loaded page by page through
 * CloseFriendRankPresenter for the familyId taken from the fragment arguments. The presenter
 * reports back through showLoading, showError and showCloseFriendRank. On the first page the top
 * three pairs fill fixed podium views, later entries go into the RecyclerView adapter, and a
 * footer shows either the current user's ranked pair or an unranked card. Pages fetched by
 * load-more are appended to the adapter. Whether the adapter holds rows decides whether errors and
 * loading switch the whole screen through loadingManager or only stop the refresh layout's
 * indicators.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.CloseFriendRank;
import com.meldatra.tmyl.bean.response.CloseFriendRankResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RankContract;
import com.meldatra.tmyl.presenter.CloseFriendRankPresenter;
import com.meldatra.tmyl.view.adapter.family.IntimacyRankingAdapter;

import top.androidman.SuperRelativeLayout;

public class IntimacyRankingFragment extends BaseFragment implements
        RankContract.CloseFriendRankView, OnItemChildClickListener {
    @BindView(R.id.intimacyranking_list)
    RecyclerView intimacyrankingList;
    @BindView(R.id.intimacyranking_refresh)
    SmartRefreshLayout intimacyrankingRefresh;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.intimacyranking_self_avatar)
    ImageView intimacyrankingSelfAvatar;
    @BindView(R.id.intimacyranking_self_nickname)
    TextView intimacyrankingSelfNickname;
    @BindView(R.id.rl)
    SuperRelativeLayout rl;
    @BindView(R.id.rl_un_rank)
    SuperRelativeLayout rlUnRank;

    /**
     * Podium views for ranks one to three: each rank has a male and a female avatar and nickname
     * plus an intimacy label, and its LinearLayout container is hidden when the first page has too
     * few entries.
     */
    @BindView(R.id.intimacyranking_1_nickname1)
    TextView intimacyranking1Nickname1;
    @BindView(R.id.intimacyranking_1_nickname2)
    TextView intimacyranking1Nickname2;
    @BindView(R.id.intimacyranking_1_intimacy)
    TextView intimacyranking1Intimacy;
    @BindView(R.id.intimacyranking_1_frame1)
    ImageView intimacyranking1Frame1;
    @BindView(R.id.intimacyranking_1_avatar1)
    ImageView intimacyranking1Avatar1;
    @BindView(R.id.intimacyranking_1_avatar2)
    ImageView intimacyranking1Avatar2;
    @BindView(R.id.intimacyranking_user1)
    LinearLayout intimacyrankingUser1;
    @BindView(R.id.intimacyranking_2_nickname1)
    TextView intimacyranking2Nickname1;
    @BindView(R.id.intimacyranking_2_nickname2)
    TextView intimacyranking2Nickname2;
    @BindView(R.id.intimacyranking_2_intimacy)
    TextView intimacyranking2Intimacy;
    @BindView(R.id.intimacyranking_2_avatar1)
    ImageView intimacyranking2Avatar1;
    @BindView(R.id.intimacyranking_2_avatar2)
    ImageView intimacyranking2Avatar2;
    @BindView(R.id.intimacyranking_user2)
    LinearLayout intimacyrankingUser2;
    @BindView(R.id.intimacyranking_3_nickname1)
    TextView intimacyranking3Nickname1;
    @BindView(R.id.intimacyranking_3_nickname2)
    TextView intimacyranking3Nickname2;
    @BindView(R.id.intimacyranking_3_intimacy)
    TextView intimacyranking3Intimacy;
    @BindView(R.id.intimacyranking_3_avatar1)
    ImageView intimacyranking3Avatar1;
    @BindView(R.id.intimacyranking_3_avatar2)
    ImageView intimacyranking3Avatar2;
    @BindView(R.id.intimacyranking_user3)
    LinearLayout intimacyrankingUser3;

    /**
     * Footer views filled when the response says the current user is ranked; they sit under rl,
     * while rlUnRank with intimacyrankingSelfAvatar and intimacyrankingSelfNickname is shown
     * instead when unranked.
     */
    @BindView(R.id.intimacyranking_self_nickname1)
    TextView intimacyrankingSelfNickname1;
    @BindView(R.id.intimacyranking_self_nickname2)
    TextView intimacyrankingSelfNickname2;
    @BindView(R.id.intimacyranking_self_intimacy_title)
    TextView intimacyrankingSelfIntimacyTitle;
    @BindView(R.id.intimacyranking_self_intimacy)
    TextView intimacyrankingSelfIntimacy;
    @BindView(R.id.intimacyranking_self_ranking)
    TextView intimacyrankingSelfRanking;
    @BindView(R.id.intimacyranking_self_avatar1)
    ImageView intimacyrankingSelfAvatar1;
    @BindView(R.id.intimacyranking_self_avatar2)
    ImageView intimacyrankingSelfAvatar2;
    @BindView(R.id.intimacyranking_self_rl)
    RelativeLayout intimacyrankingSelfRl;
    @BindView(R.id.cl)
    ConstraintLayout cl;

    /**
     * Read once in onViewCreated and passed unchanged to every presenter request, whether first
     * page, retry or load-more.
     */
    private String familyId;

    private IntimacyRankingAdapter adapter;

    /**
     * Wraps cl and switches it between loading, retry, empty and content states; created in
     * onViewCreated, so every view callback relies on that having run.
     */
    private LoadingAndRetryManager loadingManager;

    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    /**
     * Every load call casts presenter to CloseFriendRankPresenter, so an override must return that
     * type or a subclass.
     */
    protected CloseFriendRankPresenter createPresenter() {
        return new CloseFriendRankPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intimacyranking;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here; a bundle without the "familyId" key gives null,
        // which is then sent with every request.
        familyId = getArguments().getString("familyId");

        loadingManager = LoadingAndRetryManager.generate(cl, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View retryView) {
                // A tap on the retry view reloads from the first page, so its result goes through
                // the firstPage branch of showCloseFriendRank.
                retryView.setOnClickListener(v -> retry(v));
            }

            private void retry(View v) {
                ((CloseFriendRankPresenter) presenter).loadCloseFriendRank(familyId, true);
            }
        });
        // Load-more asks for the next page with firstPage false; its result arrives in the else
        // branch of showCloseFriendRank, which appends rows.
        intimacyrankingRefresh.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> onRefresh(refreshLayout));
        // Child clicks inside rows are routed to this fragment's onItemChildClick.
        adapter = new IntimacyRankingAdapter(R.layout.item_intimacyranking);
        adapter.setOnItemChildClickListener(this);
        intimacyrankingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        intimacyrankingList.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        ((CloseFriendRankPresenter) presenter).loadCloseFriendRank(familyId, false);
    }

    /**
     * Starts the first-page load; the response fills the podium, the list and the self footer.
     */
    @Override
    public void lazyInit() {
        super.lazyInit();
        ((CloseFriendRankPresenter) presenter).loadCloseFriendRank(familyId, true);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * The full-screen loading state is used only while the adapter is empty, so a load-more
     * request leaves the rows already shown in place.
     */
    @Override
    public void showLoading() {
        if (adapter.getData().size() == 0) {
            loadingManager.showLoading();
        }
    }

    /**
     * With no rows the retry view replaces the content; otherwise both refresh and load-more
     * indicators are stopped so the spinner does not keep running, and the message is toasted in
     * both cases.
     */
    @Override
    public void showError(String err) {
        if (adapter.getData().size() == 0) {
            loadingManager.showRetry();
        } else {
            intimacyrankingRefresh.finishRefresh();
            intimacyrankingRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), err);
    }

    /**
     * Example: a first page of 5 entries fills podium slots 1 to 3 with indexes 0 to 2, and
     * subList(3, 5) replaces the adapter data with 2 rows. A page of 2 entries hides the third
     * podium slot and leaves the adapter data as it was.
     */
    @Override
    public void showCloseFriendRank(CloseFriendRankResponse response, boolean firstPage) {
        hideLoading();
        if (firstPage) {
            intimacyrankingRefresh.finishRefresh();
            // A null or empty list shows the empty state and skips the podium, the list and the
            // self footer.
            if (response.getList() == null || response.getList().size() == 0) {
                loadingManager.showEmpty();
            } else {
                loadingManager.showContent();
                if (response.getList().size() > 0) {
                    intimacyrankingUser1.setVisibility(View.VISIBLE);

                    CloseFriendRank frirst = response.getList().get(0);
                    ImageLoader.loadAvatar(frirst.getMaleAvatar(), intimacyranking1Avatar1);
                    ImageLoader.loadAvatar(frirst.getFemaleAvatar(), intimacyranking1Avatar2);
                    intimacyranking1Nickname1.setText(frirst.getMaleNickName());
                    intimacyranking1Nickname2.setText(frirst.getFemaleNickName());
                    intimacyranking1Intimacy.setText("密友值:"+frirst.getIntimacy());
                } else {
                    intimacyrankingUser1.setVisibility(View.GONE);
                }

                if (response.getList().size() > 1) {
                    intimacyrankingUser2.setVisibility(View.VISIBLE);

                    CloseFriendRank second = response.getList().get(1);
                    ImageLoader.loadAvatar(second.getMaleAvatar(), intimacyranking2Avatar1);
                    ImageLoader.loadAvatar(second.getFemaleAvatar(), intimacyranking2Avatar2);
                    intimacyranking2Nickname1.setText(second.getMaleNickName());
                    intimacyranking2Nickname2.setText(second.getFemaleNickName());
                    intimacyranking2Intimacy.setText("密友值:"+second.getIntimacy());
                } else {
                    intimacyrankingUser2.setVisibility(View.GONE);
                }

                if (response.getList().size() > 2) {
                    intimacyrankingUser3.setVisibility(View.VISIBLE);

                    CloseFriendRank third = response.getList().get(2);
                    ImageLoader.loadAvatar(third.getMaleAvatar(), intimacyranking3Avatar1);
                    ImageLoader.loadAvatar(third.getFemaleAvatar(), intimacyranking3Avatar2);
                    intimacyranking3Nickname1.setText(third.getMaleNickName());
                    intimacyranking3Nickname2.setText(third.getFemaleNickName());
                    intimacyranking3Intimacy.setText("密友值:"+third.getIntimacy());
                } else {
                    intimacyrankingUser3.setVisibility(View.GONE);
                }

                if (response.getList().size() > 3) {
                    // replaceData discards rows from earlier pages, so a first-page reload does
                    // not stack onto previously appended rows.
                    adapter.replaceData(response.getList().subList(3, response.getList().size()));
                }


                // Load-more stays enabled only while the server reports more pages.
                intimacyrankingRefresh.setEnableLoadMore(!response.isLast());

                // The ranked footer takes the pair's data from the response itself, while the
                // unranked card falls back to the logged-in user's own avatar and nickname.
                if (response.isRanked()) {
                    rl.setVisibility(View.VISIBLE);
                    rlUnRank.setVisibility(View.GONE);
                    ImageLoader.loadAvatar(response.getMaleAvatar(), intimacyrankingSelfAvatar1);
                    ImageLoader.loadAvatar(response.getFemaleAvatar(), intimacyrankingSelfAvatar2);
                    intimacyrankingSelfNickname1.setText(response.getMaleNickName());
                    intimacyrankingSelfNickname2.setText(response.getFemaleNickName());
                    intimacyrankingSelfIntimacy.setText(response.getIntimacy());
                    intimacyrankingSelfRanking.setText(response.getRank());
                }else {
                    rl.setVisibility(View.GONE);
                    rlUnRank.setVisibility(View.VISIBLE);
                    // UserManager.getInstance().getUser() must return a user here, since its
                    // avatar and nickname are read without a null check.
                    ImageLoader.loadAvatar(UserManager.getInstance().getUser().getAvatar(), intimacyrankingSelfAvatar);
                    intimacyrankingSelfNickname.setText(UserManager.getInstance().getUser().getNickname());
                }
            }
        } else {
            // For later pages, only non-empty lists are appended, and a page flagged last shows
            // the no_more_data toast.
            intimacyrankingRefresh.finishLoadMore();
            if (response.getList() != null && response.getList().size() > 0) {
                adapter.addData(response.getList());
            }
            if (response.isLast()) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            }
        }
    }
}
