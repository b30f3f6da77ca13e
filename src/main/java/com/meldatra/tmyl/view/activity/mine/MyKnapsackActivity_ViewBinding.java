/*
 * Butter Knife binder that fills the gift-count text and the grid list of a MyKnapsackActivity
 * from its inflated layout. It clears both fields on unbind, which may run only once.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class MyKnapsackActivity_ViewBinding implements Unbinder {
  private MyKnapsackActivity target;

  public MyKnapsackActivity_ViewBinding(MyKnapsackActivity target, View source) {
    this.target = target;

    target.myknapsackGiftcount = Utils.findRequiredViewAsType(source, R.id.myknapsack_giftcount, "field 'myknapsackGiftcount'", TextView.class);
    target.myknapsackRecyclerview = Utils.findRequiredViewAsType(source, R.id.myknapsack_recyclerview, "field 'myknapsackRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyKnapsackActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myknapsackGiftcount = null;
    target.myknapsackRecyclerview = null;
  }
}
