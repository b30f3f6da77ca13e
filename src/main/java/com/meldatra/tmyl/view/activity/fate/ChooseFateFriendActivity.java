/*
 * Shows the user's followed accounts in a paged, pull-to-refresh list and returns the one tapped
 * to the activity that started it. initData sets up the loading/error/empty state layer, the
 * refresh and load-more callbacks and the adapter, then asks the FriendsPresenter for the first
 * page. The presenter reports back through onFriendsLoading, onFriendsLoaded and onFriendsFailed.
 * The refresh flag passed to loadFollows comes back in onFriendsLoaded: true replaces the list and
 * false appends to it. A tap packs the item into a result Intent and finishes the activity.
 */
package com.meldatra.tmyl.view.activity.fate;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.response.MyFollowResponse;
import com.meldatra.tmyl.contract.FriendsContract;
import com.meldatra.tmyl.presenter.FriendsPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.adapter.ChooseFriendsAdapter;

import java.io.Serializable;

public class ChooseFateFriendActivity extends BaseActivity2 implements BaseQuickAdapter.OnItemClickListener, FriendsContract.IView {
   @BindView(R.id.choose_friends_recyclerview)
   RecyclerView chooseFriendsRecyclerview;
   @BindView(R.id.choose_friends_refresh)
   SmartRefreshLayout choosechooseFriendsRefresh;
   private ChooseFriendsAdapter friendsAdapter;

   /**
    * Wraps the refresh layout so it can switch between loading, error, empty and content views.
    */
   private LoadingDialog statusLayout;

   @Override
   public final BasePresenter createPresenter() {
      return new FriendsPresenter();
   }

   @Override
   public final int getLayoutId() {
      return R.layout.activity_choosefatefriend;
   }

   @Override
   public final void initData() {
      this.setTitleText(getString(R.string.choose_friend));
      // statusLayout is set before the loadFollows call at the end of this method, because the
      // loading, loaded and failed callbacks all dereference it.
      statusLayout = LoadingDialog.attach(choosechooseFriendsRefresh, new StateListener() {
         @Override
         public final void setRetryEvent(View retryView) {
            // tapping the retry view reloads the first page
            retryView.setOnClickListener((v) -> ((FriendsPresenter) ChooseFateFriendActivity.this.presenter).loadFollows(true));
         }
      });
      // A pull-down passes true to restart from the first page, and reaching the bottom passes
      // false to fetch the next page.
      choosechooseFriendsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public final void onLoadMore(RefreshLayout refreshLayout) {
            ((FriendsPresenter) ChooseFateFriendActivity.this.presenter).loadFollows(false);
         }

         @Override
         public final void onRefresh(RefreshLayout refreshLayout) {
            ((FriendsPresenter) ChooseFateFriendActivity.this.presenter).loadFollows(true);
         }
      });
      friendsAdapter = new ChooseFriendsAdapter();
      friendsAdapter.setOnItemClickListener(this);
      chooseFriendsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
      chooseFriendsRecyclerview.setAdapter(friendsAdapter);
      ((FriendsPresenter) presenter).loadFollows(true);
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The picked item travels under the key "data", which the caller reads back.
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      bundle.putSerializable("data", (Serializable) friendsAdapter.getItem(position));
      intent.putExtras(bundle);
      // The caller checks RESULT_OK together with its request code before it reads the extra.
      this.setResult(RESULT_OK, intent);
      this.finish();
   }

   @Override
   public final void onFriendsFailed(String message) {
      // The full-screen error view replaces only an empty list; when rows are already shown, the
      // toast alone reports the failure. Both finish calls run either way, so whichever spinner
      // was active stops.
      if (friendsAdapter.getData().size() == 0) {
         statusLayout.showError();
      }

      choosechooseFriendsRefresh.finishRefresh();
      choosechooseFriendsRefresh.finishLoadMore();
      DialogHelper.dismissLoading();
      ToastUtil.showToast(this, message);
   }

   @Override
   public final void onFriendsLoading() {
      // Skips the loading view when rows are present, so a refresh or load-more keeps the existing
      // list on screen.
      if (friendsAdapter.getData().size() == 0) {
         statusLayout.showLoading();
      }

   }

   @Override
   public final void onFriendsLoaded(MyFollowResponse response, boolean refresh) {
      statusLayout.showContent();
      // A refresh result replaces the list, and a null or empty one shows the empty view. A
      // load-more result is appended, and an empty one only shows the no-more-data toast. For
      // example, a first page of 7 rows turns load-more off, and a page of 10 keeps it on.
      if (refresh) {
         choosechooseFriendsRefresh.finishRefresh();
         if (response.getList() != null && response.getList().size() != 0) {
            // a full page of 10 means more may follow
            choosechooseFriendsRefresh.setEnableLoadMore(response.getList().size() >= 10);
            statusLayout.showContent();
            friendsAdapter.replaceData(response.getList());
         } else {
            statusLayout.showEmpty();
         }
      } else {
         // Load-more enablement is not changed on this branch, so it keeps whatever the last
         // refresh set.
         choosechooseFriendsRefresh.finishLoadMore();
         if (response.getList() == null || response.getList().size() == 0) {
            DialogHelper.dismissLoading();
            ToastUtil.showToast(this, R.string.no_more_data);
         } else {
            friendsAdapter.addData(response.getList());
         }
      }

   }

}
