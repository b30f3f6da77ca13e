/*
 * Fills the activity's three TextView fields from the root view by id, failing at bind time if any
 * id is missing or has the wrong type. unbind clears them and throws IllegalStateException if
 * called a second time.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class RespectActivity_ViewBinding implements Unbinder {

    private RespectActivity target;

    public RespectActivity_ViewBinding(RespectActivity activity, View root) {
        target = activity;
        activity.respectDes1 = Utils.findRequiredViewAsType(root, R.id.respect_des1, "field 'respectDes1'", TextView.class);
        activity.respectDes2 = Utils.findRequiredViewAsType(root, R.id.respect_des2, "field 'respectDes2'", TextView.class);
        activity.respectDes3 = Utils.findRequiredViewAsType(root, R.id.respect_des3, "field 'respectDes3'", TextView.class);
    }

    @Override
    public void unbind() {
        RespectActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first is what makes a second unbind throw.
        target = null;
        activity.respectDes1 = null;
        activity.respectDes2 = null;
        activity.respectDes3 = null;

    }

}
