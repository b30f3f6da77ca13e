/*
 * Butter Knife view binding for MyDirectApprenticePrepareFragment2: the constructor finds
 * recommend_recyclerview in the inflated source view and assigns it to the fragment, and unbind
 * sets it back to null.
 */
package com.meldatra.tmyl.view.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class MyDirectApprenticePrepareFragment2_ViewBinding implements Unbinder {
  private MyDirectApprenticePrepareFragment2 target;

  public MyDirectApprenticePrepareFragment2_ViewBinding(MyDirectApprenticePrepareFragment2 target,
      View source) {
    this.target = target;

    target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDirectApprenticePrepareFragment2 target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerview = null;
  }
}
