/*
 * Connects the sixth anchor authentication step's fragment to its inflated layout. The constructor
 * finds an ID number text field, three image views and a done button, stores them in the
 * fragment's fields, and sends clicks on the four clickable views to the fragment's single
 * onViewClicked handler. It also keeps its own references to those four views. unbind later uses
 * them to remove the listeners, and it may run only once per binding.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep6Fragment_ViewBinding implements Unbinder {
  private AnchorAuthStep6Fragment target;

  /**
   * Each clickable view is kept here as well as in the fragment, so unbind can still reach it to
   * detach its listener after the fragment's fields have been nulled.
   */
  private View viewFront;

  private View viewBack;

  private View viewHold;

  private View viewDone;

  public AnchorAuthStep6Fragment_ViewBinding(final AnchorAuthStep6Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent from the inflated
    // layout, naming the field in the message, so a layout mismatch fails at bind time rather than
    // later as a null view.
    target.anchorauthstep6IdcardNum = Utils.findRequiredViewAsType(source, R.id.anchorauthstep6_idcard_num, "field 'anchorauthstep6IdcardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.anchorauthstep6_front, "field 'anchorauthstep6Front' and method 'onViewClicked'");
    target.anchorauthstep6Front = Utils.castView(view, R.id.anchorauthstep6_front, "field 'anchorauthstep6Front'", ImageView.class);
    viewFront = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a quick double tap on the
    // image normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // All four clickable views share this one handler, and the fragment tells them apart by
        // view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchorauthstep6_back, "field 'anchorauthstep6Back' and method 'onViewClicked'");
    target.anchorauthstep6Back = Utils.castView(view, R.id.anchorauthstep6_back, "field 'anchorauthstep6Back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchorauthstep6_hold, "field 'anchorauthstep6Hold' and method 'onViewClicked'");
    target.anchorauthstep6Hold = Utils.castView(view, R.id.anchorauthstep6_hold, "field 'anchorauthstep6Hold'", ImageView.class);
    viewHold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchorauthstep6_done, "field 'anchorauthstep6Done' and method 'onViewClicked'");
    target.anchorauthstep6Done = Utils.castView(view, R.id.anchorauthstep6_done, "field 'anchorauthstep6Done'", Button.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    AnchorAuthStep6Fragment target = this.target;
    // A second unbind fails here with a clear message instead of dereferencing views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchorauthstep6IdcardNum = null;
    target.anchorauthstep6Front = null;
    target.anchorauthstep6Back = null;
    target.anchorauthstep6Hold = null;
    target.anchorauthstep6Done = null;

    // Listeners are detached because the anonymous listeners hold the fragment, and the views
    // could otherwise keep it reachable after unbinding.
    viewFront.setOnClickListener(null);
    viewFront = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHold.setOnClickListener(null);
    viewHold = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
