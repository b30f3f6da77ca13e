/*
 * Wires an FUBeautyActivity to its layout. The constructor fills fuBeautyFrame, fuBeautyControl
 * and fuBeautySave from source by id, and adds a debounced click listener to the save view that
 * calls the no-argument onViewClicked. unbind nulls those three fields and removes the listener.
 * It throws IllegalStateException if the bindings were already cleared.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faceunity.ui.control.BeautyControlView;
import com.meldatra.tmyl.R;

public class FUBeautyActivity_ViewBinding implements Unbinder {
    private FUBeautyActivity target;

    /**
     * Held so that unbind can detach the listener after the field itself has been nulled.
     */
    private View viewSave;

    public FUBeautyActivity_ViewBinding(final FUBeautyActivity target, View source) {
        this.target = target;

        View view;
        target.fuBeautyFrame = Utils.findRequiredViewAsType(source, R.id.fu_beauty_frame, "field 'fuBeautyFrame'", FrameLayout.class);
        target.fuBeautyControl = Utils.findRequiredViewAsType(source, R.id.fu_beauty_control, "field 'fuBeautyControl'", BeautyControlView.class);
        // The save view must exist in the layout, and castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.fu_beauty_save, "field 'fuBeautySave' and method 'onViewClicked'");
        target.fuBeautySave = Utils.castView(view, R.id.fu_beauty_save, "field 'fuBeautySave'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FUBeautyActivity target = this.target;
        // Makes unbind one-shot: target is nulled right after this check, so any repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fuBeautyFrame = null;
        target.fuBeautyControl = null;
        target.fuBeautySave = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
