/*
 * Connects UpdateDialog's annotated fields to the views of its layout and sends both button clicks
 * to onViewClicked; ButterKnife.bind reaches this class for that dialog. The constructor finds
 * each view by id, stores it in the dialog's package-private fields and keeps the two clickable
 * views. unbind undoes this once: it clears the fields and detaches the listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class UpdateDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; unbind sets this to null to mark the bindings as cleared.
     */
    private UpdateDialog target;

    /**
     * Kept so that unbind can still remove the listener after the dialog's own field has been
     * nulled.
     */
    private View confirmView;
    private View cancelView;

    public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
        this.target = target;

        View view;
        // If the id is missing or has another type, findRequiredViewAsType throws
        // IllegalStateException naming the quoted field, so a layout mismatch fails at bind time.
        target.dialogUpdateTitle = Utils.findRequiredViewAsType(source, R.id.dialog_update_title, "field 'dialogUpdateTitle'", TextView.class);
        target.dialogUpdateVersion = Utils.findRequiredViewAsType(source, R.id.dialog_update_version, "field 'dialogUpdateVersion'", TextView.class);
        target.dialogUpdateContent = Utils.findRequiredViewAsType(source, R.id.dialog_update_content, "field 'dialogUpdateContent'", TextView.class);
        target.dialogUpdateProgress = Utils.findRequiredViewAsType(source, R.id.dialog_update_progress, "field 'dialogUpdateProgress'", ProgressBar.class);
        target.dialogUpdateDownloadInfo = Utils.findRequiredViewAsType(source, R.id.dialog_update_download_info, "field 'dialogUpdateDownloadInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_update_confirm, "field 'dialogUpdateConfirm' and method 'onViewClicked'");
        target.dialogUpdateConfirm = Utils.castView(view, R.id.dialog_update_confirm, "field 'dialogUpdateConfirm'", Button.class);
        confirmView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on
        // the main thread, across all views that use it, so a fast double tap gives one
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_update_cancel, "field 'dialogUpdateCancel' and method 'onViewClicked'");
        target.dialogUpdateCancel = Utils.castView(view, R.id.dialog_update_cancel, "field 'dialogUpdateCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateDialog target = this.target;
        // A second unbind fails here instead of running on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogUpdateTitle = null;
        target.dialogUpdateVersion = null;
        target.dialogUpdateContent = null;
        target.dialogUpdateProgress = null;
        target.dialogUpdateDownloadInfo = null;
        target.dialogUpdateConfirm = null;
        target.dialogUpdateCancel = null;

        // The listeners capture the dialog, so detaching them stops the views from calling into it
        // after its fields are cleared.
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
