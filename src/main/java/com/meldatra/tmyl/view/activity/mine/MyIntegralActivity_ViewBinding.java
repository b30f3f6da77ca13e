/*
 * Butter Knife binder that finds eight views under a source root and stores them in fields of a
 * MyIntegralActivity, then clears those fields on unbind. The constructor needs the layout already
 * inflated under source, because every lookup is required. unbind may run only once per binder.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private MyIntegralActivity target;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is missing from source or the view is not of the given class.
    target.myintegralHead = Utils.findRequiredViewAsType(source, R.id.myintegral_head, "field 'myintegralHead'", CircleImageView.class);
    target.myintegralBeat = Utils.findRequiredViewAsType(source, R.id.myintegral_beat, "field 'myintegralBeat'", TextView.class);
    target.myintegralCount = Utils.findRequiredViewAsType(source, R.id.myintegral_count, "field 'myintegralCount'", TextView.class);
    target.myintegralLevelDes = Utils.findRequiredViewAsType(source, R.id.myintegral_level_des, "field 'myintegralLevelDes'", TextView.class);
    target.myintegralLevelCurrent = Utils.findRequiredViewAsType(source, R.id.myintegral_level_current, "field 'myintegralLevelCurrent'", TextView.class);
    target.myintegralLevelPb = Utils.findRequiredViewAsType(source, R.id.myintegral_level_pb, "field 'myintegralLevelPb'", ProgressBar.class);
    target.myintegralLevelNext = Utils.findRequiredViewAsType(source, R.id.myintegral_level_next, "field 'myintegralLevelNext'", TextView.class);
    target.myintegralRecyclerview = Utils.findRequiredViewAsType(source, R.id.myintegral_recyclerview, "field 'myintegralRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // Reads the field into a local and nulls it first, so a second unbind fails fast here and does
    // not run the nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be collected even if the activity
    // object lives on.
    target.myintegralHead = null;
    target.myintegralBeat = null;
    target.myintegralCount = null;
    target.myintegralLevelDes = null;
    target.myintegralLevelCurrent = null;
    target.myintegralLevelPb = null;
    target.myintegralLevelNext = null;
    target.myintegralRecyclerview = null;
  }
}
