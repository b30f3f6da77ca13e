/*
 * Binds the views of the grades layout onto a MyGradesActivity and later releases them. The
 * constructor looks up each view by id in the given root, checks its class and stores it in the
 * matching activity field. Seven of those views also get a debounced click listener that forwards
 * to the activity's onViewClicked, and the binder keeps its own reference to each of those seven.
 * unbind works once after construction: it nulls every activity field, detaches the seven
 * listeners and drops the binder's references, and a second call throws IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.meldatra.tmyl.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can release every binding through a single unbind call.
 */
public class MyGradesActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null here is how unbind detects
   * that it already ran.
   */
  private MyGradesActivity target;

  /**
   * Kept apart from target.invitefriendsBack because unbind nulls the activity field before it
   * removes the listener, and it still needs the view to do that.
   */
  private View invitefriendsBackView;

  /**
   * Plays the same role as invitefriendsBackView for the LinearLayout myGradesShowDialog1; the
   * fields up to myGradesShowDialog6View each hold the next of the six.
   */
  private View myGradesShowDialog1View;

  private View myGradesShowDialog2View;

  private View myGradesShowDialog3View;

  private View myGradesShowDialog4View;

  private View myGradesShowDialog5View;

  private View myGradesShowDialog6View;

  /**
   * Every lookup is required, so if source lacks any of these ids, construction fails with an
   * IllegalStateException that quotes the description string. Fields assigned before that point
   * stay set on the activity.
   */
  public MyGradesActivity_ViewBinding(MyGradesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, so a view of another class under this id fails
    // here rather than at a later use.
    target.mygradesContentview = Utils.findRequiredViewAsType(source, R.id.mygrades_contentview, "field 'mygradesContentview'", RoundKornerLinearLayout.class);
    // One local is reused for each clickable view, so the same instance goes to the activity
    // field, the binder field and setOnClickListener.
    View view;
    // The description names both the field and the method because this view serves both; it shows
    // up only in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.invitefriends_back, "field 'invitefriendsBack' and method 'onViewClicked'");
    // The cast is a separate step from the lookup, so the untyped View stays in view for the
    // binder field and the listener below.
    target.invitefriendsBack = Utils.castView(view, R.id.invitefriends_back, "field 'invitefriendsBack'", ImageView.class);
    invitefriendsBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second tap on any bound view before that post runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view here calls the same onViewClicked, so the activity must tell them
        // apart from the view it receives, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups like this one get no listener and no binder field; unbind only nulls them on
    // the activity.
    target.totalLiveTimeAccumulatedSeekBar = Utils.findRequiredViewAsType(source, R.id.totalLiveTimeAccumulatedSeekBar, "field 'totalLiveTimeAccumulatedSeekBar'", SeekBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.currentLevel = Utils.findRequiredViewAsType(source, R.id.currentLevel, "field 'currentLevel'", TextView.class);
    target.currentLevel2 = Utils.findRequiredViewAsType(source, R.id.currentLevel2, "field 'currentLevel2'", TextView.class);
    target.levelExperience = Utils.findRequiredViewAsType(source, R.id.levelExperience, "field 'levelExperience'", TextView.class);
    target.upgradeExperience = Utils.findRequiredViewAsType(source, R.id.upgradeExperience, "field 'upgradeExperience'", TextView.class);
    target.nextLevel = Utils.findRequiredViewAsType(source, R.id.nextLevel, "field 'nextLevel'", TextView.class);
    // Repeats the find, cast, store and listen sequence of the back button for rows 1 to 6, in
    // order.
    view = Utils.findRequiredView(source, R.id.myGradesShowDialog1, "field 'myGradesShowDialog1' and method 'onViewClicked'");
    target.myGradesShowDialog1 = Utils.castView(view, R.id.myGradesShowDialog1, "field 'myGradesShowDialog1'", LinearLayout.class);
    myGradesShowDialog1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myGradesShowDialog2, "field 'myGradesShowDialog2' and method 'onViewClicked'");
    target.myGradesShowDialog2 = Utils.castView(view, R.id.myGradesShowDialog2, "field 'myGradesShowDialog2'", LinearLayout.class);
    myGradesShowDialog2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myGradesShowDialog3, "field 'myGradesShowDialog3' and method 'onViewClicked'");
    target.myGradesShowDialog3 = Utils.castView(view, R.id.myGradesShowDialog3, "field 'myGradesShowDialog3'", LinearLayout.class);
    myGradesShowDialog3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myGradesShowDialog4, "field 'myGradesShowDialog4' and method 'onViewClicked'");
    target.myGradesShowDialog4 = Utils.castView(view, R.id.myGradesShowDialog4, "field 'myGradesShowDialog4'", LinearLayout.class);
    myGradesShowDialog4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myGradesShowDialog5, "field 'myGradesShowDialog5' and method 'onViewClicked'");
    target.myGradesShowDialog5 = Utils.castView(view, R.id.myGradesShowDialog5, "field 'myGradesShowDialog5'", LinearLayout.class);
    myGradesShowDialog5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myGradesShowDialog6, "field 'myGradesShowDialog6' and method 'onViewClicked'");
    target.myGradesShowDialog6 = Utils.castView(view, R.id.myGradesShowDialog6, "field 'myGradesShowDialog6'", LinearLayout.class);
    myGradesShowDialog6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on only text and image views are bound, and none of them is clickable.
    target.consumptionOfDiamond = Utils.findRequiredViewAsType(source, R.id.consumption_of_diamond, "field 'consumptionOfDiamond'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.upMic = Utils.findRequiredViewAsType(source, R.id.up_mic, "field 'upMic'", TextView.class);
    target.sendMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'sendMsg'", TextView.class);
    // Icon and label views come in pairs, each ImageView followed by its TextView; unbind clears
    // them in the same order.
    target.levelIconTrue = Utils.findRequiredViewAsType(source, R.id.level_icon_true, "field 'levelIconTrue'", ImageView.class);
    target.tvLevelIconTrue = Utils.findRequiredViewAsType(source, R.id.tv_level_icon_true, "field 'tvLevelIconTrue'", TextView.class);
    target.medalOfPrivilegeFalse = Utils.findRequiredViewAsType(source, R.id.medal_of_privilege_false, "field 'medalOfPrivilegeFalse'", ImageView.class);
    target.tvMedalOfPrivilegeFalse = Utils.findRequiredViewAsType(source, R.id.tv_medal_of_privilege_false, "field 'tvMedalOfPrivilegeFalse'", TextView.class);
    target.inTheAnimationFalse = Utils.findRequiredViewAsType(source, R.id.in_the_animation_false, "field 'inTheAnimationFalse'", ImageView.class);
    target.tvInTheAnimationFalse = Utils.findRequiredViewAsType(source, R.id.tv_in_the_animation_false, "field 'tvInTheAnimationFalse'", TextView.class);
    target.theAnimationFalse = Utils.findRequiredViewAsType(source, R.id.the_animation_false, "field 'theAnimationFalse'", ImageView.class);
    target.tvTheAnimationFalse = Utils.findRequiredViewAsType(source, R.id.tv_the_animation_false, "field 'tvTheAnimationFalse'", TextView.class);
    target.seniorBarrageFalse = Utils.findRequiredViewAsType(source, R.id.senior_barrage_false, "field 'seniorBarrageFalse'", ImageView.class);
    target.tvSeniorBarrageFalse = Utils.findRequiredViewAsType(source, R.id.tv_senior_barrage_false, "field 'tvSeniorBarrageFalse'", TextView.class);
    target.luxuryCarFalse = Utils.findRequiredViewAsType(source, R.id.luxury_car_false, "field 'luxuryCarFalse'", ImageView.class);
    target.tvLuxuryCarFalse = Utils.findRequiredViewAsType(source, R.id.tv_luxury_car_false, "field 'tvLuxuryCarFalse'", TextView.class);
  }

  /**
   * Reads and clears target first, so a repeated call fails fast instead of touching the views
   * again.
   */
  @Override
  public void unbind() {
    MyGradesActivity target = this.target;
    // A second call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binder holds no activity reference afterwards; only
    // the local keeps one, for the rest of this call.
    this.target = null;

    // Nulls every field the constructor set, clickable or not, so the activity drops all its view
    // references.
    target.mygradesContentview = null;
    target.invitefriendsBack = null;
    target.totalLiveTimeAccumulatedSeekBar = null;
    target.avatar = null;
    target.currentLevel = null;
    target.currentLevel2 = null;
    target.levelExperience = null;
    target.upgradeExperience = null;
    target.nextLevel = null;
    target.myGradesShowDialog1 = null;
    target.myGradesShowDialog2 = null;
    target.myGradesShowDialog3 = null;
    target.myGradesShowDialog4 = null;
    target.myGradesShowDialog5 = null;
    target.myGradesShowDialog6 = null;
    target.consumptionOfDiamond = null;
    target.login = null;
    target.upMic = null;
    target.sendMsg = null;
    target.levelIconTrue = null;
    target.tvLevelIconTrue = null;
    target.medalOfPrivilegeFalse = null;
    target.tvMedalOfPrivilegeFalse = null;
    target.inTheAnimationFalse = null;
    target.tvInTheAnimationFalse = null;
    target.theAnimationFalse = null;
    target.tvTheAnimationFalse = null;
    target.seniorBarrageFalse = null;
    target.tvSeniorBarrageFalse = null;
    target.luxuryCarFalse = null;
    target.tvLuxuryCarFalse = null;

    // Listeners come off through the binder's own fields because the activity fields are already
    // null; each binder field is then nulled too.
    invitefriendsBackView.setOnClickListener(null);
    invitefriendsBackView = null;
    myGradesShowDialog1View.setOnClickListener(null);
    myGradesShowDialog1View = null;
    myGradesShowDialog2View.setOnClickListener(null);
    myGradesShowDialog2View = null;
    myGradesShowDialog3View.setOnClickListener(null);
    myGradesShowDialog3View = null;
    myGradesShowDialog4View.setOnClickListener(null);
    myGradesShowDialog4View = null;
    myGradesShowDialog5View.setOnClickListener(null);
    myGradesShowDialog5View = null;
    myGradesShowDialog6View.setOnClickListener(null);
    myGradesShowDialog6View = null;
  }
}
