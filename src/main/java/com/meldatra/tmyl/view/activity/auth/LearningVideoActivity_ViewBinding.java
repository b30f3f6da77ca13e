/*
 * Binds the videoList RecyclerView of a LearningVideoActivity into its field and clears it again
 * in unbind. Because target is nulled on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.auth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class LearningVideoActivity_ViewBinding  implements Unbinder {
  private LearningVideoActivity target;
  
  public LearningVideoActivity_ViewBinding(LearningVideoActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType fails if the layout lacks videoList or if that view is not a
    // RecyclerView.
    target.videoList = Utils.findRequiredViewAsType(source, R.id.videoList, "field 'videoList'", RecyclerView.class);
  }
  
  @Override
  public void unbind() {
    LearningVideoActivity learningVideoActivity = this.target;
    if (learningVideoActivity != null) {
      this.target = null;
      learningVideoActivity.videoList = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
