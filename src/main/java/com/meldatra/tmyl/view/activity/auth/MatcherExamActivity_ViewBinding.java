/*
 * Binds the matcherexam_recyclerview RecyclerView of a MatcherExamActivity into its field and
 * clears it in unbind. The first unbind nulls target, so a second call throws
 * IllegalStateException instead of touching the activity again.
 */
package com.meldatra.tmyl.view.activity.auth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class MatcherExamActivity_ViewBinding implements Unbinder {
  private MatcherExamActivity target;
  
  public MatcherExamActivity_ViewBinding(MatcherExamActivity target, View source) {
    this.target = target;
    // The lookup fails if the layout lacks this id or if the view is not a RecyclerView.
    target.matcherexamRecyclerview = Utils.findRequiredViewAsType(source, R.id.matcherexam_recyclerview, "field 'matcherexamRecyclerview'", RecyclerView.class);
  }
  
  @Override
  public void unbind() {
    MatcherExamActivity matcherExamActivity = this.target;
    if (matcherExamActivity != null) {
      this.target = null;
      matcherExamActivity.matcherexamRecyclerview = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
