/*
 * Binds the step-two fragment's grid and next button by hand. The constructor finds both required
 * views, fills the fragment's fields, and routes next-button clicks through a debouncing listener
 * to the no-argument onViewClicked. The next view is kept so that unbind can remove its listener.
 * Unbind clears the fields and throws if called a second time.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.meldatra.tmyl.R;

public class AnchorAuthStep2Fragment_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which is how a repeated unbind is caught.
     */
    private AnchorAuthStep2Fragment fragment;
    private View nextView;

    public AnchorAuthStep2Fragment_ViewBinding(final AnchorAuthStep2Fragment target, View view) {
        fragment = target;

        target.anchorauthstep2Recyclerview = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.anchorauthstep2_recyclerview, "field 'anchorauthstep2Recyclerview'", RecyclerView.class);
        // Kept as a View for the listener and for unbind, then cast to Button for the fragment
        // field.
        View nextView = butterknife.internal.Utils.findRequiredView(view, R.id.anchorauthstep2_next, "field 'anchorauthstep2Next' and method 'onViewClicked'");
        target.anchorauthstep2Next = butterknife.internal.Utils.castView(nextView, R.id.anchorauthstep2_next, "field 'anchorauthstep2Next'", Button.class);
        this.nextView = nextView;
        nextView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        AnchorAuthStep2Fragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;

            target.anchorauthstep2Recyclerview = null;
            target.anchorauthstep2Next = null;
            // The listener is detached before the reference is dropped.
            this.nextView.setOnClickListener(null);
            this.nextView = null;
        }
    }
}
