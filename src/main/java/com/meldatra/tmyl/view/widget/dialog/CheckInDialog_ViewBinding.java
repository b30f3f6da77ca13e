/*
 * Binds the check-in list and day-count fields and connects the confirm button, which has no field
 * of its own, to onViewClicked. unbind clears both fields and the listener, and throws on a
 * repeated call.
 */
package com.meldatra.tmyl.view.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CheckInDialog_ViewBinding implements Unbinder {
    private CheckInDialog target;
    /**
     * Held only so unbind can remove its listener.
     */
    private View confirmView;

    public CheckInDialog_ViewBinding(final CheckInDialog target, View source) {
        this.target = target;

        target.checkinRecyclerview = Utils.findRequiredViewAsType(source, R.id.checkin_recyclerview, "field 'checkinRecyclerview'", RecyclerView.class);
        target.checkinDaycount = Utils.findRequiredViewAsType(source, R.id.checkin_daycount, "field 'checkinDaycount'", TextView.class);
        View view;
        // The description names only the method because the confirm button is bound for its click
        // alone.
        view = Utils.findRequiredView(source, R.id.checkin_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CheckInDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.checkinRecyclerview = null;
        target.checkinDaycount = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
