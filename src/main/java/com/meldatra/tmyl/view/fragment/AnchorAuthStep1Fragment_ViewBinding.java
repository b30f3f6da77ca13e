/*
 * Binds the step-one fragment's views and clicks by hand. The constructor looks up each required
 * view by id, casts it into the fragment's field, and hooks the send-code and next views to
 * onViewClicked through debouncing listeners. The two clickable views are also kept here so that
 * unbind can detach their listeners and null every bound field. Unbind works once; a second call
 * throws.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldatra.tmyl.R;

public class AnchorAuthStep1Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and unbind uses it as its already-cleared
     * flag.
     */
    private AnchorAuthStep1Fragment fragment;
    private View sendAuthcodeView;
    private View nextView;

    public AnchorAuthStep1Fragment_ViewBinding(final AnchorAuthStep1Fragment target, View view) {
        fragment = target;

        target.anchorauthstep1Phone = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.anchorauthstep1_phone, "field 'anchorauthstep1Phone'", EditText.class);
        target.anchorauthstep1Authcode = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.anchorauthstep1_authcode, "field 'anchorauthstep1Authcode'", EditText.class);
        // Fetched as a plain View first, so the same reference can take the listener and be stored
        // for unbind, then cast for the fragment field.
        View sendAuthcodeView = butterknife.internal.Utils.findRequiredView(view, R.id.anchorauthstep1_send_authcode, "field 'anchorauthstep1SendAuthcode' and method 'onViewClicked'");
        target.anchorauthstep1SendAuthcode = butterknife.internal.Utils.castView(sendAuthcodeView, R.id.anchorauthstep1_send_authcode, "field 'anchorauthstep1SendAuthcode'", TextView.class);
        this.sendAuthcodeView = sendAuthcodeView;
        // Both clickable views forward to the same onViewClicked, which tells them apart by id.
        sendAuthcodeView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View nextView = butterknife.internal.Utils.findRequiredView(view, R.id.anchorauthstep1_next, "field 'anchorauthstep1Next' and method 'onViewClicked'");
        target.anchorauthstep1Next = butterknife.internal.Utils.castView(nextView, R.id.anchorauthstep1_next, "field 'anchorauthstep1Next'", Button.class);
        this.nextView = nextView;
        nextView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public final void unbind() {
        AnchorAuthStep1Fragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so a repeated unbind takes the exception branch.
            this.fragment = null;

            target.anchorauthstep1Phone = null;
            target.anchorauthstep1Authcode = null;
            target.anchorauthstep1SendAuthcode = null;
            target.anchorauthstep1Next = null;
            // Each listener is detached before its reference is dropped, so a later click no
            // longer reaches the fragment whose fields are now null.
            this.sendAuthcodeView.setOnClickListener(null);
            this.sendAuthcodeView = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
        }
    }
}
