/*
 * Connects AnchorAuthStep3V3Fragment to its layout by binding the name and ID number fields and
 * the next button. A debounced click on next calls onViewClicked. unbind clears the fields and the
 * listener, and a second unbind throws.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep3V3Fragment_ViewBinding implements Unbinder {
    private AnchorAuthStep3V3Fragment target;
    private View viewNext;

    public AnchorAuthStep3V3Fragment_ViewBinding(final AnchorAuthStep3V3Fragment target, View source) {
        this.target = target;
        target.anchorauthstep3v3Name = Utils.findRequiredViewAsType(source, R.id.anchorauthstep3v3_name, "field 'anchorauthstep3v3Name'", EditText.class);
        target.anchorauthstep3v3Idcard = Utils.findRequiredViewAsType(source, R.id.anchorauthstep3v3_idcard, "field 'anchorauthstep3v3Idcard'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.anchorauthstep3v3_next, "field 'anchorauthstep3v3Next' and method 'onViewClicked'");
        target.anchorauthstep3v3Next = Utils.castView(view, R.id.anchorauthstep3v3_next, "field 'anchorauthstep3v3Next'", Button.class);
        this.viewNext = view;
        // The listener holds the fragment, and a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        AnchorAuthStep3V3Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.anchorauthstep3v3Name = null;
        target.anchorauthstep3v3Idcard = null;
        target.anchorauthstep3v3Next = null;
        // Removing the listener drops its reference to the fragment, so the button no longer keeps
        // the fragment alive.
        this.viewNext.setOnClickListener(null);
        this.viewNext = null;
    }
}
