/*
 * Connects CouplesDialog's annotated view fields and click handler to its inflated layout;
 * ButterKnife.bind in onCreateView constructs it and returns it as the fragment's Unbinder. The
 * constructor finds each id in the source view, casts the view and assigns it to the target, and
 * hooks clicks on close, gif1 and gif2 to onViewClicked. unbind, called from onDestroyView, clears
 * all nine view fields and the three click listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CouplesDialog_ViewBinding implements Unbinder {
  private CouplesDialog target;

  /**
   * Kept so unbind can detach the close listener after the target's fields are cleared.
   */
  private View closeView;

  private View gif1View;

  private View gif2View;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public CouplesDialog_ViewBinding(final CouplesDialog target, View source) {
    this.target = target;

    View view;
    // close is both a field and a click source, so its lookup message names both, and a failure
    // reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // Debouncing drops a repeat click until the listener re-enables itself on the main thread, so
    // one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing, and each cast throws if the view has the wrong
    // class, so a changed layout fails here rather than later.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nickName, "field 'nickName'");
    target.nickName = Utils.castView(view, R.id.nickName, "field 'nickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatarto, "field 'avatarto'");
    target.avatarto = Utils.castView(view, R.id.avatarto, "field 'avatarto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nickNameto, "field 'nickNameto'");
    target.nickNameto = Utils.castView(view, R.id.nickNameto, "field 'nickNameto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loversGiftImg1, "field 'loversGiftImg1'");
    target.loversGiftImg1 = Utils.castView(view, R.id.loversGiftImg1, "field 'loversGiftImg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loversGiftTitle, "field 'loversGiftTitle'");
    target.loversGiftTitle = Utils.castView(view, R.id.loversGiftTitle, "field 'loversGiftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loversGiftImg2, "field 'loversGiftImg2'");
    target.loversGiftImg2 = Utils.castView(view, R.id.loversGiftImg2, "field 'loversGiftImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loversGiftTitle2, "field 'loversGiftTitle2'");
    target.loversGiftTitle2 = Utils.castView(view, R.id.loversGiftTitle2, "field 'loversGiftTitle2'", TextView.class);
    // gif1 and gif2 are looked up only to attach the click handler; the fragment has no fields for
    // them, so only gif1View and gif2View hold them.
    view = Utils.findRequiredView(source, R.id.gif1, "method 'onViewClicked'");
    gif1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gif2, "method 'onViewClicked'");
    gif2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouplesDialog target = this.target;
    // Guards against a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.avatar = null;
    target.nickName = null;
    target.avatarto = null;
    target.nickNameto = null;
    target.loversGiftImg1 = null;
    target.loversGiftTitle = null;
    target.loversGiftImg2 = null;
    target.loversGiftTitle2 = null;

    // Removing the listeners lets the views drop the anonymous listener objects, which capture the
    // fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    gif1View.setOnClickListener(null);
    gif1View = null;
    gif2View.setOnClickListener(null);
    gif2View = null;
  }
}
