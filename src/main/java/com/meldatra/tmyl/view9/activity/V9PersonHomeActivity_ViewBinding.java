/*
 * Connects the person-home activity's fields to views in its inflated layout, and sends clicks
 * from six of those views to the activity's single onViewClicked handler. The constructor looks up
 * every view by id and casts it to the field's type. It also keeps the raw View of each clickable
 * one in a field of this binder. unbind later nulls the activity's view fields, detaches those six
 * listeners and clears the target. The constructor runs once with the layout already in place, and
 * unbind may be called only once, because a second call throws.
 */
package com.meldatra.tmyl.view9.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;

import top.androidman.SuperButton;

public class V9PersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private V9PersonHomeActivity target;

  /**
   * This and the five View fields below hold the clickable views themselves, kept only so unbind
   * can remove their listeners.
   */
  private View voicePlayView;

  private View personhomeAbBackView;

  private View personhomeAbMoreView;

  private View chatVoiceView;

  private View privateChatView;

  private View strikeUpView;

  /**
   * source is the root searched for every id; each required lookup throws an exception naming the
   * field when the id is missing or the view has another type, so the layout must contain all
   * twenty-five ids.
   */
  public V9PersonHomeActivity_ViewBinding(V9PersonHomeActivity target, View source) {
    this.target = target;

    target.personhomeBannerNull = Utils.findRequiredViewAsType(source, R.id.personhome_banner_null, "field 'personhomeBannerNull'", TextView.class);
    target.personhomeBanner = Utils.findRequiredViewAsType(source, R.id.personhome_banner, "field 'personhomeBanner'", ConvenientBanner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.llPageIndicator = Utils.findRequiredViewAsType(source, R.id.ll_page_indicator, "field 'llPageIndicator'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.realPersonTip = Utils.findRequiredViewAsType(source, R.id.real_person_tip, "field 'realPersonTip'", SuperButton.class);
    target.realNameTip = Utils.findRequiredViewAsType(source, R.id.real_name_tip, "field 'realNameTip'", SuperButton.class);
    target.tvAgeCity = Utils.findRequiredViewAsType(source, R.id.tv_age_city, "field 'tvAgeCity'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.personhomeToplayout = Utils.findRequiredViewAsType(source, R.id.personhome_toplayout, "field 'personhomeToplayout'", FrameLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvEmotion = Utils.findRequiredViewAsType(source, R.id.tv_emotion, "field 'tvEmotion'", TextView.class);
    target.chooselableLable = Utils.findRequiredViewAsType(source, R.id.chooselable_lable, "field 'chooselableLable'", FlowLayout.class);
    target.personhomeLableEmpty = Utils.findRequiredViewAsType(source, R.id.personhome_lable_empty, "field 'personhomeLableEmpty'", TextView.class);
    // Reused for each clickable view: the lookup and the cast are split so the uncast View can be
    // saved for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.voice_play_btn, "field 'voicePlayBtn' and method 'onViewClicked'");
    target.voicePlayBtn = Utils.castView(view, R.id.voice_play_btn, "field 'voicePlayBtn'", ImageView.class);
    voicePlayView = view;
    // All six listeners call the same onViewClicked(v), so the activity tells the buttons apart by
    // the clicked view; the debouncing base class calls doClick and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three are bound without a click handler, between the voice button and the back button.
    target.onekeymatchAnim = Utils.findRequiredViewAsType(source, R.id.onekeymatch_anim, "field 'onekeymatchAnim'", LottieAnimationView.class);
    target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
    target.voiceLinear = Utils.findRequiredViewAsType(source, R.id.voice_linear, "field 'voiceLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personhome_ab_back, "field 'personhomeAbBack' and method 'onViewClicked'");
    target.personhomeAbBack = Utils.castView(view, R.id.personhome_ab_back, "field 'personhomeAbBack'", ImageView.class);
    personhomeAbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personhome_ab_more, "field 'personhomeAbMore' and method 'onViewClicked'");
    target.personhomeAbMore = Utils.castView(view, R.id.personhome_ab_more, "field 'personhomeAbMore'", ImageView.class);
    personhomeAbMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_voice, "field 'chatVoice' and method 'onViewClicked'");
    target.chatVoice = Utils.castView(view, R.id.chat_voice, "field 'chatVoice'", FrameLayout.class);
    chatVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_chat, "field 'privateChat' and method 'onViewClicked'");
    target.privateChat = Utils.castView(view, R.id.private_chat, "field 'privateChat'", FrameLayout.class);
    privateChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith' and method 'onViewClicked'");
    target.strikeUpAConversationWith = Utils.castView(view, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith'", FrameLayout.class);
    strikeUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.privateChatText = Utils.findRequiredViewAsType(source, R.id.private_chat_text, "field 'privateChatText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any view is released, so a
    // second unbind fails at the null check instead of touching the views again.
    V9PersonHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity no longer holds references to
    // the layout's views.
    target.personhomeBannerNull = null;
    target.personhomeBanner = null;
    target.tvNum = null;
    target.tvTotalNum = null;
    target.llPageIndicator = null;
    target.tvUserName = null;
    target.realPersonTip = null;
    target.realNameTip = null;
    target.tvAgeCity = null;
    target.tvDesc = null;
    target.personhomeToplayout = null;
    target.tvAge = null;
    target.tvEmotion = null;
    target.chooselableLable = null;
    target.personhomeLableEmpty = null;
    target.voicePlayBtn = null;
    target.onekeymatchAnim = null;
    target.voicePlay = null;
    target.voiceLinear = null;
    target.personhomeAbBack = null;
    target.personhomeAbMore = null;
    target.chatVoice = null;
    target.privateChat = null;
    target.strikeUpAConversationWith = null;
    target.privateChatText = null;

    // Each listener is an inner class that captures target, so removing it stops the view from
    // keeping the activity reachable; the stored View is then dropped as well.
    voicePlayView.setOnClickListener(null);
    voicePlayView = null;
    personhomeAbBackView.setOnClickListener(null);
    personhomeAbBackView = null;
    personhomeAbMoreView.setOnClickListener(null);
    personhomeAbMoreView = null;
    chatVoiceView.setOnClickListener(null);
    chatVoiceView = null;
    privateChatView.setOnClickListener(null);
    privateChatView = null;
    strikeUpView.setOnClickListener(null);
    strikeUpView = null;
  }
}
