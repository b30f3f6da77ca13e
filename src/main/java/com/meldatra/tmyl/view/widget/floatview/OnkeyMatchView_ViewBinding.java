/*
 * Binds the four views that OnkeyMatchView uses, by resource id, from the inflated layout; unbind
 * clears those fields again. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and a second unbind throws IllegalStateException.
 */
package com.meldatra.tmyl.view.widget.floatview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.meldatra.tmyl.R;

public class OnkeyMatchView_ViewBinding implements Unbinder {
    private OnkeyMatchView target;

    public OnkeyMatchView_ViewBinding(OnkeyMatchView target, View source) {
        this.target = target;

        target.onekeymatchAnim = Utils.findRequiredViewAsType(source, R.id.onekeymatch_anim, "field 'onekeymatchAnim'", LottieAnimationView.class);
        target.onekeymatchTv = Utils.findRequiredViewAsType(source, R.id.onekeymatch_tv, "field 'onekeymatchTv'", TextView.class);
        target.onekeymatchBt = Utils.findRequiredViewAsType(source, R.id.onekeymatch_bt, "field 'onekeymatchBt'", ImageView.class);
        target.onekeymatchPreview = Utils.findRequiredViewAsType(source, R.id.onekeymatch_preview, "field 'onekeymatchPreview'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        OnkeyMatchView target = this.target;
        // Clearing target below marks the binding as released, so a repeated unbind fails here
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onekeymatchAnim = null;
        target.onekeymatchTv = null;
        target.onekeymatchBt = null;
        target.onekeymatchPreview = null;
    }
}
