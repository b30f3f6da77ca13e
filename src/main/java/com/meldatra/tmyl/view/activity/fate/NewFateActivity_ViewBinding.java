/*
 * Connects NewFateActivity's view fields to its layout and routes clicks on three of those views
 * to onViewClicked. The constructor resolves each id under source, failing on a missing view or a
 * wrong type, and keeps the clickable views so their listeners can be removed later. unbind nulls
 * every field and listener and may run only once; after it, the activity's view fields are null.
 */
package com.meldatra.tmyl.view.activity.fate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewFateActivity_ViewBinding implements Unbinder {
   private NewFateActivity target;
   /**
    * Kept so unbind can detach the listeners. The activity fields can't serve for this, because
    * unbind nulls them before it reaches the listeners.
    */
   private View chooseFriendView;
   private View rechargeView;
   private View publishView;

   public NewFateActivity_ViewBinding(final NewFateActivity target, View source) {
      this.target = target;
      target.newfateGiftList = Utils.findRequiredViewAsType(source, R.id.newfate_gift_list, "field 'newfateGiftList'", ConvenientBanner.class);
      target.newfateContent = Utils.findRequiredViewAsType(source, R.id.newfate_content, "field 'newfateContent'", EditText.class);
      // Clickable views use findRequiredView and then castView, so the raw view can be kept for
      // its listener while the field gets its own type. The lookup message names both the field
      // and the method for the failure case.
      View view = Utils.findRequiredView(source, R.id.newfate_choose_friend, "field 'newfateChooseFriend' and method 'onViewClicked'");
      target.newfateChooseFriend = Utils.castView(view, R.id.newfate_choose_friend, "field 'newfateChooseFriend'", Button.class);
      this.chooseFriendView = view;
      // DebouncingOnClickListener filters rapid repeated clicks. doClick hands the tapped view to
      // onViewClicked, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.newfateFriend = Utils.findRequiredViewAsType(source, R.id.newfate_friend, "field 'newfateFriend'", LinearLayout.class);
      target.newfateFriendHead = Utils.findRequiredViewAsType(source, R.id.newfate_friend_head, "field 'newfateFriendHead'", CircleImageView.class);
      target.newfateFriendName = Utils.findRequiredViewAsType(source, R.id.newfate_friend_name, "field 'newfateFriendName'", TextView.class);
      target.newfateCoin = Utils.findRequiredViewAsType(source, R.id.newfate_coin, "field 'newfateCoin'", TextView.class);
      view = Utils.findRequiredView(source, R.id.newfate_recharge, "field 'newfateRecharge' and method 'onViewClicked'");
      target.newfateRecharge = Utils.castView(view, R.id.newfate_recharge, "field 'newfateRecharge'", TextView.class);
      this.rechargeView = view;
      // Recharge and publish get the same wiring and reuse the one view variable.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.newfate_publish, "field 'newfatePublish' and method 'onViewClicked'");
      target.newfatePublish = Utils.castView(view, R.id.newfate_publish, "field 'newfatePublish'", TextView.class);
      this.publishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
   }

   @Override
   public final void unbind() {
      NewFateActivity target = this.target;
      if (target == null) {
         // Guards against a second unbind after target has been cleared.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.newfateGiftList = null;
         target.newfateContent = null;
         target.newfateChooseFriend = null;
         target.newfateFriend = null;
         target.newfateFriendHead = null;
         target.newfateFriendName = null;
         target.newfateCoin = null;
         target.newfateRecharge = null;
         target.newfatePublish = null;
         // Listeners are removed so these views no longer call into the activity.
         this.chooseFriendView.setOnClickListener(null);
         this.chooseFriendView = null;
         this.rechargeView.setOnClickListener(null);
         this.rechargeView = null;
         this.publishView.setOnClickListener(null);
         this.publishView = null;
      }
   }
}
