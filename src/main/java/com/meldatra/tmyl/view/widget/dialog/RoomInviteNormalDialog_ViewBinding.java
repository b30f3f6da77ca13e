/*
 * Binds the views of a room-invite dialog that has four layout styles onto the dialog's fields,
 * and sends clicks on each style's accept and cancel buttons to the dialog's one onViewClicked
 * handler. The constructor finds each view by resource id under the given root view, casts it to
 * the field's type and stores it in the dialog. For the eight clickable buttons it also keeps its
 * own reference, so their listeners can be removed later. unbind undoes all of this: it nulls
 * every dialog field, clears the eight listeners and drops the dialog, so it works only once per
 * binding.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.meldatra.tmyl.R;

/**
 * One instance serves one dialog instance. It holds the dialog and the eight clickable views from
 * construction until unbind, which is the only way these references are released.
 */
public class RoomInviteNormalDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind. A null value is the marker that unbind has
     * already run, and a second call checks for it.
     */
    private RoomInviteNormalDialog boundDialog;
    /**
     * These eight fields hold the button views as plain View so unbind can detach their listeners
     * without knowing their concrete type. They stay set only between the constructor and unbind.
     */
    private View style1CancelView;
    private View style1AcceptView;
    private View style2CancelView;
    private View style2AcceptView;
    private View style3AcceptView;
    private View style3CancelView;
    private View style4CancelView;
    private View style4AcceptView;

    /**
     * Precondition: source must contain every id used below with a compatible view type.
     * ButterKnife's find and cast helpers throw IllegalStateException when a required view is
     * missing or of the wrong class. The quoted description text, for example "field
     * 'roominviteNormalStyle1FemaleImg'", appears in that error, so a broken layout names the
     * field that failed to bind.
     */
    public RoomInviteNormalDialog_ViewBinding(final RoomInviteNormalDialog target, View source) {
        this.boundDialog = target;
        target.roominviteNormalStyle1FemaleImg = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style1_female_img, "field 'roominviteNormalStyle1FemaleImg'", ImageView.class);
        target.roominviteNormalStyle1FemaleInfo = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style1_female_info, "field 'roominviteNormalStyle1FemaleInfo'", TextView.class);
        target.roominviteNormalStyle1FemaleName = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style1_female_name, "field 'roominviteNormalStyle1FemaleName'", TextView.class);
        target.roominviteNormalStyle1AnchorHead = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style1_anchor_head, "field 'roominviteNormalStyle1AnchorHead'", ImageView.class);
        target.roominviteNormalStyle1AnchorName = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style1_anchor_name, "field 'roominviteNormalStyle1AnchorName'", TextView.class);
        target.roominviteNormalStyle1AnchorDes = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style1_anchor_des, "field 'roominviteNormalStyle1AnchorDes'", TextView.class);
        // Clickable buttons use a separate find and then a cast, unlike the plain fields. The
        // uncast View is needed again below, both to attach the listener and to keep for unbind.
        View focusView = Utils.findRequiredView(source, R.id.roominvite_normal_style1_cancle, "field 'roominviteNormalStyle1Cancle' and method 'onViewClicked'");
        target.roominviteNormalStyle1Cancle = Utils.castView(focusView, R.id.roominvite_normal_style1_cancle, "field 'roominviteNormalStyle1Cancle'", TextView.class);
        // Keeping this reference is what lets unbind remove the listener. Without it the listener
        // would stay attached and keep the dialog reachable through the captured target.
        this.style1CancelView = focusView;
        // DebouncingOnClickListener ignores further clicks that arrive before it re-enables
        // itself, so a fast double tap does not accept or cancel twice. The clicked view is passed
        // through unchanged.
        focusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // All eight buttons call this same method. onViewClicked must therefore tell them
                // apart by the view it receives, for example by its id.
                target.onViewClicked(source);
            }
        });
        View focusView2 = Utils.findRequiredView(source, R.id.roominvite_normal_style1_accept, "field 'roominviteNormalStyle1Accept' and method 'onViewClicked'");
        target.roominviteNormalStyle1Accept = Utils.castView(focusView2, R.id.roominvite_normal_style1_accept, "field 'roominviteNormalStyle1Accept'", TextView.class);
        this.style1AcceptView = focusView2;
        focusView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // This is the root container of style 1. It is bound as a RoundKornerLinearLayout, so the
        // layout must declare that exact class or a subclass, or the cast fails.
        target.roominviteNormalStyle1 = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style1, "field 'roominviteNormalStyle1'", RoundKornerLinearLayout.class);
        target.roominviteNormalStyle2AnchorName = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style2_anchor_name, "field 'roominviteNormalStyle2AnchorName'", TextView.class);
        target.roominviteNormalStyle2AnchorInfo = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style2_anchor_info, "field 'roominviteNormalStyle2AnchorInfo'", TextView.class);
        target.roominviteNormalStyle2Des = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style2_des, "field 'roominviteNormalStyle2Des'", TextView.class);
        View focusView3 = Utils.findRequiredView(source, R.id.roominvite_normal_style2_cancle, "field 'roominviteNormalStyle2Cancle' and method 'onViewClicked'");
        target.roominviteNormalStyle2Cancle = Utils.castView(focusView3, R.id.roominvite_normal_style2_cancle, "field 'roominviteNormalStyle2Cancle'", TextView.class);
        this.style2CancelView = focusView3;
        focusView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // Style 2 repeats the style 1 pattern: its cancel button is bound first, then its accept
        // button, each with its own debounced listener.
        View focusView4 = Utils.findRequiredView(source, R.id.roominvite_normal_style2_accept, "field 'roominviteNormalStyle2Accept' and method 'onViewClicked'");
        target.roominviteNormalStyle2Accept = Utils.castView(focusView4, R.id.roominvite_normal_style2_accept, "field 'roominviteNormalStyle2Accept'", TextView.class);
        this.style2AcceptView = focusView4;
        focusView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.roominviteNormalStyle2AnchorHead = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style2_anchor_head, "field 'roominviteNormalStyle2AnchorHead'", ImageView.class);
        // Styles 2 and 4 use plain FrameLayout roots, style 1 uses RoundKornerLinearLayout and
        // style 3 uses RoundKornerRelativeLayout. Changing a root's class in the layout means
        // changing the type here too.
        target.roominviteNormalStyle2 = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style2, "field 'roominviteNormalStyle2'", FrameLayout.class);
        target.roominviteNormalStyle3AnchorHead = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style3_anchor_head, "field 'roominviteNormalStyle3AnchorHead'", ImageView.class);
        target.roominviteNormalStyle3AnchorName = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style3_anchor_name, "field 'roominviteNormalStyle3AnchorName'", TextView.class);
        // In style 3 the accept button is bound before the cancel button, the reverse of the other
        // styles. unbind follows the same order. Nothing depends on this order, because each
        // button's setup stands alone.
        View focusView5 = Utils.findRequiredView(source, R.id.roominvite_normal_style3_accept, "field 'roominviteNormalStyle3Accept' and method 'onViewClicked'");
        target.roominviteNormalStyle3Accept = Utils.castView(focusView5, R.id.roominvite_normal_style3_accept, "field 'roominviteNormalStyle3Accept'", TextView.class);
        this.style3AcceptView = focusView5;
        focusView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View focusView6 = Utils.findRequiredView(source, R.id.roominvite_normal_style3_cancel, "field 'roominviteNormalStyle3Cancel' and method 'onViewClicked'");
        target.roominviteNormalStyle3Cancel = Utils.castView(focusView6, R.id.roominvite_normal_style3_cancel, "field 'roominviteNormalStyle3Cancel'", TextView.class);
        this.style3CancelView = focusView6;
        focusView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.roominviteNormalStyle3 = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style3, "field 'roominviteNormalStyle3'", RoundKornerRelativeLayout.class);
        target.roominviteNormalStyle4Des = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style4_des, "field 'roominviteNormalStyle4Des'", TextView.class);
        // The cancel id of style 4 is spelled "cancle", like those of styles 1 and 2. Style 3 uses
        // "cancel". These spellings must match the layout ids exactly.
        View focusView7 = Utils.findRequiredView(source, R.id.roominvite_normal_style4_cancle, "field 'roominviteNormalStyle4Cancle' and method 'onViewClicked'");
        target.roominviteNormalStyle4Cancle = Utils.castView(focusView7, R.id.roominvite_normal_style4_cancle, "field 'roominviteNormalStyle4Cancle'", TextView.class);
        this.style4CancelView = focusView7;
        focusView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View focusView8 = Utils.findRequiredView(source, R.id.roominvite_normal_style4_accept, "field 'roominviteNormalStyle4Accept' and method 'onViewClicked'");
        target.roominviteNormalStyle4Accept = Utils.castView(focusView8, R.id.roominvite_normal_style4_accept, "field 'roominviteNormalStyle4Accept'", TextView.class);
        this.style4AcceptView = focusView8;
        focusView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.roominviteNormalStyle4AnchorHead = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style4_anchor_head, "field 'roominviteNormalStyle4AnchorHead'", ImageView.class);
        // "Leavel" here must match the layout id and the dialog's field name exactly as written.
        target.roominviteNormalStyle4AnchorLeavel = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style4_anchor_leavel, "field 'roominviteNormalStyle4AnchorLeavel'", TextView.class);
        target.roominviteNormalStyle4 = Utils.findRequiredViewAsType(source, R.id.roominvite_normal_style4, "field 'roominviteNormalStyle4'", FrameLayout.class);
    }

    /**
     * The first call releases every reference. Any later call throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        RoomInviteNormalDialog target = this.boundDialog;
        // A null target means this binding was already cleared. Control then falls through to the
        // throw at the end.
        if (target != null) {
            // boundDialog is cleared first, so a second call reaches the throw even though the
            // cleanup below has not yet finished.
            this.boundDialog = null;
            // Every bound field of the dialog is set back to null, the containers included, so the
            // dialog keeps no references to the views after unbind. Any code in the dialog that
            // runs after unbind must allow for these fields being null.
            target.roominviteNormalStyle1FemaleImg = null;
            target.roominviteNormalStyle1FemaleInfo = null;
            target.roominviteNormalStyle1FemaleName = null;
            target.roominviteNormalStyle1AnchorHead = null;
            target.roominviteNormalStyle1AnchorName = null;
            target.roominviteNormalStyle1AnchorDes = null;
            target.roominviteNormalStyle1Cancle = null;
            target.roominviteNormalStyle1Accept = null;
            target.roominviteNormalStyle1 = null;
            target.roominviteNormalStyle2AnchorName = null;
            target.roominviteNormalStyle2AnchorInfo = null;
            target.roominviteNormalStyle2Des = null;
            target.roominviteNormalStyle2Cancle = null;
            target.roominviteNormalStyle2Accept = null;
            target.roominviteNormalStyle2AnchorHead = null;
            target.roominviteNormalStyle2 = null;
            target.roominviteNormalStyle3AnchorHead = null;
            target.roominviteNormalStyle3AnchorName = null;
            target.roominviteNormalStyle3Accept = null;
            target.roominviteNormalStyle3Cancel = null;
            target.roominviteNormalStyle3 = null;
            target.roominviteNormalStyle4Des = null;
            target.roominviteNormalStyle4Cancle = null;
            target.roominviteNormalStyle4Accept = null;
            target.roominviteNormalStyle4AnchorHead = null;
            target.roominviteNormalStyle4AnchorLeavel = null;
            target.roominviteNormalStyle4 = null;
            // Each listener holds the dialog as its captured target. Setting the listener to null
            // before dropping the view reference breaks the path from the view back to the dialog.
            // These calls assume the constructor finished, which guarantees all eight fields are
            // non-null.
            this.style1CancelView.setOnClickListener(null);
            this.style1CancelView = null;
            this.style1AcceptView.setOnClickListener(null);
            this.style1AcceptView = null;
            this.style2CancelView.setOnClickListener(null);
            this.style2CancelView = null;
            this.style2AcceptView.setOnClickListener(null);
            this.style2AcceptView = null;
            this.style3AcceptView.setOnClickListener(null);
            this.style3AcceptView = null;
            this.style3CancelView.setOnClickListener(null);
            this.style3CancelView = null;
            this.style4CancelView.setOnClickListener(null);
            this.style4CancelView = null;
            this.style4AcceptView.setOnClickListener(null);
            this.style4AcceptView = null;
            // The return after a successful cleanup is what keeps control from reaching the throw
            // below.
            return;
        }
        // This is reached only when unbind is called again after an earlier call succeeded.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
