/*
 * Binds TalentAuthActivity's layout. It fills the activity's seven view fields by id and sends
 * clicks on the auth, open and album-status views to onViewClicked, which switches on the view id.
 * unbind clears those fields, detaches the three listeners added here, and can be called only
 * once.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class TalentAuthActivity_ViewBinding implements Unbinder {
  private TalentAuthActivity target;

  /**
   * Each view* field holds a view whose listener this object set, kept so unbind can remove it;
   * all three are non-null between construction and unbind.
   */
  private View viewTalentauthAuth;

  private View viewTalentauthOpen;

  private View viewImgAuth;

  public TalentAuthActivity_ViewBinding(final TalentAuthActivity target, View source) {
    this.target = target;

    View view;
    // If any of these ids is missing from the layout, or castView finds a type other than the one
    // requested, binding throws at creation rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.talentauth_auth, "field 'talentauthAuth' and method 'onViewClicked'");
    target.talentauthAuth = Utils.castView(view, R.id.talentauth_auth, "field 'talentauthAuth'", TextView.class);
    viewTalentauthAuth = view;
    // The debouncing listener ignores clicks until a re-enable step posted to the main thread has
    // run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.talentauth_open, "field 'talentauthOpen' and method 'onViewClicked'");
    target.talentauthOpen = Utils.castView(view, R.id.talentauth_open, "field 'talentauthOpen'", TextView.class);
    viewTalentauthOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgLinear = Utils.findRequiredViewAsType(source, R.id.imgLinear, "field 'imgLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_auth, "field 'imgAuth' and method 'onViewClicked'");
    target.imgAuth = Utils.castView(view, R.id.img_auth, "field 'imgAuth'", TextView.class);
    viewImgAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TalentAuthActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.talentauthAuth = null;
    target.talentauthOpen = null;
    target.banner = null;
    target.msg = null;
    target.title = null;
    target.imgLinear = null;
    target.imgAuth = null;

    viewTalentauthAuth.setOnClickListener(null);
    viewTalentauthAuth = null;
    viewTalentauthOpen.setOnClickListener(null);
    viewTalentauthOpen = null;
    viewImgAuth.setOnClickListener(null);
    viewImgAuth = null;
  }
}
