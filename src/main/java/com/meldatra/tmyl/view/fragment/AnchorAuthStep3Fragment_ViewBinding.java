/*
 * Binds the step-three fragment's views and clicks by hand. The constructor finds the choose image
 * and the next button, casts them into the fragment's fields, and routes both through debouncing
 * listeners to onViewClicked, which switches on the id. Both views are kept so that unbind can
 * detach their listeners before nulling the fields. Unbind works once; a second call throws.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.meldatra.tmyl.R;

public class AnchorAuthStep3Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null until the first unbind, and serves as the already-cleared check.
     */
    private AnchorAuthStep3Fragment fragment;
    private View chooseView;
    private View nextView;

    public AnchorAuthStep3Fragment_ViewBinding(final AnchorAuthStep3Fragment target, View view) {
        fragment = target;

        // Fetched as a plain View so the same reference can take the listener and be stored, then
        // cast to ImageView for the fragment field.
        View chooseView = butterknife.internal.Utils.findRequiredView(view, R.id.anchorauthstep3_choose, "field 'anchorauthstep3Choose' and method 'onViewClicked'");
        target.anchorauthstep3Choose = butterknife.internal.Utils.castView(chooseView, R.id.anchorauthstep3_choose, "field 'anchorauthstep3Choose'", ImageView.class);
        this.chooseView = chooseView;
        // The choose image and the next button both forward to the same onViewClicked.
        chooseView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View nextView = butterknife.internal.Utils.findRequiredView(view, R.id.anchorauthstep3_next, "field 'anchorauthstep3Next' and method 'onViewClicked'");
        target.anchorauthstep3Next = butterknife.internal.Utils.castView(nextView, R.id.anchorauthstep3_next, "field 'anchorauthstep3Next'", Button.class);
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
        AnchorAuthStep3Fragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so a repeated unbind takes the exception branch.
            this.fragment = null;

            target.anchorauthstep3Choose = null;
            target.anchorauthstep3Next = null;
            // Each listener is removed before its view reference is dropped.
            this.chooseView.setOnClickListener(null);
            this.chooseView = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
        }
    }
}
