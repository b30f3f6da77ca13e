/*
 * Binds the list and the back image of DatingThemeDetailActivity and routes back-image clicks to
 * the activity's parameterless onClick. unbind clears both fields and the back image's listener,
 * and throws if it is called a second time.
 */
package com.meldatra.tmyl.view.activity.dating;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class DatingThemeDetailActivity_ViewBinding implements Unbinder {
  private DatingThemeDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back image.
   */
  private View backView;

  public DatingThemeDetailActivity_ViewBinding(final DatingThemeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.datingthemedetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.datingthemedetail_recyclerview, "field 'datingthemedetailRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.datingthemedetail_back, "field 'datingthemedetailBack' and method 'onClick'");
    target.datingthemedetailBack = Utils.castView(view, R.id.datingthemedetail_back, "field 'datingthemedetailBack'", ImageView.class);
    backView = view;
    // The debounced listener calls the parameterless onClick, which is why the activity's method
    // takes no View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    DatingThemeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datingthemedetailRecyclerview = null;
    target.datingthemedetailBack = null;

    // Detaching the listener drops the view's path to the activity through the anonymous
    // listener's captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
