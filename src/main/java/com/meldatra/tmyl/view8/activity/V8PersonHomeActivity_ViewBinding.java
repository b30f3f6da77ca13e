/*
 * Binds the person-home screen's views to fields on a V8PersonHomeActivity and connects its
 * clickable views to that activity's click handler. The constructor looks up each view by id under
 * a source root, casts it to the field's type and assigns it to the target. Six views also get a
 * debouncing click listener that passes the clicked view to target.onViewClicked. unbind() later
 * nulls those fields and detaches the listeners, and can succeed only once per instance.
 */
package com.meldatra.tmyl.view8.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

import top.androidman.SuperButton;
import top.androidman.SuperFrameLayout;

public class V8PersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null here means unbind has already run.
   */
  private V8PersonHomeActivity target;

  /**
   * Each clickable view is kept here as well as on the target, so unbind can still reach it after
   * the target fields are nulled.
   */
  private View viewPersonhomeAttention;

  private View viewPersonhomeAbBack;

  private View viewPersonhomeAbMore;

  private View viewChatVoice;

  private View viewPrivateChat;

  private View viewStrikeUpAConversationWith;

  /**
   * source is the root searched for every id. A missing id or a view of the wrong type throws, so
   * no listeners are attached after the failing lookup.
   */
  public V8PersonHomeActivity_ViewBinding(final V8PersonHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a cast into the target field and a
    // listener.
    View view;
    // The quoted text names the field in the exception message if the id is not found under
    // source.
    target.personhomeBannerNull = Utils.findRequiredViewAsType(source, R.id.personhome_banner_null, "field 'personhomeBannerNull'", TextView.class);
    target.personhomeBanner = Utils.findRequiredViewAsType(source, R.id.personhome_banner, "field 'personhomeBanner'", ConvenientBanner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.personhomeToplayout = Utils.findRequiredViewAsType(source, R.id.personhome_toplayout, "field 'personhomeToplayout'", FrameLayout.class);
    // The description names both the field and onViewClicked because this view feeds both.
    view = Utils.findRequiredView(source, R.id.personhome_attention, "field 'personhomeAttention' and method 'onViewClicked'");
    target.personhomeAttention = Utils.castView(view, R.id.personhome_attention, "field 'personhomeAttention'", SuperButton.class);
    viewPersonhomeAttention = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so a single onViewClicked can tell the six buttons apart
        // by id.
        target.onViewClicked(v);
      }
    });
    target.personhomeNickname = Utils.findRequiredViewAsType(source, R.id.personhome_nickname, "field 'personhomeNickname'", BTextView.class);
    target.personhomeAgeSex = Utils.findRequiredViewAsType(source, R.id.personhome_age_sex, "field 'personhomeAgeSex'", TextView.class);
    target.personhomeAuthstatus2 = Utils.findRequiredViewAsType(source, R.id.personhome_authstatus2, "field 'personhomeAuthstatus2'", TextView.class);
    target.personhomeAuthstatus = Utils.findRequiredViewAsType(source, R.id.personhome_authstatus, "field 'personhomeAuthstatus'", TextView.class);
    target.personhomeHighQuality = Utils.findRequiredViewAsType(source, R.id.personhome_high_quality, "field 'personhomeHighQuality'", TextView.class);
    target.privateChatText = Utils.findRequiredViewAsType(source, R.id.private_chat_text, "field 'privateChatText'", TextView.class);
    target.personhomeSrl = Utils.findRequiredViewAsType(source, R.id.personhome_srl, "field 'personhomeSrl'", RelativeLayout.class);
    target.llPageIndicator = Utils.findRequiredViewAsType(source, R.id.ll_page_indicator, "field 'llPageIndicator'", LinearLayout.class);
    // Back button in the toolbar, bound and wired the same way as the attention button.
    view = Utils.findRequiredView(source, R.id.personhome_ab_back, "field 'personhomeAbBack' and method 'onViewClicked'");
    target.personhomeAbBack = Utils.castView(view, R.id.personhome_ab_back, "field 'personhomeAbBack'", ImageView.class);
    viewPersonhomeAbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The more button follows the same find, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.personhome_ab_more, "field 'personhomeAbMore' and method 'onViewClicked'");
    target.personhomeAbMore = Utils.castView(view, R.id.personhome_ab_more, "field 'personhomeAbMore'", ImageView.class);
    viewPersonhomeAbMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.collToolbarLayout = Utils.findRequiredViewAsType(source, R.id.coll_toolbar_layout, "field 'collToolbarLayout'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout2.class);
    target.personhomeAppbar = Utils.findRequiredViewAsType(source, R.id.personhome_appbar, "field 'personhomeAppbar'", AppBarLayout.class);
    target.personhomeViewpager = Utils.findRequiredViewAsType(source, R.id.personhome_viewpager, "field 'personhomeViewpager'", ViewPager2.class);
    // The remaining three clickable views are SuperFrameLayouts, and each is wired to the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.chat_voice, "field 'chatVoice' and method 'onViewClicked'");
    target.chatVoice = Utils.castView(view, R.id.chat_voice, "field 'chatVoice'", SuperFrameLayout.class);
    viewChatVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_chat, "field 'privateChat' and method 'onViewClicked'");
    target.privateChat = Utils.castView(view, R.id.private_chat, "field 'privateChat'", SuperFrameLayout.class);
    viewPrivateChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith' and method 'onViewClicked'");
    target.strikeUpAConversationWith = Utils.castView(view, R.id.strikeUpAConversationWith, "field 'strikeUpAConversationWith'", SuperFrameLayout.class);
    viewStrikeUpAConversationWith = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This final lookup has no listener, so unbind only nulls it.
    target.llToolbarAlpha = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_alpha, "field 'llToolbarAlpha'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V8PersonHomeActivity target = this.target;
    // A second call finds target already null and fails instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call is rejected by the check above even if a step below throws.
    this.target = null;

    // Nulling the 24 bound fields lets the activity stop holding views from the inflated
    // hierarchy.
    target.personhomeBannerNull = null;
    target.personhomeBanner = null;
    target.tvNum = null;
    target.tvTotalNum = null;
    target.personhomeToplayout = null;
    target.personhomeAttention = null;
    target.personhomeNickname = null;
    target.personhomeAgeSex = null;
    target.personhomeAuthstatus2 = null;
    target.personhomeAuthstatus = null;
    target.personhomeHighQuality = null;
    target.privateChatText = null;
    target.personhomeSrl = null;
    target.llPageIndicator = null;
    target.personhomeAbBack = null;
    target.personhomeAbMore = null;
    target.collToolbarLayout = null;
    target.tabLayout = null;
    target.personhomeAppbar = null;
    target.personhomeViewpager = null;
    target.chatVoice = null;
    target.privateChat = null;
    target.strikeUpAConversationWith = null;
    target.llToolbarAlpha = null;

    // Listeners are removed through the saved views, because the matching target fields were
    // nulled above. This stops the anonymous listeners from keeping the old target reachable.
    viewPersonhomeAttention.setOnClickListener(null);
    viewPersonhomeAttention = null;
    viewPersonhomeAbBack.setOnClickListener(null);
    viewPersonhomeAbBack = null;
    viewPersonhomeAbMore.setOnClickListener(null);
    viewPersonhomeAbMore = null;
    viewChatVoice.setOnClickListener(null);
    viewChatVoice = null;
    viewPrivateChat.setOnClickListener(null);
    viewPrivateChat = null;
    viewStrikeUpAConversationWith.setOnClickListener(null);
    viewStrikeUpAConversationWith = null;
  }
}
