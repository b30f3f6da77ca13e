/*
 * Binds the list and confirm button views of LiveThreeHelpActivity and wires a debounced click on
 * the confirm button to onViewClicked. unbind releases those views and the listener.
 */
package com.meldatra.tmyl.view.activity.host;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class LiveThreeHelpActivity_ViewBinding implements Unbinder {
    private LiveThreeHelpActivity target;

    /**
     * Kept so that unbind can detach the click listener from the confirm button.
     */
    private View confirmView;

    public LiveThreeHelpActivity_ViewBinding(final LiveThreeHelpActivity target, View source) {
        this.target = target;

        View view;
        target.livethreehelpList = Utils.findRequiredViewAsType(source, R.id.livethreehelp_list, "field 'livethreehelpList'", RecyclerView.class);
        // findRequiredView throws if the layout has no view with this id, and the message names
        // the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.livethreehelp_confirm, "field 'livethreehelpConfirm' and method 'onViewClicked'");
        target.livethreehelpConfirm = Utils.castView(view, R.id.livethreehelp_confirm, "field 'livethreehelpConfirm'", TextView.class);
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
        LiveThreeHelpActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.livethreehelpList = null;
        target.livethreehelpConfirm = null;

        // Removing the listener lets the view stop holding this binding and its activity.
        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
