/*
 * Wires the dialog's layout to its fields and the close button to onViewClicked, and undoes that
 * on unbind. The constructor looks up each view by id in source and assigns it to the target's
 * field. A required view that is missing or of the wrong type makes the lookup throw, so the
 * layout must contain all of these ids. unbind clears the fields and the click listener and may
 * run only once per binding.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.CircleProgressView;
import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnyChatDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private AnyChatDialog target;
    /**
     * Kept only so unbind can detach the listener set on it.
     */
    private View closeView;

    public AnyChatDialog_ViewBinding(final AnyChatDialog target, View source) {
        this.target = target;

        View view;
        target.dialogAnychatPb = Utils.findRequiredViewAsType(source, R.id.dialog_anychat_pb, "field 'dialogAnychatPb'", CircleProgressView.class);
        target.dialogAnychatCount = Utils.findRequiredViewAsType(source, R.id.dialog_anychat_count, "field 'dialogAnychatCount'", TextView.class);
        target.dialogAnychatImg = Utils.findRequiredViewAsType(source, R.id.dialog_anychat_img, "field 'dialogAnychatImg'", ImageView.class);
        target.dialogAnychatHead1 = Utils.findRequiredViewAsType(source, R.id.dialog_anychat_head1, "field 'dialogAnychatHead1'", CircleImageView.class);
        target.dialogAnychatHead1Ll = Utils.findRequiredViewAsType(source, R.id.dialog_anychat_head1_ll, "field 'dialogAnychatHead1Ll'", LinearLayout.class);
        target.dialogAnychatHead2 = Utils.findRequiredViewAsType(source, R.id.dialog_anychat_head2, "field 'dialogAnychatHead2'", CircleImageView.class);
        target.dialogAnychatHead2Ll = Utils.findRequiredViewAsType(source, R.id.dialog_anychat_head2_ll, "field 'dialogAnychatHead2Ll'", LinearLayout.class);
        target.dialogAnychatHead3 = Utils.findRequiredViewAsType(source, R.id.dialog_anychat_head3, "field 'dialogAnychatHead3'", CircleImageView.class);
        target.dialogAnychatHead3Ll = Utils.findRequiredViewAsType(source, R.id.dialog_anychat_head3_ll, "field 'dialogAnychatHead3Ll'", LinearLayout.class);
        // The close view is looked up once, then cast into its field and given the click listener,
        // because it serves both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.dialog_anychat_close, "field 'dialogAnychatClose' and method 'onViewClicked'");
        target.dialogAnychatClose = Utils.castView(view, R.id.dialog_anychat_close, "field 'dialogAnychatClose'", ImageView.class);
        closeView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AnyChatDialog target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialogAnychatPb = null;
        target.dialogAnychatCount = null;
        target.dialogAnychatImg = null;
        target.dialogAnychatHead1 = null;
        target.dialogAnychatHead1Ll = null;
        target.dialogAnychatHead2 = null;
        target.dialogAnychatHead2Ll = null;
        target.dialogAnychatHead3 = null;
        target.dialogAnychatHead3Ll = null;
        target.dialogAnychatClose = null;

        // Removing the listener also drops the anonymous class that holds a reference to the
        // dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
