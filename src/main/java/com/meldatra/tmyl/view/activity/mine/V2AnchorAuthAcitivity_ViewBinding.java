/*
 * Wires V2AnchorAuthAcitivity's step indicator views and fragment frame to views found by id in a
 * source view, and releases them on unbind. The dots, titles and frame are looked up with a type
 * check. The two dividers are fetched as plain Views, which matches their field type. Every lookup
 * is required, so a layout lacking one of these ids fails during binding instead of leaving a null
 * in the arrays that initView builds. The target reference is kept only so unbind can reach the
 * same fields later.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V2AnchorAuthAcitivity_ViewBinding implements Unbinder {
    private V2AnchorAuthAcitivity target;

    public V2AnchorAuthAcitivity_ViewBinding(V2AnchorAuthAcitivity target, View source) {
        this.target = target;
        target.anchorauthDot1 = Utils.findRequiredViewAsType(source, R.id.anchorauth_dot1, "field 'anchorauthDot1'", ImageView.class);
        // The divider fields are declared as View, so no cast to a narrower widget type is needed
        // here.
        target.anchorauthDivider1 = Utils.findRequiredView(source, R.id.anchorauth_divider1, "field 'anchorauthDivider1'");
        target.anchorauthDot2 = Utils.findRequiredViewAsType(source, R.id.anchorauth_dot2, "field 'anchorauthDot2'", ImageView.class);
        target.anchorauthDivider2 = Utils.findRequiredView(source, R.id.anchorauth_divider2, "field 'anchorauthDivider2'");
        target.anchorauthDot3 = Utils.findRequiredViewAsType(source, R.id.anchorauth_dot3, "field 'anchorauthDot3'", ImageView.class);
        target.anchorauthTv1 = Utils.findRequiredViewAsType(source, R.id.anchorauth_tv1, "field 'anchorauthTv1'", TextView.class);
        target.anchorauthTv2 = Utils.findRequiredViewAsType(source, R.id.anchorauth_tv2, "field 'anchorauthTv2'", TextView.class);
        target.anchorauthTv3 = Utils.findRequiredViewAsType(source, R.id.anchorauth_tv3, "field 'anchorauthTv3'", TextView.class);
        target.anchorauthFrame = Utils.findRequiredViewAsType(source, R.id.anchorauth_frame, "field 'anchorauthFrame'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        V2AnchorAuthAcitivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as cleared, so a repeated unbind throws above.
        // The field resets that follow drop the activity's references to its indicator views and
        // frame.
        this.target = null;
        target.anchorauthDot1 = null;
        target.anchorauthDivider1 = null;
        target.anchorauthDot2 = null;
        target.anchorauthDivider2 = null;
        target.anchorauthDot3 = null;
        target.anchorauthTv1 = null;
        target.anchorauthTv2 = null;
        target.anchorauthTv3 = null;
        target.anchorauthFrame = null;
    }
}
