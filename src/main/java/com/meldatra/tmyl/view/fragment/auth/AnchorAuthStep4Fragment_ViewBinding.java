/*
 * Binds the picker image and the next button of AnchorAuthStep4Fragment. Both clicks go through
 * debouncing listeners to one onViewClicked(View), which switches on the view's id. unbind clears
 * the two fields and both listeners, and it succeeds only once per binding.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep4Fragment_ViewBinding implements Unbinder {
    private AnchorAuthStep4Fragment target;

    /**
     * Saved so unbind can detach the listeners after the target's fields have been cleared.
     */
    private View chooseView;
    private View nextView;

    public AnchorAuthStep4Fragment_ViewBinding(final AnchorAuthStep4Fragment target, View source) {
        // The target is kept until unbind, where setting it to null marks the binding as cleared.
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.anchorauthstep4_choose, "field 'anchorauthstep4Choose' and method 'onViewClicked'");
        target.anchorauthstep4Choose = Utils.castView(view, R.id.anchorauthstep4_choose, "field 'anchorauthstep4Choose'", ImageView.class);
        chooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because the fragment tells the two views apart
                // with getId.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.anchorauthstep4_next, "field 'anchorauthstep4Next' and method 'onViewClicked'");
        target.anchorauthstep4Next = Utils.castView(view, R.id.anchorauthstep4_next, "field 'anchorauthstep4Next'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
    @Override
    public void unbind() {
        AnchorAuthStep4Fragment target = this.target;
        // A repeated unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.anchorauthstep4Choose = null;
        target.anchorauthstep4Next = null;

        // Listeners are removed through the saved views, because target.anchorauthstep4Choose and
        // target.anchorauthstep4Next are already null at this point.
        chooseView.setOnClickListener(null);
        chooseView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
