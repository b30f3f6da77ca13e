/*
 * Binds the three status labels of V7CertificationCenterActivity and connects the phone, real-name
 * and avatar rows to its onViewClicked. unbind undoes all of this and throws if it is called
 * twice.
 */
package com.meldatra.tmyl.view7.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V7CertificationCenterActivity_ViewBinding implements Unbinder {
  private V7CertificationCenterActivity target;

  /**
   * The row views are kept only so unbind can remove their click listeners; the activity has no
   * fields for them.
   */
  private View bindPhoneLayoutView;

  private View realNameLayoutView;

  private View avatarLayoutView;

  public V7CertificationCenterActivity_ViewBinding(final V7CertificationCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so a layout change that drops a label fails when binding.
    target.tvBindPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_status, "field 'tvBindPhoneStatus'", TextView.class);
    target.tvRealNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_real_name_status, "field 'tvRealNameStatus'", TextView.class);
    target.tvAvatarVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_avatar_verify_status, "field 'tvAvatarVerifyStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bindphone_layout, "method 'onViewClicked'");
    bindPhoneLayoutView = view;
    // All three rows share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name_layout, "method 'onViewClicked'");
    realNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onViewClicked'");
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
  }

  @Override
  public void unbind() {
    V7CertificationCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the views are released.
    this.target = null;

    target.tvBindPhoneStatus = null;
    target.tvRealNameStatus = null;
    target.tvAvatarVerifyStatus = null;

    // Listeners are removed so the rows no longer hold references into the activity after
    // unbinding.
    bindPhoneLayoutView.setOnClickListener(null);
    bindPhoneLayoutView = null;
    realNameLayoutView.setOnClickListener(null);
    realNameLayoutView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
  }
}
