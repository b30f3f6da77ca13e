/*
 * Binds the step-2 fragment's views from an inflated layout. It stores the recycler view and the
 * next button in the fragment's fields and sends debounced taps on the button to the fragment's
 * no-argument onViewClicked. unbind undoes this: it nulls the fragment fields and detaches the
 * button's listener. A second unbind finds target already null and throws IllegalStateException.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep2Fragment_ViewBinding implements Unbinder {
    private AnchorAuthStep2Fragment target;
    private View nextView;

    public AnchorAuthStep2Fragment_ViewBinding(final AnchorAuthStep2Fragment anchorAuthStep2Fragment, View view) {
        this.target = anchorAuthStep2Fragment;
        anchorAuthStep2Fragment.anchorauthstep2Recyclerview = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.anchorauthstep2_recyclerview, "field 'anchorauthstep2Recyclerview'", RecyclerView.class);
        View next = Utils.findRequiredView(view, R.id.anchorauthstep2_next, "field 'anchorauthstep2Next' and method 'onViewClicked'");
        anchorAuthStep2Fragment.anchorauthstep2Next = (Button) Utils.castView(next, R.id.anchorauthstep2_next, "field 'anchorauthstep2Next'", Button.class);
        // Kept so unbind can still reach the button and remove its listener after the fragment
        // field has been nulled.
        this.nextView = next;
        next.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // The fragment receives no reference to the tapped view, which is enough while
                // this button is the only click target.
                anchorAuthStep2Fragment.onViewClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AnchorAuthStep2Fragment anchorAuthStep2Fragment = this.target;
        if (anchorAuthStep2Fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        anchorAuthStep2Fragment.anchorauthstep2Recyclerview = null;
        anchorAuthStep2Fragment.anchorauthstep2Next = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
    }
}
