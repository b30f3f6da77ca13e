/*
 * Shows one ranking page whose type comes from the fragment's "type" argument, loaded for
 * Role.NORMAL through RankingPresenter. A first-page result fills three parts: the bottom bar with
 * the caller's own rank, the header with the top three entries, and the list adapter with every
 * entry from the fourth on. The same rankRequest is reused for the initial load, pull-to-refresh
 * and the retry views. Coin amounts are shown by formatCoins either as plain numbers or in W
 * units.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.utils.HtmlUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.RankType;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.request.RankingRequest;
import com.meldatra.tmyl.bean.response.RankingResponse;
import com.meldatra.tmyl.bean.response.RankingUser;
import com.meldatra.tmyl.contract.RankingContract;
import com.meldatra.tmyl.presenter.RankingPresenter;
import com.meldatra.tmyl.view.adapter.RichRinkingSubAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RichRinkingSubFragment extends BaseMvpFragment implements RankingContract.IView {

  @BindView(R.id.richrinking_my_head)
  CircleImageView richrinkingMyHead;
  @BindView(R.id.richrinking_my_nickname)
  TextView richrinkingMyNickname;
  @BindView(R.id.richrinking_my_gap)
  TextView richrinkingMyGap;
  @BindView(R.id.richrinking_my_ranking_num)
  TextView richrinkingMyRankingNum;
  @BindView(R.id.richrinking_my_consume)
  TextView richrinkingMyConsume;
  @BindView(R.id.richrinkingsub_recyclerview)
  RecyclerView richrinkingsubRecyclerview;
  @BindView(R.id.richrinkingsub_refresh)
  SmartRefreshLayout richrinkingsubRefresh;
  @BindView(R.id.richrinking_bottonview)
  RelativeLayout richrinkingBottonview;
  @BindView(R.id.richrinkingsub_rel)
  RelativeLayout richrinkingsubRel;

  private View headerView;
  private CircleImageView firstHead;
  private CircleImageView secondHead;
  private CircleImageView thirdHead;
  private TextView firstName;
  private TextView secondName;
  private TextView thirdName;
  private ImageView firstFollow;
  private ImageView secondFollow;
  private ImageView thirdFollow;
  private TextView firstIncome;
  private TextView secondIncome;
  private TextView thirdIncome;
  private TextView firstCharm;
  private TextView secondCharm;
  private TextView thirdCharm;

  /**
   * Rank type and role are set in onViewCreated; every load, refresh and retry sends this same
   * object.
   */
  private RankingRequest rankRequest = new RankingRequest();
  private RichRinkingSubAdapter subAdapter;
  private LoadingDialog statusView;
  /**
   * Top three entries of the last first-page result; a slot is null when the list was shorter.
   */
  private RankingUser firstRank;
  private RankingUser secondRank;
  private RankingUser thirdRank;

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_richrinkingsub;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The argument must hold a RankType constant name: valueOf throws for an unknown name and also
    // for null.
    String type = getArguments().getString("type");
    rankRequest.setRankType(RankType.valueOf(type));
    rankRequest.setRole(Role.NORMAL);
    // Both the error view and the empty view retry by loading the first page.
    statusView = LoadingDialog.attach(richrinkingsubRel, new StateListener() {
      @Override
      public void onErrorViewCreated(View errorView) {
        errorView.setOnClickListener(v -> {
          ((RankingPresenter) presenter).loadRanking(true, rankRequest);
        });
      }

      @Override
      public void onEmptyViewCreated(View emptyView) {
        emptyView.setOnClickListener(v -> {
          ((RankingPresenter) presenter).loadRanking(true, rankRequest);
        });
      }
    });
    richrinkingsubRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        ((RankingPresenter) presenter).loadRanking(true, rankRequest);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        ((RankingPresenter) presenter).loadRanking(false, rankRequest);
      }
    });
    // Load-more is switched off here and is not turned back on in this class, so onLoadMore runs
    // only if it is enabled elsewhere.
    richrinkingsubRefresh.setEnableLoadMore(false);

    subAdapter = new RichRinkingSubAdapter(rankRequest.getRankType());
    richrinkingsubRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The header holds three fixed slots for the top entries; its views are looked up once and
    // kept in fields for onRankingLoaded.
    headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_ranking_anchor, null);

    firstHead = headerView.findViewById(R.id.anchorrinkingsub_head1);
    secondHead = headerView.findViewById(R.id.anchorrinkingsub_head2);
    thirdHead = headerView.findViewById(R.id.anchorrinkingsub_head3);
    firstName = headerView.findViewById(R.id.anchorrinkingsub_name1);
    secondName = headerView.findViewById(R.id.anchorrinkingsub_name2);
    thirdName = headerView.findViewById(R.id.anchorrinkingsub_name3);
    firstFollow = headerView.findViewById(R.id.anchorrinkingsub_follow1);
    secondFollow = headerView.findViewById(R.id.anchorrinkingsub_follow2);
    thirdFollow = headerView.findViewById(R.id.anchorrinkingsub_follow3);
    firstIncome = headerView.findViewById(R.id.anchorrinkingsub_income1);
    secondIncome = headerView.findViewById(R.id.anchorrinkingsub_income2);
    thirdIncome = headerView.findViewById(R.id.anchorrinkingsub_income3);
    firstCharm = headerView.findViewById(R.id.anchorrinkingsub_charm1);
    secondCharm = headerView.findViewById(R.id.anchorrinkingsub_charm2);
    thirdCharm = headerView.findViewById(R.id.anchorrinkingsub_charm3);

    subAdapter.addHeaderView(headerView);
    richrinkingsubRecyclerview.setAdapter(subAdapter);
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    ((RankingPresenter) presenter).loadRanking(true, rankRequest);
  }

  @Override
  public final BasePresenter createPresenter() {
    return new RankingPresenter();
  }

  @Override
  public void onRankingStart() {
    // The adapter holds only entries from the fourth on, so with three or fewer entries it stays
    // empty and each reload shows the loading view again.
    if (subAdapter.getData().size() == 0) {
      statusView.showLoading();
    }
  }

  @Override
  public void onRankingFailed(String message) {
    if (subAdapter.getData().size() == 0) {
      // With rows present, only the refresh animation is stopped; the load-more footer is left as
      // it is.
      statusView.showError();
    }
    richrinkingsubRefresh.finishRefresh();
    DialogHelper.dismissLoading();
    ToastUtil.showText(getActivity(), message);
  }

  @Override
  public void onRankingLoaded(RankingResponse response, boolean refresh) {
    if (refresh) {
      RankingUser myRank = response.getMyRank();
      // A null own rank leaves the bottom bar with whatever it showed before.
      if (myRank != null) {
        richrinkingMyRankingNum.setText(myRank.getIndex());
        ImageLoader.load(myRank.getUser().getAvatar(), richrinkingMyHead);
        richrinkingMyNickname.setText(myRank.getUser().getNickname());
        // Monthly pages use the month consumption text and all others the total one; the gap line
        // shows differCoins.
        richrinkingMyConsume.setText(Html.fromHtml(getString(rankRequest.getRankType() == RankType.MONTH ? R.string.rinking_monthconsume : R.string.rinking_totalconsume, HtmlUtils.wrap(formatCoins(myRank.getCoins())))));
        richrinkingMyGap.setText(Html.fromHtml(getString(R.string.rinking_gap, HtmlUtils.wrap(formatCoins(myRank.getDifferCoins())))));
      }
      richrinkingsubRefresh.finishRefresh();
      // An empty or null list shows the empty view and returns before the header and list are
      // touched, so their earlier contents stay.
      if (response.getLists() == null || response.getLists().size() == 0) {
        statusView.showEmpty();
        return;
      } else {
        statusView.showContent();
      }
      final List<RankingUser> rankingUserList = response.getLists();
      if (rankingUserList != null) {
        // Slots are filled by list size: with two entries, for example, thirdRank becomes null and
        // the third slot keeps its previous views.
        firstRank = rankingUserList.size() > 0 ? rankingUserList.get(0) : null;
        secondRank = rankingUserList.size() > 1 ? rankingUserList.get(1) : null;
        thirdRank = rankingUserList.size() > 2 ? rankingUserList.get(2) : null;
        if (firstRank != null) {
          ImageLoader.load(firstRank.getUser().getAvatar(), firstHead);
          firstName.setText(firstRank.getUser().getNickname());
          firstIncome.setText(Html.fromHtml(getString(rankRequest.getRankType() == RankType.MONTH ? R.string.rinking_monthconsume : R.string.rinking_totalconsume, HtmlUtils.wrap(formatCoins(firstRank.getCoins())))));
          // The first slot's second line uses the rinking_charm text, while the second and third
          // slots use rinking_gap; all three are fed with differCoins.
          firstCharm.setText(Html.fromHtml(getString(R.string.rinking_charm, HtmlUtils.wrap(formatCoins(firstRank.getDifferCoins())))));
        }
        if (secondRank != null) {
          ImageLoader.load(secondRank.getUser().getAvatar(), secondHead);
          secondName.setText(secondRank.getUser().getNickname());
          secondIncome.setText(Html.fromHtml(getString(rankRequest.getRankType() == RankType.MONTH ? R.string.rinking_monthconsume : R.string.rinking_totalconsume, HtmlUtils.wrap(formatCoins(secondRank.getCoins())))));
          secondCharm.setText(Html.fromHtml(getString(R.string.rinking_gap, HtmlUtils.wrap(formatCoins(secondRank.getDifferCoins())))));
        }
        if (thirdRank != null) {
          ImageLoader.load(thirdRank.getUser().getAvatar(), thirdHead);
          thirdName.setText(thirdRank.getUser().getNickname());
          thirdIncome.setText(Html.fromHtml(getString(rankRequest.getRankType() == RankType.MONTH ? R.string.rinking_monthconsume : R.string.rinking_totalconsume, HtmlUtils.wrap(formatCoins(thirdRank.getCoins())))));
          thirdCharm.setText(Html.fromHtml(getString(R.string.rinking_gap, HtmlUtils.wrap(formatCoins(thirdRank.getDifferCoins())))));
        }
      }
      // Entries from index 3 on go to the list, so ten entries give seven rows; with three or
      // fewer, replaceData is skipped and rows from an earlier load remain.
      if (response.getLists().size() > 3) {
        subAdapter.replaceData(response.getLists().subList(3, response.getLists().size()));
      }
    } else {
      richrinkingsubRefresh.finishLoadMore();
      // Further pages are appended whole, without skipping any entries; an empty one keeps the
      // rows and only shows a no-more-data toast.
      if (response.getLists().size() == 0) {
        DialogHelper.dismissLoading();
        ToastUtil.showTextRes(getActivity(), R.string.no_more_data);
        return;
      }
      subAdapter.addData(response.getLists());
    }
  }

  // values of 10000 and more are shown in units of ten thousand ("W")
  private static String formatCoins(long coins) {
    // For example, 9999 is returned as "9999", while 12345 becomes 1.2345 and is formatted as
    // "1.2W", and 25000 becomes "2.5W".
    if (coins < 10000) {
      return String.valueOf(coins);
    }
    return String.format("%.1fW", ((float) coins) / 10000);
  }
}
