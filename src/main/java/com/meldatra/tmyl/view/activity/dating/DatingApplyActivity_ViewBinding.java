/*
 * Binds DatingApplyActivity's message field, gift banner and confirm button from the layout. Only
 * the confirm button gets a debounced listener, which calls the activity's onClick. unbind can run
 * once; it clears the three fields and removes that listener.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meldatra.tmyl.R;

public class DatingApplyActivity_ViewBinding implements Unbinder {
    private DatingApplyActivity target;
    /**
     * Kept only so unbind can detach the confirm button's listener.
     */
    private View datingapplyConfirmView;

    public DatingApplyActivity_ViewBinding(final DatingApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the description if the id is missing or the view has
        // another type.
        target.datingapplyMsg = Utils.findRequiredViewAsType(source, R.id.datingapply_msg, "field 'datingapplyMsg'", EditText.class);
        target.datingapplyGiftlist = Utils.findRequiredViewAsType(source, R.id.datingapply_giftlist, "field 'datingapplyGiftlist'",
            ConvenientBanner.class);
        view = Utils.findRequiredView(source, R.id.datingapply_confirm, "field 'datingapplyConfirm' and method 'onClick'");
        target.datingapplyConfirm = Utils.castView(view, R.id.datingapply_confirm, "field 'datingapplyConfirm'",
            Button.class);
        this.datingapplyConfirmView = view;
        // This listener is what connects the confirm button to onClick, whose @OnClick names no
        // ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public final void unbind() {
        DatingApplyActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.datingapplyMsg = null;
        target.datingapplyGiftlist = null;
        target.datingapplyConfirm = null;

        datingapplyConfirmView.setOnClickListener(null);
        this.datingapplyConfirmView = null;
    }
}
