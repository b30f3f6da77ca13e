/*
 * Binds the step-3 fragment's choose image and next button by id and sends debounced taps on both
 * to the fragment's onViewClicked(View). Both listeners pass the tapped view, so the fragment
 * tells the two apart by its id. Each view is also kept in a field so unbind can remove its
 * listener. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep3Fragment_ViewBinding implements Unbinder {
    private AnchorAuthStep3Fragment target;
    private View chooseView;
    private View nextView;

    public AnchorAuthStep3Fragment_ViewBinding(final AnchorAuthStep3Fragment anchorAuthStep3Fragment, View view) {
        this.target = anchorAuthStep3Fragment;
        // ButterKnife's findRequiredView throws when the layout lacks this id, naming the field
        // and method from this description.
        View choose = Utils.findRequiredView(view, R.id.anchorauthstep3_choose, "field 'anchorauthstep3Choose' and method 'onViewClicked'");
        anchorAuthStep3Fragment.anchorauthstep3Choose = (ImageView) Utils.castView(choose, R.id.anchorauthstep3_choose, "field 'anchorauthstep3Choose'", ImageView.class);
        this.chooseView = choose;
        choose.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // The view passed in is the tapped one, whose id dispatchClick in the fragment
                // switches on.
                anchorAuthStep3Fragment.onViewClicked(v);
            }
        });
        View next = Utils.findRequiredView(view, R.id.anchorauthstep3_next, "field 'anchorauthstep3Next' and method 'onViewClicked'");
        anchorAuthStep3Fragment.anchorauthstep3Next = (Button) Utils.castView(next, R.id.anchorauthstep3_next, "field 'anchorauthstep3Next'", Button.class);
        this.nextView = next;
        next.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                anchorAuthStep3Fragment.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AnchorAuthStep3Fragment anchorAuthStep3Fragment = this.target;
        if (anchorAuthStep3Fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else is what lets a repeated unbind be detected.
        this.target = null;
        anchorAuthStep3Fragment.anchorauthstep3Choose = null;
        anchorAuthStep3Fragment.anchorauthstep3Next = null;
        // Detaching the listeners stops these views from calling into the fragment once it is
        // unbound.
        this.chooseView.setOnClickListener(null);
        this.chooseView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
    }
}
