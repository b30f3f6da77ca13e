/*
 * Fills the text view, camera preview and frame layout fields of HeadAuth2Activity from the
 * inflated layout, and clears them on unbind.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nis.alivedetected.NISCameraPreview;
import com.meldatra.tmyl.R;

public class HeadAuth2Activity_ViewBinding implements Unbinder {
  private HeadAuth2Activity target;

  public HeadAuth2Activity_ViewBinding(HeadAuth2Activity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the requested type.
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", NISCameraPreview.class);
    target.cameraFrameLayout = Utils.findRequiredViewAsType(source, R.id.cameraFrameLayout, "field 'cameraFrameLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeadAuth2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's msg is null, which the null check in showStateTip handles.
    target.msg = null;
    target.surfaceView = null;
    target.cameraFrameLayout = null;
  }
}
