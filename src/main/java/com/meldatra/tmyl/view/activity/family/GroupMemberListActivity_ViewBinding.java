/*
 * Binding that assigns the member list and letter side bar from the given root to the activity's
 * fields, and clears them on unbind.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.WaveSideBar;
import com.meldatra.tmyl.R;

public class GroupMemberListActivity_ViewBinding implements Unbinder {
  private GroupMemberListActivity target;

  public GroupMemberListActivity_ViewBinding(GroupMemberListActivity target, View source) {
    this.target = target;

    // A required lookup, so a missing id or a wrong view type fails when the binding is created.
    target.friendList = Utils.findRequiredViewAsType(source, R.id.friendList, "field 'friendList'", RecyclerView.class);
    target.slidebar = Utils.findRequiredViewAsType(source, R.id.slidebar, "field 'slidebar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    GroupMemberListActivity target = this.target;
    // Calling unbind twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendList = null;
    target.slidebar = null;
  }
}
