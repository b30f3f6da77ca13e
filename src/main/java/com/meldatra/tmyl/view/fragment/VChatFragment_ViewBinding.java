/*
 * Looks up the tab layout, create button and view pager by id in the given root view and stores
 * them in the fragment's fields, and routes the button's clicks to onViewClicked. unbind undoes
 * both steps, and it may run only once.
 */
package com.meldatra.tmyl.view.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class VChatFragment_ViewBinding implements Unbinder {
  private VChatFragment target;

  /**
   * The button view is kept here as well so unbind can still remove its click listener after the
   * fragment's field has been set to null.
   */
  private View createRoomView;

  public VChatFragment_ViewBinding(final VChatFragment target, View source) {
    this.target = target;

    target.vchatTablelayout = Utils.findRequiredViewAsType(source, R.id.vchat_tablelayout, "field 'vchatTablelayout'", TabLayout.class);
    View view;
    // The description string names both the field and the click method, so a missing view in the
    // layout produces an error naming what needed it.
    view = Utils.findRequiredView(source, R.id.vchat_createroom, "field 'vchatCreateroom' and method 'onViewClicked'");
    target.vchatCreateroom = Utils.castView(view, R.id.vchat_createroom, "field 'vchatCreateroom'", TextView.class);
    createRoomView = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a double tap does
    // not open two create dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vchatViewpager = Utils.findRequiredViewAsType(source, R.id.vchat_viewpager, "field 'vchatViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VChatFragment target = this.target;
    // A second unbind finds target already null and throws, which stops the bindings being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vchatTablelayout = null;
    target.vchatCreateroom = null;
    target.vchatViewpager = null;

    createRoomView.setOnClickListener(null);
    createRoomView = null;
  }
}
