/*
 * Composes a gift with a message for one chosen friend and sends it. initData fills in a random
 * message and the coin balance, then requests the gift list straight from the presenter's model
 * service; onLoadSuccess stores the pages and fills the swiping gift pager. The friend comes back
 * from ChooseFateFriendActivity through onActivityResult and is kept in selectedFriend. Publishing
 * compares the balance with the gift on the current pager page, then either sends the gift through
 * SendGiftObserver or opens a recharge path. A successful send posts FateBaRefreshEvent and closes
 * the screen.
 */
package com.meldatra.tmyl.view.activity.fate;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.rx.util.RxUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.async.task.TaskException;
import com.comm.lib.validate.task.TaskRunner;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.AppContext.SessionHolder;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.other.GiftMessage;
import com.meldatra.tmyl.bean.request.SendGiftRequest;
import com.meldatra.tmyl.bean.response.FollowUser;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.rxbus.FateBaRefreshEvent;
import com.meldatra.tmyl.contract.FateContract;
import com.meldatra.tmyl.model.FateModel;
import com.meldatra.tmyl.presenter.FateGiftPresenter;
import com.meldatra.tmyl.presenter.GiftListObserver;
import com.meldatra.tmyl.presenter.SendGiftObserver;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.adapter.GiftPageHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewFateActivity extends BaseActivity2 implements FateContract.FateView {
   /**
    * Gift list split into pages. It stays null until onLoadSuccess, and publish clicks are ignored
    * while it is null.
    */
   private List<List<GiftListResponse>> giftPages;
   @BindView(R.id.newfate_choose_friend)
   Button newfateChooseFriend;
   @BindView(R.id.newfate_coin)
   TextView newfateCoin;
   @BindView(R.id.newfate_content)
   EditText newfateContent;
   @BindView(R.id.newfate_friend)
   LinearLayout newfateFriend;
   @BindView(R.id.newfate_friend_head)
   CircleImageView newfateFriendHead;
   @BindView(R.id.newfate_friend_name)
   TextView newfateFriendName;
   @BindView(R.id.newfate_gift_list)
   ConvenientBanner newfateGiftList;
   @BindView(R.id.newfate_publish)
   TextView newfatePublish;
   @BindView(R.id.newfate_recharge)
   TextView newfateRecharge;
   /**
    * Null until a friend is returned from the chooser; checkFriendChosen stops a send without one.
    */
   private FollowUser selectedFriend;

   @Override
   public final BasePresenter createPresenter() {
      return new FateGiftPresenter();
   }

   @Override
   public final int getLayoutId() {
      return R.layout.activity_newfate;
   }

   @Override
   public final void initData() {
      this.setTitleText(getString(R.string.fate_headline));
      newfateContent.setText(GiftMessage.generateRandomMsg());
      // The balance is read from the session once; nothing in this class updates the text
      // afterward.
      newfateCoin.setText("" + SessionHolder.getSession().user.getCoins());
      // bindLifecycle ties the subscription to the presenter's provider, and GiftListObserver
      // handles the result.
      FateGiftPresenter giftPresenter = (FateGiftPresenter) this.presenter;
      ((FateModel) giftPresenter.model).service.giftList().compose(RxUtils.bindLifecycle(giftPresenter.getProvider())).subscribe(new GiftListObserver(giftPresenter));
   }

   @OnClick({R.id.newfate_choose_friend, R.id.newfate_recharge, R.id.newfate_publish})
   public void onViewClicked(View view) {
      int id = view.getId();
      switch (id) {
         case R.id.newfate_choose_friend:
            // request code 8 is matched in onActivityResult
            this.openActivityForResult(ChooseFateFriendActivity.class, null, 8);
            break;
         case R.id.newfate_publish:
            if (this.giftPages == null) {
               break;
            }

            // The gift is the one the presenter resolves for the pager's current page index. If
            // the balance covers its cost, the send runs; otherwise control falls through to the
            // same recharge choice as the recharge button.
            GiftListResponse giftListResponse = ((FateGiftPresenter) this.presenter).getGiftAt(this.newfateGiftList.getCurrentItem());
            if (SessionHolder.getSession().user.getCoins() >= giftListResponse.getCoins()) {
               // The friend check is the first step and sendGift the second. The check's
               // TaskException carries the localized hint text.
               TaskRunner.runAsync(() -> {
                 checkFriendChosen();
               }, (chosen) -> {
                 sendGift(chosen);
               });
               break;
            }
            SessionHolder.getSession();
            // Logged-in users get the in-app charge dialog, and others are sent to
            // BuyCoinActivity; both are tagged with PayEntry.SEND_GIFT.
            if (AppContext.isLogin()) {
               DialogHelper.getChargeDialog().show(this, PayEntry.SEND_GIFT);
            } else {
               BuyCoinActivity.start(this, PayEntry.SEND_GIFT);
            }
            break;
         case R.id.newfate_recharge:
            SessionHolder.getSession();
            // Same choice as on the unaffordable-publish path above.
            if (AppContext.isLogin()) {
               DialogHelper.getChargeDialog().show(this, PayEntry.SEND_GIFT);
            } else {
               BuyCoinActivity.start(this, PayEntry.SEND_GIFT);
            }
      }

   }

   /**
    * Throws with the localized hint when no friend is chosen and returns normally otherwise.
    */
   private void checkFriendChosen() throws Exception {
      if (this.selectedFriend == null) {
         throw new TaskException(this.getString(R.string.hint_please_choose_a_friend));
      }
   }

   /**
    * Builds the request from the chosen friend's id, the current page's gift id and the trimmed
    * message, then subscribes with SendGiftObserver, which also receives the gift. selectedFriend
    * must be non-null here, which the check step ensures.
    */
   private void sendGift(Boolean chosen) throws Exception {
      FateGiftPresenter giftPresenter = (FateGiftPresenter) this.presenter;
      String id = selectedFriend.getId();
      selectedFriend.getNickname();
      selectedFriend.getAvatar();
      String contentText = this.newfateContent.getText().toString().trim();
      GiftListResponse giftAt = giftPresenter.getGiftAt(this.newfateGiftList.getCurrentItem());
      SendGiftRequest request = new SendGiftRequest(id, giftAt.getId());
      request.setLeaveWord(contentText);
      ((FateModel) giftPresenter.model).service.sendGift(request).compose(RxUtils.bindLifecycle(giftPresenter.getProvider())).subscribe(new SendGiftObserver(giftPresenter, giftAt));
   }

   @Override
   public final void onLoadError(String message) {
      this.hideLoadingDialog();
      DialogHelper.dismissLoading();
      ToastUtil.showToast(this, message);
   }

   @Override
   public final void onLoadStart() {
      this.showLoadingDialog(R.string.waitting);
   }

   @Override
   public final void onSendSuccess() {
      this.hideLoadingDialog();
      // The event is posted before finishing so that subscribers to FateBaRefreshEvent can reload.
      EventBus.post(new FateBaRefreshEvent());
      this.finish();
   }

   @Override
   public final void onSendError(String message) {
      this.hideLoadingDialog();
      DialogHelper.dismissLoading();
      ToastUtil.showToast(this, message);
   }

   @Override
   public final void onSendStart() {
      this.showLoadingDialog(R.string.waitting);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 8 with RESULT_OK is handled, so a cancelled chooser leaves any earlier
      // friend in place. The extra under data is cast to FollowUser, and its avatar and nickname
      // fill the friend row, which is then made visible.
      if (resultCode == RESULT_OK && requestCode == 8) {
         this.selectedFriend = (FollowUser) data.getExtras().getSerializable("data");
         ImageLoader.load(this.selectedFriend.getAvatar(), this.newfateFriendHead);
         this.newfateFriend.setVisibility(View.VISIBLE);
         this.newfateFriendName.setText(this.selectedFriend.getNickname());
      }

   }

   @Override
   public final void onLoadSuccess(List<List<GiftListResponse>> pages) {
      // Stored first so that publish clicks can proceed. Each page is a list of gifts, and every
      // GiftPageHolder receives all the pages.
      this.giftPages = pages;
      this.hideLoadingDialog();
      this.newfateGiftList.stopTurning();
      this.newfateGiftList.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
         @Override
         public final com.bigkoo.convenientbanner.holder.Holder createHolder(View itemView) {
            return new GiftPageHolder(itemView, pages);
         }

         @Override
         public final int getLayoutId() {
            return R.layout.viewholder_giftlist;
         }
      }, pages);
      // the page indicator is only shown when there is more than one page
      if (pages.size() > 1) {
         this.newfateGiftList.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(new int[] {R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
      }

   }
}
