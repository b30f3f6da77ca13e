/*
 * Shows one anchor ranking list, monthly or overall, chosen by the "type" fragment argument. Loads
 * go through AnchorRankingPresenter with a single shared RankingRequest. Results come back through
 * the RankingView callbacks. A first-page result fills a three-slot header with the top entries
 * and puts the rest in the list. A later page is appended to the list. Header follow icons and
 * avatars go through onClick, while list rows go through onItemChildClick. LoadingDialog switches
 * between loading, empty, error and content states.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxUtil;
import com.comm.lib.util.TextUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RankType;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.request.RankingRequest;
import com.meldatra.tmyl.bean.response.RankingResponse;
import com.meldatra.tmyl.bean.response.RankingUser;
import com.meldatra.tmyl.contract.AnchorRankingContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.model.AnchorRankingModel;
import com.meldatra.tmyl.presenter.AnchorRankingPresenter;
import com.meldatra.tmyl.presenter.AnchorRankingPresenter.RowFollowObserver;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.adapter.AnchorRinkingSubAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AnchorRinkingSubFragment extends BaseMvpFragment
    implements AnchorRankingContract.RankingView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

  @BindView(R.id.anchorrinkingsub_recyclerview)
  RecyclerView anchorrinkingsubRecyclerview;

  @BindView(R.id.anchorrinkingsub_refresh)
  SmartRefreshLayout anchorrinkingsubRefresh;

  /**
   * One request object serves every load. Its rank type and role are set once in onViewCreated,
   * and the same instance is passed to the presenter each time.
   */
  private RankingRequest rankingRequest;

  private LoadingDialog statusLayout;

  private AnchorRinkingSubAdapter rankAdapter;

  private View headerView;
  /**
   * The top three entries of the last first-page result, shown in the header rather than in the
   * list. A slot is null when the result had fewer entries.
   */
  private RankingUser rankUser1, rankUser2, rankUser3;
  private CircleImageView rankHead1, rankHead2, rankHead3;

  private TextView rankName1, rankName2, rankName3;

  private ImageView rankFollow1, rankFollow2, rankFollow3;

  private TextView rankIncome1, rankIncome2, rankIncome3;

  private TextView rankCharm1, rankCharm2, rankCharm3;

  public AnchorRinkingSubFragment() {
    rankingRequest = new RankingRequest();
  }

  @Override
  public final BasePresenter createPresenter() {
    return new AnchorRankingPresenter();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_anchorrinkingsub;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The arguments must carry a "type" string that exactly names a RankType constant. Otherwise
    // valueOf throws IllegalArgumentException, and missing arguments fail with a
    // NullPointerException.
    rankingRequest.setRankType(RankType.valueOf(getArguments().getString("type")));
    rankingRequest.setRole(Role.ANCHOR);
    // Tapping the error or empty view retries with a fresh first-page load.
    statusLayout = LoadingDialog.wrap(anchorrinkingsubRefresh, new StateListener() {
      @Override
      public final void setupErrorView(View view) {
        view.setOnClickListener(v -> retryOnError(v));
      }

      @Override
      public final void setupEmptyView(View view) {
        view.setOnClickListener(v -> retryOnEmpty(v));
      }
    });
    // Refresh requests a first page (true) and load more requests a following page (false).
    // rankingSuccess's clean flag separates replacing the header and list from appending rows.
    anchorrinkingsubRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public final void onRefresh(RefreshLayout refreshLayout) {
        ((AnchorRankingPresenter) presenter).loadRanking(true, rankingRequest);
      }

      @Override
      public final void onLoadMore(RefreshLayout refreshLayout) {
        ((AnchorRankingPresenter) presenter).loadRanking(false, rankingRequest);
      }
    });
    // Load more is switched off here, so from the layout only pull-to-refresh starts a load.
    anchorrinkingsubRefresh.setEnableLoadMore(false);
    // The adapter takes the rank type at construction, so it must be built after the type is set
    // from the arguments.
    rankAdapter = new AnchorRinkingSubAdapter(rankingRequest.getRankType());
    anchorrinkingsubRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The header is inflated without a parent and added to the adapter, so it scrolls as the first
    // item of the list.
    headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_ranking_anchor, null);
    rankHead1 = headerView.findViewById(R.id.anchorrinkingsub_head1);
    rankHead2 = headerView.findViewById(R.id.anchorrinkingsub_head2);
    rankHead3 = headerView.findViewById(R.id.anchorrinkingsub_head3);
    rankName1 = headerView.findViewById(R.id.anchorrinkingsub_name1);
    rankName2 = headerView.findViewById(R.id.anchorrinkingsub_name2);
    rankName3 = headerView.findViewById(R.id.anchorrinkingsub_name3);
    rankFollow1 = headerView.findViewById(R.id.anchorrinkingsub_follow1);
    rankFollow2 = headerView.findViewById(R.id.anchorrinkingsub_follow2);
    rankFollow3 = headerView.findViewById(R.id.anchorrinkingsub_follow3);
    rankIncome1 = headerView.findViewById(R.id.anchorrinkingsub_income1);
    rankIncome2 = headerView.findViewById(R.id.anchorrinkingsub_income2);
    rankIncome3 = headerView.findViewById(R.id.anchorrinkingsub_income3);
    rankCharm1 = headerView.findViewById(R.id.anchorrinkingsub_charm1);
    rankCharm2 = headerView.findViewById(R.id.anchorrinkingsub_charm2);
    rankCharm3 = headerView.findViewById(R.id.anchorrinkingsub_charm3);
    // Header follow icons and avatars use this fragment's onClick, not the adapter's item child
    // listener, because they are not adapter rows.
    headerView.findViewById(R.id.anchorrinkingsub_follow1).setOnClickListener(this);
    headerView.findViewById(R.id.anchorrinkingsub_follow2).setOnClickListener(this);
    headerView.findViewById(R.id.anchorrinkingsub_follow3).setOnClickListener(this);
    rankHead1.setOnClickListener(this);
    rankHead2.setOnClickListener(this);
    rankHead3.setOnClickListener(this);
    rankAdapter.addHeaderView(headerView);
    rankAdapter.setOnItemChildClickListener(this);
    anchorrinkingsubRecyclerview.setAdapter(rankAdapter);
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    ((AnchorRankingPresenter) presenter).loadRanking(true, rankingRequest);
  }

  private void retryOnEmpty(View v) {
    ((AnchorRankingPresenter) presenter).loadRanking(true, rankingRequest);
  }

  private void retryOnError(View v) {
    ((AnchorRankingPresenter) presenter).loadRanking(true, rankingRequest);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Slot n maps to rankUsern. Avatars open the profile, which ignores an empty slot.
      case R.id.anchorrinkingsub_follow1:
        ((AnchorRankingPresenter) presenter).follow(v, rankUser1);
        break;
      case R.id.anchorrinkingsub_follow2:
        ((AnchorRankingPresenter) presenter).follow(v, rankUser2);
        break;
      case R.id.anchorrinkingsub_follow3:
        ((AnchorRankingPresenter) presenter).follow(v, rankUser3);
        break;
      case R.id.anchorrinkingsub_head1:
        openUserProfile(rankUser1);
        break;
      case R.id.anchorrinkingsub_head2:
        openUserProfile(rankUser2);
        break;
      case R.id.anchorrinkingsub_head3:
        openUserProfile(rankUser3);
        break;
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
    // The position indexes adapter data, which holds only entries from the fourth place onward.
    // Header entries never arrive here.
    RankingUser rankingUser = rankAdapter.getData().get(position);
    switch (v.getId()) {
      case R.id.item_ranking_anchor_head:
        openUserProfile(rankingUser);
        break;
      case R.id.item_ranking_anchor_follow:
        // List rows send the follow request straight through the presenter's model
        AnchorRankingPresenter rankingPresenter = (AnchorRankingPresenter) presenter;
        String userId = rankingUser.getUser().getId();
        ((AnchorRankingModel) rankingPresenter.model).follow(userId)
            .compose(RxUtil.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) rankingPresenter.getView()))
            .subscribe(new RowFollowObserver(rankingPresenter, v, position));
        break;
    }
  }

  private void openUserProfile(RankingUser rankingUser) {
    // A header slot is null when the ranking had fewer than three entries, so tapping it does
    // nothing.
    if (rankingUser == null) return;
    Bundle bundle = new Bundle();
    bundle.putString("uid", rankingUser.getUser().getId());
    // The uid goes into a Bundle and is read back unchanged before being passed to the router.
    HybridRouter.openPersonHome(getActivity(), bundle.getString("uid"), -1);
  }

  @Override
  public final void rankingStart() {
    // The loading overlay appears only when the list has no rows, so a refresh over existing rows
    // keeps them visible.
    if (rankAdapter.getData().size() == 0) {
      statusLayout.showLoading();
    }
  }

  @Override
  public final void rankingError(String err) {
    // Both finish calls are made because the failed load may have been a refresh or a load more.
    anchorrinkingsubRefresh.finishRefresh();
    anchorrinkingsubRefresh.finishLoadMore();
    // The error view replaces content only when there are no rows. With rows present the user just
    // sees the toast.
    if (rankAdapter.getData().size() == 0) {
      statusLayout.showError();
    }
    DialogHelper.dismissLoading();
    ToastUtil.show(getActivity(), err);
  }

  @Override
  public final void rankingSuccess(RankingResponse rankInfo, boolean clean) {
    // For a first page of 5 entries, entries 0 to 2 fill header slots 1 to 3 and entries 3 and 4
    // replace the list data.
    if (clean) {
      anchorrinkingsubRefresh.finishRefresh();
      if (rankInfo.getLists() == null || rankInfo.getLists().size() == 0) {
        statusLayout.showEmpty();
      } else {
        statusLayout.showContent();
        List<RankingUser> rankList = rankInfo.getLists();
        if (rankList != null) {
          rankUser1 = rankList.size() > 0 ? rankList.get(0) : null;
          rankUser2 = rankList.size() > 1 ? rankList.get(1) : null;
          rankUser3 = rankList.size() > 2 ? rankList.get(2) : null;
          if (rankUser1 != null) {
            ImageLoader.load(rankUser1.getUser().getAvatar(), rankHead1);
            // The follow icon shows only for anchors the user does not already follow.
            rankFollow1.setVisibility(rankUser1.getFollow() ? View.GONE : View.VISIBLE);
            rankName1.setText(rankUser1.getUser().getNickname());
            // The string resource depends on the rank type. The amount passes through formatCoins
            // and then TextUtil.format before being placed in the string, which is parsed as HTML.
            String incomeText = rankingRequest.getRankType() == RankType.MONTH ? getString(R.string.rinking_monthincome, TextUtil.format(formatCoins(rankUser1.getCoins()))) : getString(R.string.rinking_totalincome, TextUtil.format(formatCoins(rankUser1.getCoins())));
            rankIncome1.setText(Html.fromHtml(incomeText));
            // First place uses the rinking_charm string, while places two and three use
            // rinking_gap, each with getDifferCoins.
            rankCharm1.setText(Html.fromHtml(getString(R.string.rinking_charm, TextUtil.format(formatCoins(rankUser1.getDifferCoins())))));
          }
          if (rankUser2 != null) {
            ImageLoader.load(rankUser2.getUser().getAvatar(), rankHead2);
            rankFollow2.setVisibility(rankUser2.getFollow() ? View.GONE : View.VISIBLE);
            rankName2.setText(rankUser2.getUser().getNickname());
            String incomeText = rankingRequest.getRankType() == RankType.MONTH ? getString(R.string.rinking_monthincome, TextUtil.format(formatCoins(rankUser2.getCoins()))) : getString(R.string.rinking_totalincome, TextUtil.format(formatCoins(rankUser2.getCoins())));
            rankIncome2.setText(Html.fromHtml(incomeText));
            rankCharm2.setText(Html.fromHtml(getString(R.string.rinking_gap, TextUtil.format(formatCoins(rankUser2.getDifferCoins())))));
          }
          if (rankUser3 != null) {
            ImageLoader.load(rankUser3.getUser().getAvatar(), rankHead3);
            rankFollow3.setVisibility(rankUser3.getFollow() ? View.GONE : View.VISIBLE);
            rankName3.setText(rankUser3.getUser().getNickname());
            String incomeText = rankingRequest.getRankType() == RankType.MONTH ? getString(R.string.rinking_monthincome, TextUtil.format(formatCoins(rankUser3.getCoins()))) : getString(R.string.rinking_totalincome, TextUtil.format(formatCoins(rankUser3.getCoins())));
            rankIncome3.setText(Html.fromHtml(incomeText));
            rankCharm3.setText(Html.fromHtml(getString(R.string.rinking_gap, TextUtil.format(formatCoins(rankUser3.getDifferCoins())))));
          }
        }
        // subList(3, size) takes everything after the top three. With three or fewer entries,
        // replaceData is not called.
        if (rankInfo.getLists().size() > 3)
          rankAdapter.replaceData(rankInfo.getLists().subList(3, rankInfo.getLists().size()));
      }
    } else {
      anchorrinkingsubRefresh.finishLoadMore();
      // An empty following page ends paging with a "no more data" toast instead of changing the
      // list.
      if (rankInfo.getLists() == null || rankInfo.getLists().size() == 0) {
        DialogHelper.dismissLoading();
        ToastUtil.showRes(getActivity(), R.string.no_more_data);
      } else {
        rankAdapter.addData(rankInfo.getLists());
      }
    }
  }

  @Override
  public final void followStart(View v) {
    // The tapped view is made unclickable until followError or followSuccess re-enables it, which
    // blocks duplicate follow requests.
    v.setClickable(false);
  }

  @Override
  public final void followError(View v, String err) {
    v.setClickable(true);
    DialogHelper.dismissLoading();
    ToastUtil.show(getActivity(), err);
  }

  @Override
  public final void followSuccess(View v, int position) {
    v.setClickable(true);
    // Toggles the follow flag of the row at position and redraws the whole list so its follow icon
    // updates.
    rankAdapter.getData().get(position).setFollow(!rankAdapter.getData().get(position).getFollow());
    rankAdapter.notifyDataSetChanged();
  }

  // Amounts from 10000 upwards are shown in units of ten thousand ("W")
  private static String formatCoins(long coins) {
    // For example, 9999 returns "9999", 25000 gives 25000/10000 = 2.5 and returns "2.5W", and
    // 123456 gives 12.3456 and returns "12.3W".
    if (coins < 10000) {
      return String.valueOf(coins);
    }
    return String.format("%.1fW", (float) coins / 10000);
  }
}
