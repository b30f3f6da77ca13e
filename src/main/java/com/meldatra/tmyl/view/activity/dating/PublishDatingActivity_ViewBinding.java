/*
 * Looks up each bound view of PublishDatingActivity by id and stores it in the matching field of
 * the activity. Seven of these views also get a DebouncingOnClickListener that forwards to
 * target.onClick, and each of them is kept in its own field so that unbind can detach its listener
 * later. Views that are only read, such as the fee radio buttons and the content box, are looked
 * up and cast without any listener. unbind nulls every field it set, removes the seven listeners
 * and clears target, and a second call throws IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.dating;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PublishDatingActivity_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind; unbind uses its null state to detect a binding that
    * was already cleared.
    */
   private PublishDatingActivity target;
   /**
    * Holds one of the seven clickable views so that unbind can detach its listener; each of these
    * fields is assigned once in the constructor.
    */
   private View view2131297023;
   private View view2131297022;
   private View view2131297553;
   private View view2131297581;
   private View view2131297025;
   private View view2131297699;
   private View view2131297579;

   public PublishDatingActivity_ViewBinding(final PublishDatingActivity target, View source) {
      this.target = target;
      // findRequiredView throws if the id is missing from source, and the description string names
      // the field and method in that error.
      View view = Utils.findRequiredView(source, R.id.publishdating_pic_add, "field 'publishdatingPicAdd' and method 'onClick'");
      target.publishdatingPicAdd = Utils.castView(view, R.id.publishdating_pic_add, "field 'publishdatingPicAdd'", ImageView.class);
      this.view2131297023 = view;
      // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
      // tap, for example on confirm, reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.publishdating_pic, "field 'publishdatingPic' and method 'onClick'");
      target.publishdatingPic = Utils.castView(view, R.id.publishdating_pic, "field 'publishdatingPic'", CircleImageView.class);
      this.view2131297022 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.publishdating_type, "field 'publishdatingType' and method 'onClick'");
      target.publishdatingType = Utils.castView(view, R.id.publishdating_type, "field 'publishdatingType'", TextView.class);
      this.view2131297553 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onClick(v);
         }
      });
      // The three fee buttons get no listener; the activity only reads their checked state during
      // validation and submit.
      target.publishdatingFeetypeAa = Utils.findRequiredViewAsType(source, R.id.publishdating_feetype_aa, "field 'publishdatingFeetypeAa'", RadioButton.class);
      target.publishdatingFeetypeIInvite = Utils.findRequiredViewAsType(source, R.id.publishdating_feetype_i_invite, "field 'publishdatingFeetypeIInvite'", RadioButton.class);
      target.publishdatingFeetypeYouInvite = Utils.findRequiredViewAsType(source, R.id.publishdating_feetype_you_invite, "field 'publishdatingFeetypeYouInvite'", RadioButton.class);
      view = Utils.findRequiredView(source, R.id.publishdating_time_day, "field 'publishdatingTimeDay' and method 'onClick'");
      target.publishdatingTimeDay = Utils.castView(view, R.id.publishdating_time_day, "field 'publishdatingTimeDay'", TextView.class);
      // The day view is stored here, while the period view below goes into the next field; unbind
      // pairs each field with its own view.
      this.view2131297579 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.publishdating_time_day_innertime, "field 'publishdatingTimeDayInnertime' and method 'onClick'");
      target.publishdatingTimeDayInnertime = Utils.castView(view, R.id.publishdating_time_day_innertime, "field 'publishdatingTimeDayInnertime'", TextView.class);
      this.view2131297581 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.publishdating_address, "field 'publishdatingAddress' and method 'onClick'");
      target.publishdatingAddress = Utils.castView(view, R.id.publishdating_address, "field 'publishdatingAddress'", TextView.class);
      this.view2131297025 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onClick(v);
         }
      });
      // The recommended-place row and its list are bound without clicks; item clicks reach the
      // activity through the adapter's listener.
      target.publishdatingRecommend = Utils.findRequiredViewAsType(source, R.id.publishdating_recommend_location, "field 'publishdatingRecommend'", LinearLayout.class);
      target.publishdatingRecommendLocationRecyclerview = Utils.findRequiredViewAsType(source, R.id.publishdating_recommend_location_recyclerview, "field 'publishdatingRecommendLocationRecyclerview'", RecyclerView.class);
      target.pbblishdatingContent = Utils.findRequiredViewAsType(source, R.id.pbblishdating_content, "field 'pbblishdatingContent'", EditText.class);
      target.pbblishdatingContentCount = Utils.findRequiredViewAsType(source, R.id.pbblishdating_content_count, "field 'pbblishdatingContentCount'", TextView.class);
      target.cooperatefinalAgreementCheckbox = Utils.findRequiredViewAsType(source, R.id.cooperatefinal_agreement_checkbox, "field 'cooperatefinalAgreementCheckbox'", CheckBox.class);
      // Confirm is the last of the seven clickable views; its click starts validation and
      // publishing in the activity.
      view = Utils.findRequiredView(source, R.id.publishdating_confirm, "field 'publishdatingConfirm' and method 'onClick'");
      target.publishdatingConfirm = Utils.castView(view, R.id.publishdating_confirm, "field 'publishdatingConfirm'", Button.class);
      this.view2131297699 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onClick(v);
         }
      });
      // Bound like the other checkboxes, with no listener attached to it.
      target.publishdatingAgreeShare = Utils.findRequiredViewAsType(source, R.id.publishdating_agree_share, "field 'publishdatingAgreeShare'", CheckBox.class);
   }

   @Override
   public final void unbind() {
      PublishDatingActivity target = this.target;
      // Only the first call finds target non-null; clearing it first makes any later call take the
      // exception branch.
      if (target != null) {
         this.target = null;
         // Nulls every view field on the activity, so any access to them after unbind sees null.
         target.publishdatingPicAdd = null;
         target.publishdatingPic = null;
         target.publishdatingType = null;
         target.publishdatingFeetypeAa = null;
         target.publishdatingFeetypeIInvite = null;
         target.publishdatingFeetypeYouInvite = null;
         target.publishdatingTimeDay = null;
         target.publishdatingTimeDayInnertime = null;
         target.publishdatingAddress = null;
         target.publishdatingRecommend = null;
         target.publishdatingRecommendLocationRecyclerview = null;
         target.pbblishdatingContent = null;
         target.pbblishdatingContentCount = null;
         target.cooperatefinalAgreementCheckbox = null;
         target.publishdatingConfirm = null;
         target.publishdatingAgreeShare = null;
         // Detaching each listener before dropping the reference stops these views from calling
         // back into the activity after unbind.
         this.view2131297023.setOnClickListener(null);
         this.view2131297023 = null;
         this.view2131297022.setOnClickListener(null);
         this.view2131297022 = null;
         this.view2131297553.setOnClickListener(null);
         this.view2131297553 = null;
         this.view2131297579.setOnClickListener(null);
         this.view2131297579 = null;
         this.view2131297581.setOnClickListener(null);
         this.view2131297581 = null;
         this.view2131297025.setOnClickListener(null);
         this.view2131297025 = null;
         this.view2131297699.setOnClickListener(null);
         this.view2131297699 = null;
      } else {
         // Thrown when unbind runs again after the bindings were already cleared.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
