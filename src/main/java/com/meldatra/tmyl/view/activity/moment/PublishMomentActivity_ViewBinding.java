/*
 * Binds PublishMomentActivity's content, location and picture list fields by id and makes a click
 * on the location label call the activity's onClick; unbind clears the fields and detaches that
 * listener, and may run only once.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class PublishMomentActivity_ViewBinding implements Unbinder {
    private PublishMomentActivity target;
    private View locationView;

    public PublishMomentActivity_ViewBinding(PublishMomentActivity target, View view) {
        this.target = target;

        target.publishmomentContent = Utils.findRequiredViewAsType(view, R.id.publishmoment_content, "field 'publishmomentContent'", EditText.class);
        // The location view is kept in a field so unbind can remove its click listener later.
        locationView = Utils.findRequiredView(view, R.id.publishmoment_location, "field 'publishmomentLocation' and method 'onClick'");
        target.publishmomentLocation = Utils.castView(locationView, R.id.publishmoment_location, "field 'publishmomentLocation'", TextView.class);
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks opens the
        // place chooser once.
        locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });

        target.publishmomentPicRecyclerview = Utils.findRequiredViewAsType(view, R.id.publishmoment_pic_recyclerview, "field 'publishmomentPicRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublishMomentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publishmomentContent = null;
        target.publishmomentLocation = null;
        target.publishmomentPicRecyclerview = null;

        // Detaching the listener stops its inner class, which holds the activity, from outliving
        // the binding.
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
