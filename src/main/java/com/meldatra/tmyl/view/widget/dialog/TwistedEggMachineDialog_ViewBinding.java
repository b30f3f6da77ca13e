/*
 * Connects the egg machine dialog's fields to views found by id under the source view, and sends
 * clicks on the close icon and the luck button to onViewClicked. The clicked view is passed along,
 * so that method tells the two apart by id. Every lookup is required and throws if its view is
 * missing or has the wrong type. unbind may run only once: it nulls every field and removes both
 * listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class TwistedEggMachineDialog_ViewBinding implements Unbinder {
   private TwistedEggMachineDialog target;
   /**
    * The two clickable views are kept so unbind can remove their listeners.
    */
   private View closeView;
   private View tryLuckView;

   public TwistedEggMachineDialog_ViewBinding(final TwistedEggMachineDialog target, View source) {
      this.target = target;
      // Looked up as a plain View and then cast, so the field and the listener share one instance.
      View view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
      target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
      this.closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // Passing v lets onViewClicked compare the id of the view that was tapped.
            target.onViewClicked(v);
         }
      });
      // bgToolbar must be found here, or binding fails before onViewCreated sets the toolbar's
      // background alpha.
      target.bgToolbar = Utils.findRequiredViewAsType(source, R.id.bg_toolbar, "field 'bgToolbar'", RelativeLayout.class);
      View view1 = Utils.findRequiredView(source, R.id.try_their_luck, "field 'tryTheirLuck' and method 'onViewClicked'");
      target.tryTheirLuck = Utils.castView(view1, R.id.try_their_luck, "field 'tryTheirLuck'", TextView.class);
      this.tryLuckView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.labelImg = Utils.findRequiredViewAsType(source, R.id.labelImg, "field 'labelImg'", ImageView.class);
      // The grid is bound here, and showGachaChicken later gives it its layout manager and
      // adapter.
      target.goldenEggsRewardList = Utils.findRequiredViewAsType(source, R.id.golden_eggs_reward_list, "field 'goldenEggsRewardList'", RecyclerView.class);
      target.activeRule = Utils.findRequiredViewAsType(source, R.id.active_rule, "field 'activeRule'", TextView.class);
      target.giftImage = Utils.findRequiredViewAsType(source, R.id.giftImage, "field 'giftImage'", ImageView.class);
      target.giftName = Utils.findRequiredViewAsType(source, R.id.giftName, "field 'giftName'", BTextView.class);
      target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
   }

   @Override
   public void unbind() {
      TwistedEggMachineDialog target = this.target;
      // A second unbind finds target null and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared before its fields, so any repeated call fails right away.
         this.target = null;
         target.close = null;
         target.bgToolbar = null;
         target.tryTheirLuck = null;
         target.labelImg = null;
         target.goldenEggsRewardList = null;
         target.activeRule = null;
         target.giftImage = null;
         target.giftName = null;
         target.desc = null;
         // Removing both listeners stops the views from holding references to the dialog after
         // unbinding.
         this.closeView.setOnClickListener(null);
         this.closeView = null;
         this.tryLuckView.setOnClickListener(null);
         this.tryLuckView = null;
      }
   }
}
