/*
 * Connects the dialog's annotated view fields to views inside its inflated content and routes taps
 * on the Cancel and OK buttons to the dialog's onViewClicked. All work happens in the constructor,
 * which ButterKnife.bind in the dialog reaches; unbind reverses it. Each lookup fails with an
 * exception if the id is absent or the view has another type, so the layout must contain every
 * listed id. The raw button views are kept only so unbind can detach their listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class VideoRingerVipDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private VideoRingerVipDialog target;
    private View viewBtnCancel;
    private View viewBtnOk;

    public VideoRingerVipDialog_ViewBinding(VideoRingerVipDialog videoRingerVipDialog, View view) {
        this.target = videoRingerVipDialog;
        // The string only names the field in the error raised when the view is missing or has the
        // wrong type.
        videoRingerVipDialog.txtFirstDesc = Utils.findRequiredViewAsType(view, R.id.txtFirstDesc, "field 'txtFirstDesc'", TextView.class);
        videoRingerVipDialog.txtSecondDesc = Utils.findRequiredViewAsType(view, R.id.txtSecondDesc, "field 'txtSecondDesc'", TextView.class);
        videoRingerVipDialog.txtThridDesc = Utils.findRequiredViewAsType(view, R.id.txtThridDesc, "field 'txtThridDesc'", TextView.class);
        videoRingerVipDialog.llContainerContent = Utils.findRequiredViewAsType(view, R.id.ll_container_content, "field 'llContainerContent'", LinearLayout.class);
        // Looked up once as a plain View, then cast for the field, with the uncast view kept for
        // unbind.
        View btnCancel = Utils.findRequiredView(view, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        videoRingerVipDialog.btnCancel = Utils.castView(btnCancel, R.id.btnCancel, "field 'btnCancel'", Button.class);
        this.viewBtnCancel = btnCancel;
        // ButterKnife's debouncing listener filters rapid taps before the dialog's own interval
        // check runs.
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                videoRingerVipDialog.onViewClicked(view);
            }
        });
        View btnOk = Utils.findRequiredView(view, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
        videoRingerVipDialog.btnOk = Utils.castView(btnOk, R.id.btnOk, "field 'btnOk'", Button.class);
        this.viewBtnOk = btnOk;
        btnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                videoRingerVipDialog.onViewClicked(view);
            }
        });
        videoRingerVipDialog.llContainer = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VideoRingerVipDialog videoRingerVipDialog = this.target;
        if (videoRingerVipDialog != null) {
            // Clearing target first makes a second unbind take the exception path.
            this.target = null;
            videoRingerVipDialog.txtFirstDesc = null;
            videoRingerVipDialog.txtSecondDesc = null;
            videoRingerVipDialog.txtThridDesc = null;
            videoRingerVipDialog.llContainerContent = null;
            videoRingerVipDialog.btnCancel = null;
            videoRingerVipDialog.btnOk = null;
            videoRingerVipDialog.llContainer = null;
            // Removing the listeners stops the buttons from keeping the dialog reachable after
            // unbind.
            this.viewBtnCancel.setOnClickListener(null);
            this.viewBtnCancel = null;
            this.viewBtnOk.setOnClickListener(null);
            this.viewBtnOk = null;
            return;
        }
        // Calling unbind twice is a caller error and fails loudly rather than silently.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
