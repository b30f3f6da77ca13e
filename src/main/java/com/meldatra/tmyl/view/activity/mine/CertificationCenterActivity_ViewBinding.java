package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.meldatra.tmyl.R;

/**
 * Binds the three status rows and their labels, routing each row's click to onViewClicked.
 */
public class CertificationCenterActivity_ViewBinding implements Unbinder {
  private CertificationCenterActivity target;

  private View bindphoneView;

  private View realnameView;

  private View videoauthView;

  public CertificationCenterActivity_ViewBinding(CertificationCenterActivity target, View source) {
    this.target = target;

    View view;
    target.phone = b_2.a(source, R.id.phone, "field 'phone'", TextView.class);
    // Each row view is looked up once, kept as a field for unbind, and also given the click
    // listener.
    view = b_2.a(source, R.id.mine_bindphone, "field 'mineBindphone' and method 'onViewClicked'");
    target.mineBindphone = b_2.b(view, R.id.mine_bindphone, "field 'mineBindphone'", RelativeLayout.class);
    bindphoneView = view;
    // All three listeners call the same handler, which switches on the clicked view's id.
    view.setOnClickListener(new a_2() {
      @Override
      public void cx(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realnameauth = b_2.a(source, R.id.realnameauth, "field 'realnameauth'", TextView.class);
    view = b_2.a(source, R.id.mine_realname, "field 'mineRealname' and method 'onViewClicked'");
    target.mineRealname = b_2.b(view, R.id.mine_realname, "field 'mineRealname'", RelativeLayout.class);
    realnameView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void cx(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realCertification = b_2.a(source, R.id.real_certification, "field 'realCertification'", TextView.class);
    view = b_2.a(source, R.id.mine_videoauth, "field 'mineVideoauth' and method 'onViewClicked'");
    target.mineVideoauth = b_2.b(view, R.id.mine_videoauth, "field 'mineVideoauth'", RelativeLayout.class);
    videoauthView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void cx(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the bound fields and also removes the click listeners, so the row views stop holding a
   * reference back to the activity.
   */
  @Override
  public void unbind() {
    CertificationCenterActivity target = this.target;
    // Calling unbind twice throws, since the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.mineBindphone = null;
    target.realnameauth = null;
    target.mineRealname = null;
    target.realCertification = null;
    target.mineVideoauth = null;

    bindphoneView.setOnClickListener(null);
    bindphoneView = null;
    realnameView.setOnClickListener(null);
    realnameView = null;
    videoauthView.setOnClickListener(null);
    videoauthView = null;
  }
}
