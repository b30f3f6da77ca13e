/*
 * Binds the name and ID-card inputs and the next button of AnchorAuthStep3V3Fragment. It routes
 * next-button clicks through a debouncing listener to onViewClicked, and reverses all of it in
 * unbind, which succeeds only once.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep3V3Fragment_ViewBinding implements Unbinder {
    private AnchorAuthStep3V3Fragment target;

    /**
     * Kept so unbind can remove the listener even after the target's button field is set to null.
     */
    private View nextView;

    public AnchorAuthStep3V3Fragment_ViewBinding(final AnchorAuthStep3V3Fragment target, View source) {
        this.target = target;

        View view;
        // Plain inputs are looked up and cast in one call because they need no listener.
        target.anchorauthstep3v3Name = Utils.findRequiredViewAsType(source, R.id.anchorauthstep3v3_name, "field 'anchorauthstep3v3Name'", EditText.class);
        target.anchorauthstep3v3Idcard = Utils.findRequiredViewAsType(source, R.id.anchorauthstep3v3_idcard, "field 'anchorauthstep3v3Idcard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.anchorauthstep3v3_next, "field 'anchorauthstep3v3Next' and method 'onViewClicked'");
        target.anchorauthstep3v3Next = Utils.castView(view, R.id.anchorauthstep3v3_next, "field 'anchorauthstep3v3Next'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed on, because only one clickable view is bound and the handler
                // takes no argument.
                target.onViewClicked();
            }
        });
    }
    @Override
    public void unbind() {
        AnchorAuthStep3V3Fragment target = this.target;
        // A second unbind throws here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.anchorauthstep3v3Name = null;
        target.anchorauthstep3v3Idcard = null;
        target.anchorauthstep3v3Next = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
