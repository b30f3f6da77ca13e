/*
 * Connects SingleHostTaskActivity's singlehosttaskList field to its RecyclerView by id, throwing
 * if the layout lacks it, and clears the field on unbind.
 */
package com.meldatra.tmyl.view.activity.host;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class SingleHostTaskActivity_ViewBinding implements Unbinder {
    private SingleHostTaskActivity target;

    public SingleHostTaskActivity_ViewBinding(SingleHostTaskActivity target, View source) {
        this.target = target;

        target.singlehosttaskList = Utils.findRequiredViewAsType(source, R.id.singlehosttask_list, "field 'singlehosttaskList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SingleHostTaskActivity target = this.target;
        // Calling unbind twice throws because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.singlehosttaskList = null;
    }
}
