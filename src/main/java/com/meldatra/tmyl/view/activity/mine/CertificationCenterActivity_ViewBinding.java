/*
 * Binds CertificationCenterActivity's six view fields from the given root view and sends clicks on
 * the three row layouts to onViewClicked. Each lookup throws an exception naming the field if the
 * id is missing or has the wrong type. unbind clears the fields and removes the click listeners,
 * and it may run only once, because a second call throws IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CertificationCenterActivity_ViewBinding implements Unbinder {
  private CertificationCenterActivity target;

  /**
   * The clickable rows are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View bindphoneView;

  private View realnameView;

  private View videoauthView;

  public CertificationCenterActivity_ViewBinding(CertificationCenterActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // Each clickable row is looked up once, then cast into the field and given a listener from
    // that same view.
    view = Utils.findRequiredView(source, R.id.mine_bindphone, "field 'mineBindphone' and method 'onViewClicked'");
    target.mineBindphone = Utils.castView(view, R.id.mine_bindphone, "field 'mineBindphone'", RelativeLayout.class);
    bindphoneView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realnameauth = Utils.findRequiredViewAsType(source, R.id.realnameauth, "field 'realnameauth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_realname, "field 'mineRealname' and method 'onViewClicked'");
    target.mineRealname = Utils.castView(view, R.id.mine_realname, "field 'mineRealname'", RelativeLayout.class);
    realnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realCertification = Utils.findRequiredViewAsType(source, R.id.real_certification, "field 'realCertification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_videoauth, "field 'mineVideoauth' and method 'onViewClicked'");
    target.mineVideoauth = Utils.castView(view, R.id.mine_videoauth, "field 'mineVideoauth'", RelativeLayout.class);
    videoauthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the fields can still be cleared after this.target
    // is nulled.
    CertificationCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.mineBindphone = null;
    target.realnameauth = null;
    target.mineRealname = null;
    target.realCertification = null;
    target.mineVideoauth = null;

    // Removing the listeners stops a click after unbind from reaching the activity.
    bindphoneView.setOnClickListener(null);
    bindphoneView = null;
    realnameView.setOnClickListener(null);
    realnameView = null;
    videoauthView.setOnClickListener(null);
    videoauthView = null;
  }
}
