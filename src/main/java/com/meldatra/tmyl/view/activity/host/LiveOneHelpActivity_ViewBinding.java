/*
 * Binds the list and confirm button views of LiveOneHelpActivity and wires a debounced click on
 * the confirm button to onViewClicked. unbind clears those references.
 */
package com.meldatra.tmyl.view.activity.host;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class LiveOneHelpActivity_ViewBinding implements Unbinder {
    private LiveOneHelpActivity target;

    /**
     * Kept so that unbind can detach the click listener from the confirm button.
     */
    private View confirmView;

    public LiveOneHelpActivity_ViewBinding(final LiveOneHelpActivity target, View source) {
        this.target = target;

        View view;
        target.liveonehelpList = Utils.findRequiredViewAsType(source, R.id.liveonehelp_list, "field 'liveonehelpList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.liveonehelp_confirm, "field 'liveonehelpConfirm' and method 'onViewClicked'");
        target.liveonehelpConfirm = Utils.castView(view, R.id.liveonehelp_confirm, "field 'liveonehelpConfirm'", TextView.class);
        confirmView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LiveOneHelpActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveonehelpList = null;
        target.liveonehelpConfirm = null;

        // Removing the listener lets the view stop holding this binding and its activity.
        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
