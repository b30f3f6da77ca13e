/*
 * Binds the person-home activity's views and click handlers to a layout root, and releases them
 * again. The constructor looks up each view by id under the given source view and writes it into
 * the matching activity field; Butterknife's Utils fail with the quoted field description if a
 * view is absent or of the wrong type. Seven clickable views all forward to the activity's single
 * onViewClicked(View), which tells them apart by the view passed in. The constructor must run
 * before those activity fields are read, and unbind() reverses it exactly once.
 */
package com.meldatra.tmyl.view_v2.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;

/**
 * Holds the activity only between binding and unbind(); a null target marks the bindings as
 * already cleared.
 */
public class V2PersonHomeActivity_ViewBinding implements Unbinder {
  private V2PersonHomeActivity target;
  /**
   * Each view field below keeps a clickable view so unbind() can detach the listener the
   * constructor attached; the listeners capture the activity, so leaving them set would keep it
   * reachable from the views.
   */
  private View viewAttention;
  private View viewGiftEmpty;
  private View viewBack;
  private View viewHi;
  private View viewSendgift;
  private View viewVoice;
  private View viewContactHn;

  public V2PersonHomeActivity_ViewBinding(final V2PersonHomeActivity target, View source) {
    this.target = target;
    target.personhomeBanner = Utils.findRequiredViewAsType(source, R.id.personhome_banner, "field 'personhomeBanner'", ConvenientBanner.class);
    target.personhomeName = Utils.findRequiredViewAsType(source, R.id.personhome_name, "field 'personhomeName'", TextView.class);
    target.personhomeInfo = Utils.findRequiredViewAsType(source, R.id.personhome_info, "field 'personhomeInfo'", TextView.class);
    target.personhomeLevel = Utils.findRequiredViewAsType(source, R.id.personhome_level, "field 'personhomeLevel'", TextView.class);
    target.personhomeChatprice = Utils.findRequiredViewAsType(source, R.id.personhome_chatprice, "field 'personhomeChatprice'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing view reports which binding needed it; castView then checks the type separately.
    View view = Utils.findRequiredView(source, R.id.personhome_attention, "field 'personhomeAttention' and method 'onViewClicked'");
    target.personhomeAttention = Utils.castView(view, R.id.personhome_attention, "field 'personhomeAttention'", TextView.class);
    this.viewAttention = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has run once after the last accepted click, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.personhomeAlbum = Utils.findRequiredViewAsType(source, R.id.personhome_album, "field 'personhomeAlbum'", RecyclerView.class);
    target.personhomeAlbumEmpty = Utils.findRequiredViewAsType(source, R.id.personhome_album_empty, "field 'personhomeAlbumEmpty'", TextView.class);
    target.personhomeLable = Utils.findRequiredViewAsType(source, R.id.personhome_lable, "field 'personhomeLable'", FlowLayout.class);
    target.personhomeLableEmpty = Utils.findRequiredViewAsType(source, R.id.personhome_lable_empty, "field 'personhomeLableEmpty'", TextView.class);
    target.personhomeGift = Utils.findRequiredViewAsType(source, R.id.personhome_gift, "field 'personhomeGift'", RecyclerView.class);
    // The empty-gift label is itself clickable and goes to the same handler as the buttons, so
    // onViewClicked must also handle this view.
    view = Utils.findRequiredView(source, R.id.personhome_gift_empty, "field 'personhomeGiftEmpty' and method 'onViewClicked'");
    target.personhomeGiftEmpty = Utils.castView(view, R.id.personhome_gift_empty, "field 'personhomeGiftEmpty'", TextView.class);
    this.viewGiftEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.personhomeMoment = Utils.findRequiredViewAsType(source, R.id.personhome_moment, "field 'personhomeMoment'", RecyclerView.class);
    target.personhomeMomentEmpty = Utils.findRequiredViewAsType(source, R.id.personhome_moment_empty, "field 'personhomeMomentEmpty'", TextView.class);
    target.personhomeScrollview = Utils.findRequiredViewAsType(source, R.id.personhome_scrollview, "field 'personhomeScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.personhome_back, "field 'personhomeBack' and method 'onViewClicked'");
    target.personhomeBack = Utils.castView(view, R.id.personhome_back, "field 'personhomeBack'", ImageView.class);
    this.viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.personhomeNickname = Utils.findRequiredViewAsType(source, R.id.personhome_nickname, "field 'personhomeNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personhome_hi, "field 'personhomeHi' and method 'onViewClicked'");
    target.personhomeHi = Utils.castView(view, R.id.personhome_hi, "field 'personhomeHi'", ImageView.class);
    this.viewHi = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personhome_sendgift, "field 'personhomeSendgift' and method 'onViewClicked'");
    target.personhomeSendgift = Utils.castView(view, R.id.personhome_sendgift, "field 'personhomeSendgift'", ImageView.class);
    this.viewSendgift = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personhome_voice, "field 'personhomeVoice' and method 'onViewClicked'");
    target.personhomeVoice = Utils.castView(view, R.id.personhome_voice, "field 'personhomeVoice'", ImageView.class);
    this.viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.personhomeBottomview = Utils.findRequiredViewAsType(source, R.id.personhome_bottomview, "field 'personhomeBottomview'", LinearLayout.class);
    target.personhomeGiftTv = Utils.findRequiredViewAsType(source, R.id.personhome_gift_tv, "field 'personhomeGiftTv'", TextView.class);
    target.personhomeGiftFl = Utils.findRequiredViewAsType(source, R.id.personhome_gift_fl, "field 'personhomeGiftFl'", FrameLayout.class);
    // source is overwritten here and no longer points at the layout root; this works only because
    // no lookup follows, so any new binding must be placed above this line.
    source = Utils.findRequiredView(source, R.id.personhome_contact_hn, "method 'onViewClicked'");
    // No activity field exists for this view; it is kept only so unbind() can clear its listener.
    this.viewContactHn = source;
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    // Copying to a local and nulling this.target first makes a second unbind() throw instead of
    // clearing everything twice.
    V2PersonHomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Each activity field is cleared so the activity no longer references views from the released
    // layout; reading one after unbind() yields null.
    target.personhomeBanner = null;
    target.personhomeName = null;
    target.personhomeInfo = null;
    target.personhomeLevel = null;
    target.personhomeChatprice = null;
    target.personhomeAttention = null;
    target.personhomeAlbum = null;
    target.personhomeAlbumEmpty = null;
    target.personhomeLable = null;
    target.personhomeLableEmpty = null;
    target.personhomeGift = null;
    target.personhomeGiftEmpty = null;
    target.personhomeMoment = null;
    target.personhomeMomentEmpty = null;
    target.personhomeScrollview = null;
    target.personhomeBack = null;
    target.personhomeNickname = null;
    target.personhomeHi = null;
    target.personhomeSendgift = null;
    target.personhomeVoice = null;
    target.personhomeBottomview = null;
    target.personhomeGiftTv = null;
    target.personhomeGiftFl = null;
    // Listeners are removed before each reference is dropped, since every anonymous listener holds
    // the activity.
    this.viewAttention.setOnClickListener(null);
    this.viewAttention = null;
    this.viewGiftEmpty.setOnClickListener(null);
    this.viewGiftEmpty = null;
    this.viewBack.setOnClickListener(null);
    this.viewBack = null;
    this.viewHi.setOnClickListener(null);
    this.viewHi = null;
    this.viewSendgift.setOnClickListener(null);
    this.viewSendgift = null;
    this.viewVoice.setOnClickListener(null);
    this.viewVoice = null;
    this.viewContactHn.setOnClickListener(null);
    this.viewContactHn = null;
  }
}
