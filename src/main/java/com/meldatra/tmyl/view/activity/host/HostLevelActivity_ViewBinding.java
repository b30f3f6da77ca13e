/*
 * Binds HostLevelActivity's two RecyclerView fields to their views in the source layout and clears
 * them again in unbind.
 */
package com.meldatra.tmyl.view.activity.host;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class HostLevelActivity_ViewBinding implements Unbinder {
    private HostLevelActivity target;

    public HostLevelActivity_ViewBinding(HostLevelActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if either id is missing from the layout or its view is not
        // a RecyclerView.
        target.hostlevelPrivilegelist = Utils.findRequiredViewAsType(source, R.id.hostlevel_privilegelist, "field 'hostlevelPrivilegelist'", RecyclerView.class);
        target.hostlevelTasklist = Utils.findRequiredViewAsType(source, R.id.hostlevel_tasklist, "field 'hostlevelTasklist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HostLevelActivity hostLevelActivity = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (hostLevelActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        hostLevelActivity.hostlevelPrivilegelist = null;
        hostLevelActivity.hostlevelTasklist = null;
    }
}
