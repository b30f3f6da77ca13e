/*
 * Connects ConversationActivity to its inflated layout. The constructor looks up each bound view
 * by id, casts it to the field's type and stores it on the activity, and it gives the back button,
 * right image and intimacy container a debouncing click listener that forwards to onViewClicked.
 * unbind may run only once after construction; it nulls the activity's view fields and removes the
 * three listeners.
 */
package com.meldatra.tmyl.view.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.chat.RedpkgAwardView;
import com.youth.banner.Banner;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ConversationActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View intimacyLlView;

  private View rightImgView;

  private View conversationBackView;

  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in the message.
    target.conversation_Rl = Utils.findRequiredViewAsType(source, R.id.conversation_rl, "field 'conversation_Rl'", RoundKornerRelativeLayout.class);
    View view;
    // The view is found once and kept in view for the listener, then cast separately, so the error
    // text names both the field and the handler method.
    target.conversationBack = Utils.castView(view = Utils.findRequiredView(source, R.id.conversation_back, "field 'conversationBack' and method 'onViewClicked'"), R.id.conversation_back, "field 'conversationBack'", ImageView.class);
    conversationBackView = view;
      // DebouncingOnClickListener drops a click that comes right after another, so a quick double
      // tap runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    target.conversationUserSelfId = Utils.findRequiredViewAsType(source, R.id.conversation_user_self_id, "field 'conversationUserSelfId'", TextView.class);
    target.conversationTitle = Utils.findRequiredViewAsType(source, R.id.conversation_title, "field 'conversationTitle'", TextView.class);
    target.conversationInfo = Utils.findRequiredViewAsType(source, R.id.conversation_info, "field 'conversationInfo'", TextView.class);
    target.conversationIntimacyLl = Utils.castView(view = Utils.findRequiredView(source, R.id.conversation_intimacy_ll, "field 'conversationIntimacyLl' and method 'onViewClicked'"), R.id.conversation_intimacy_ll, "field 'conversationIntimacyLl'", LinearLayout.class);
    intimacyLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    target.conversationIntimacy = Utils.findRequiredViewAsType(source, R.id.conversation_intimacy, "field 'conversationIntimacy'", TextView.class);
    target.conversationRanking = Utils.findRequiredViewAsType(source, R.id.conversation_ranking, "field 'conversationRanking'", Banner.class);
    target.conversationRightimg = Utils.castView(view = Utils.findRequiredView(source, R.id.conversation_rightimg, "field 'conversationRightimg' and method 'onViewClicked'"), R.id.conversation_rightimg, "field 'conversationRightimg'", ImageView.class);
    rightImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    target.conversationActionbar = Utils.findRequiredViewAsType(source, R.id.conversation_actionbar, "field 'conversationActionbar'", RelativeLayout.class);
    target.conversationRedpkgaward = Utils.findRequiredViewAsType(source, R.id.conversation_redpkgaward, "field 'conversationRedpkgaward'", RedpkgAwardView.class);
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A second call throws here instead of failing later on the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversation_Rl = null;
    target.conversationBack = null;
    target.conversationUserSelfId = null;
    target.conversationTitle = null;
    target.conversationInfo = null;
    target.conversationIntimacyLl = null;
    target.conversationIntimacy = null;
    target.conversationRanking = null;
    target.conversationRightimg = null;
    target.conversationActionbar = null;
    target.conversationRedpkgaward = null;

    // Listeners are removed through the views kept in this class, because the activity's fields no
    // longer point to them.
    intimacyLlView.setOnClickListener(null);
    intimacyLlView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
      conversationBackView.setOnClickListener(null);
      conversationBackView = null;
  }
}
