/*
 * Binds the views of the phone, photo and identity steps of the certification screen into fields
 * of Certification2Activity, and hooks eight clickable views to that activity's single onClick
 * handler. The constructor runs once against the inflated root view and fills every target field.
 * It keeps each clickable view in its own field so that unbind can later detach the listeners.
 * unbind reverses the work exactly once: it drops the target, nulls each view field on it, then
 * removes the listeners.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class Certification2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private Certification2Activity target;

  /**
   * Each of these eight fields holds a clickable view whose listener must be removed in unbind;
   * the target's own fields are nulled there and cannot be used for that.
   */
  private View viewSendAuthcode;

  private View viewSubmitAudit;

  private View viewPhoneOk;

  private View viewBindphone;

  private View viewStep2Next;

  private View viewPhotoOk;

  private View viewStep3v3Next;

  private View viewIdcardOk;

  /**
   * source is the root to search, normally the activity's content view; any required id missing
   * from it stops binding with an exception.
   */
  public Certification2Activity_ViewBinding(final Certification2Activity target, View source) {
    this.target = target;

    View view;
    // The quoted text is only used in the exception message if the id is absent or the view has
    // the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phoneImg'", ImageView.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.main_bind_phone, "field 'bindPhone'", TextView.class);
    target.itemRecommendDes = Utils.findRequiredViewAsType(
        source, R.id.item_recommend_des, "field 'itemRecommendDes'", TextView.class);
    target.anchorauthstep1Phone = Utils.findRequiredViewAsType(
        source, R.id.anchorauthstep1_phone, "field 'anchorauthstep1Phone'", EditText.class);
    // Clickable views are found untyped first so the same View can both be cast into the target
    // field and receive a listener.
    view = Utils.findRequiredView(source, R.id.anchorauthstep1_send_authcode, "field 'anchorauthstep1SendAuthcode' and method 'onClick'");
    // castView fails if the view is not a TextView, so the layout and the field type must agree.
    target.anchorauthstep1SendAuthcode = Utils.castView(view, R.id.anchorauthstep1_send_authcode, "field 'anchorauthstep1SendAuthcode'", TextView.class);
    // Kept so unbind can clear this listener after the target field has been nulled.
    viewSendAuthcode = view;
    // DebouncingOnClickListener drops rapid repeat clicks and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        // Every bound click goes to the same onClick, with the clicked view passed so the handler
        // can tell the sources apart.
        target.onClick(v);
      }
    });
    target.LinearPhone = Utils.findRequiredViewAsType(source, R.id.Linear_phone, "field 'LinearPhone'", LinearLayout.class);
    target.photoImg = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photoImg'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", TextView.class);
    target.photoDes = Utils.findRequiredViewAsType(source, R.id.photo_des, "field 'photoDes'", TextView.class);
    target.authenticationImg = Utils.findRequiredViewAsType(source, R.id.authentication_img, "field 'authenticationImg'", ImageView.class);
    target.authentication = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authentication'", TextView.class);
    target.authenticationDes = Utils.findRequiredViewAsType(source, R.id.authentication_des, "field 'authenticationDes'", TextView.class);
    // The submit button is a BTextView, so the cast target differs from the plain TextView buttons
    // above.
    view = Utils.findRequiredView(source, R.id.submit_audit, "field 'submitAudit' and method 'onClick'");
    target.submitAudit = Utils.castView(view, R.id.submit_audit, "field 'submitAudit'", BTextView.class);
    viewSubmitAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_ok, "field 'phoneOk' and method 'onClick'");
    target.phoneOk = Utils.castView(view, R.id.phone_ok, "field 'phoneOk'", TextView.class);
    viewPhoneOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    target.anchorauthstep1Authcode = Utils.findRequiredViewAsType(
        source, R.id.anchorauthstep1Authcode, "field 'anchorauthstep1Authcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindphone, "field 'bindphone' and method 'onClick'");
    target.bindphone = Utils.castView(view, R.id.bindphone, "field 'bindphone'", BTextView.class);
    viewBindphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    // Only the list is bound here; its adapter and layout manager must be set by the activity.
    target.anchorauthstep2Recyclerview = Utils.findRequiredViewAsType(
        source, R.id.anchorauthstep2_recyclerview, "field 'anchorauthstep2Recyclerview'", RecyclerView.class);
    // The "next" buttons for the later steps follow the same find, cast, store, listen sequence as
    // the authcode button.
    view = Utils.findRequiredView(source, R.id.anchorauthstep2_next, "field 'anchorauthstep2Next' and method 'onClick'");
    target.anchorauthstep2Next = Utils.castView(view, R.id.anchorauthstep2_next, "field 'anchorauthstep2Next'", BTextView.class);
    viewStep2Next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_ok, "field 'photoOk' and method 'onClick'");
    target.photoOk = Utils.castView(view, R.id.photo_ok, "field 'photoOk'", TextView.class);
    viewPhotoOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    target.LinearPhoto = Utils.findRequiredViewAsType(source, R.id.Linear_Photo, "field 'LinearPhoto'", LinearLayout.class);
    target.anchorauthstep3v3Name = Utils.findRequiredViewAsType(
        source, R.id.anchorauthstep3v3_name, "field 'anchorauthstep3v3Name'", EditText.class);
    target.anchorauthstep3v3Idcard = Utils.findRequiredViewAsType(
        source, R.id.anchorauthstep3v3_idcard, "field 'anchorauthstep3v3Idcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.anchorauthstep3v3_next, "field 'anchorauthstep3v3Next' and method 'onClick'");
    target.anchorauthstep3v3Next = Utils.castView(view, R.id.anchorauthstep3v3_next, "field 'anchorauthstep3v3Next'", BTextView.class);
    viewStep3v3Next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    // LinearRealMore is bound as a container only; no listener is attached to it.
    target.LinearRealMore = Utils.findRequiredViewAsType(source, R.id.Linear_real_more, "field 'LinearRealMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.idcard_ok, "field 'idcardOk' and method 'onClick'");
    target.idcardOk = Utils.castView(view, R.id.idcard_ok, "field 'idcardOk'", TextView.class);
    viewIdcardOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor; it does not restore any state.
   */
  @Override
  public void unbind() {
    Certification2Activity target = this.target;
    // A second call finds target already null and throws, which exposes a double unbind instead of
    // silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the activity is released even if a later step fails.
    this.target = null;

    // Nulling these 26 fields lets the view tree be collected while the activity object lives on.
    target.title = null;
    target.phoneImg = null;
    target.bindPhone = null;
    target.itemRecommendDes = null;
    target.anchorauthstep1Phone = null;
    target.anchorauthstep1SendAuthcode = null;
    target.LinearPhone = null;
    target.photoImg = null;
    target.photo = null;
    target.photoDes = null;
    target.authenticationImg = null;
    target.authentication = null;
    target.authenticationDes = null;
    target.submitAudit = null;
    target.phoneOk = null;
    target.anchorauthstep1Authcode = null;
    target.bindphone = null;
    target.anchorauthstep2Recyclerview = null;
    target.anchorauthstep2Next = null;
    target.photoOk = null;
    target.LinearPhoto = null;
    target.anchorauthstep3v3Name = null;
    target.anchorauthstep3v3Idcard = null;
    target.anchorauthstep3v3Next = null;
    target.LinearRealMore = null;
    target.idcardOk = null;

    // Each listener holds the activity through target.onClick, so it is removed before the
    // reference is dropped.
    viewSendAuthcode.setOnClickListener(null);
    viewSendAuthcode = null;
    viewSubmitAudit.setOnClickListener(null);
    viewSubmitAudit = null;
    viewPhoneOk.setOnClickListener(null);
    viewPhoneOk = null;
    viewBindphone.setOnClickListener(null);
    viewBindphone = null;
    viewStep2Next.setOnClickListener(null);
    viewStep2Next = null;
    viewPhotoOk.setOnClickListener(null);
    viewPhotoOk = null;
    viewStep3v3Next.setOnClickListener(null);
    viewStep3v3Next = null;
    viewIdcardOk.setOnClickListener(null);
    viewIdcardOk = null;
  }
}
