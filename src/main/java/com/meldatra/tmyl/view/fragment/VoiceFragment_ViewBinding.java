/*
 * Looks up the recycler view and refresh layout by id in the given root view and stores them in
 * the fragment's fields; unbind sets both back to null.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class VoiceFragment_ViewBinding implements Unbinder {
  private VoiceFragment target;

  public VoiceFragment_ViewBinding(VoiceFragment target, View source) {
    this.target = target;

    target.voiceRecyclerview = Utils.findRequiredViewAsType(source, R.id.voice_recyclerview, "field 'voiceRecyclerview'", RecyclerView.class);
    target.voiceRefresh = Utils.findRequiredViewAsType(source, R.id.voice_refresh, "field 'voiceRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoiceFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceRecyclerview = null;
    target.voiceRefresh = null;
  }
}
