/*
 * Connects the live-data dialog's view fields to views found by id under the source view, and
 * routes clicks on the close label to onViewClicked. Each required lookup throws if its view is
 * missing or has the wrong type, naming the field in the message. unbind undoes all of this once:
 * it nulls the fields, detaches the listener and refuses a second call.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class TransRoomPreLiveDataDialog_ViewBinding implements Unbinder {
   private TransRoomPreLiveDataDialog target;
   /**
    * Kept only so unbind can remove the click listener it set.
    */
   private View closeView;

   public TransRoomPreLiveDataDialog_ViewBinding(final TransRoomPreLiveDataDialog target, View source) {
      this.target = target;
      target.transroomprelivedataPeopleCount = Utils.findRequiredViewAsType(source, R.id.transroomprelivedata_people_count, "field 'transroomprelivedataPeopleCount'", TextView.class);
      target.btnLookPeopleCount = Utils.findRequiredViewAsType(source, R.id.btn_look_people_count, "field 'btnLookPeopleCount'", LinearLayout.class);
      target.transroomprelivedataLiveTime = Utils.findRequiredViewAsType(source, R.id.transroomprelivedata_live_time, "field 'transroomprelivedataLiveTime'", TextView.class);
      target.transroomprelivedataIncome = Utils.findRequiredViewAsType(source, R.id.transroomprelivedata_income, "field 'transroomprelivedataIncome'", TextView.class);
      // The close view is looked up once and used both for the field and for the listener, so both
      // refer to the same instance.
      View view = Utils.findRequiredView(source, R.id.transroomprelivedata_close, "field 'transroomprelivedataClose' and method 'onViewClicked'");
      target.transroomprelivedataClose = Utils.castView(view, R.id.transroomprelivedata_close, "field 'transroomprelivedataClose'", TextView.class);
      this.closeView = view;
      // The debouncing listener ignores further clicks until the current one has been handled, on
      // top of the SingleClick rule on the target method.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked();
         }
      });
   }

   @Override
   public void unbind() {
      TransRoomPreLiveDataDialog target = this.target;
      // Unbinding is single use; a second call finds target null and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared before its fields, so any later unbind call fails right away.
         this.target = null;
         target.transroomprelivedataPeopleCount = null;
         target.btnLookPeopleCount = null;
         target.transroomprelivedataLiveTime = null;
         target.transroomprelivedataIncome = null;
         target.transroomprelivedataClose = null;
         // Removing the listener stops the view from holding a reference to the dialog after
         // unbinding.
         this.closeView.setOnClickListener(null);
         this.closeView = null;
      }
   }
}
