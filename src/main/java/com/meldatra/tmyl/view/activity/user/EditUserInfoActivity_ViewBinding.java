/*
 * Connects EditUserInfoActivity's view fields to the inflated layout, and sends clicks on seven of
 * those views to its onViewClicked. The constructor looks up each view by id, casts it into the
 * activity field, and keeps the clickable ones so unbind can later detach their listeners and
 * clear every field.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.RoundAngleImageView;
import com.meldatra.tmyl.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove its listener.
   */
  private View headView;

  private View birthdayView;

  private View lableView;

  private View placeOfAbodeView;

  private View signatureView;

  private View albumView;

  private View voiceSignaturesView;

  /**
   * findRequiredView throws if an id is missing from the layout, naming the field in its message.
   * The nickname field and the voice signature text are bound without click listeners.
   */
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edituserinfo_head, "field 'edituserinfoHead' and method 'onViewClicked'");
    target.edituserinfoHead = Utils.castView(view, R.id.edituserinfo_head, "field 'edituserinfoHead'", RoundAngleImageView.class);
    headView = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables, so a
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edituserinfoNickname = Utils.findRequiredViewAsType(source, R.id.edituserinfo_nickname, "field 'edituserinfoNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edituserinfo_birthday, "field 'edituserinfoBirthday' and method 'onViewClicked'");
    target.edituserinfoBirthday = Utils.castView(view, R.id.edituserinfo_birthday, "field 'edituserinfoBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edituserinfo_place_of_abode, "field 'edituserinfoPlaceOfAbode' and method 'onViewClicked'");
    target.edituserinfoPlaceOfAbode = Utils.castView(view, R.id.edituserinfo_place_of_abode, "field 'edituserinfoPlaceOfAbode'", TextView.class);
    placeOfAbodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edituserinfo_lable, "field 'edituserinfoLable' and method 'onViewClicked'");
    target.edituserinfoLable = Utils.castView(view, R.id.edituserinfo_lable, "field 'edituserinfoLable'", TextView.class);
    lableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edituserinfo_signature, "field 'edituserinfoSignature' and method 'onViewClicked'");
    target.edituserinfoSignature = Utils.castView(view, R.id.edituserinfo_signature, "field 'edituserinfoSignature'", TextView.class);
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edituserinfo_album, "field 'edituserinfoAlbum' and method 'onViewClicked'");
    target.edituserinfoAlbum = Utils.castView(view, R.id.edituserinfo_album, "field 'edituserinfoAlbum'", TextView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_signatures, "field 'voice_signatures' and method 'onViewClicked'");
    target.voice_signatures = Utils.castView(view, R.id.voice_signatures, "field 'voice_signatures'", LinearLayout.class);
    voiceSignaturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edittextVoiceSignatures = Utils.findRequiredViewAsType(source, R.id.edittext_voice_signatures, "field 'edittextVoiceSignatures'", TextView.class);
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edituserinfoHead = null;
    target.edituserinfoNickname = null;
    target.edituserinfoBirthday = null;
    target.edituserinfoPlaceOfAbode = null;
    target.edituserinfoLable = null;
    target.edituserinfoSignature = null;
    target.edituserinfoAlbum = null;
    target.voice_signatures = null;
    target.edittextVoiceSignatures = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable.
    headView.setOnClickListener(null);
    headView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    placeOfAbodeView.setOnClickListener(null);
    placeOfAbodeView = null;
    lableView.setOnClickListener(null);
    lableView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    voiceSignaturesView.setOnClickListener(null);
    voiceSignaturesView = null;
  }
}
