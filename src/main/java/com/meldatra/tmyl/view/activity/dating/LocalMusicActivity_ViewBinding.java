/*
 * Finds the recycler view and refresh layout by id and stores them in LocalMusicActivity's fields,
 * and unbind sets both back to null. Calling unbind a second time throws IllegalStateException,
 * because target is cleared on the first call.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class LocalMusicActivity_ViewBinding implements Unbinder {
  private LocalMusicActivity target;

  public LocalMusicActivity_ViewBinding(LocalMusicActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when a view is missing or of the wrong type.
    target.localmusicRecyclerview = Utils.findRequiredViewAsType(source, R.id.localmusic_recyclerview, "field 'localmusicRecyclerview'", RecyclerView.class);
    target.localmusicRefresh = Utils.findRequiredViewAsType(source, R.id.localmusic_refresh, "field 'localmusicRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LocalMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localmusicRecyclerview = null;
    target.localmusicRefresh = null;
  }
}
