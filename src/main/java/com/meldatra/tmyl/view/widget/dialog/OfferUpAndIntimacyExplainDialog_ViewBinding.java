/*
 * Connects OfferUpAndIntimacyExplainDialog to its inflated layout. The constructor looks up each
 * of the eight required views in the root, casts it and stores it in the matching dialog field.
 * Only the close icon also gets a click listener, which forwards to the dialog's onClick. unbind
 * nulls every field and removes that listener, and throws if it is called a second time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperButton;
import top.androidman.SuperFrameLayout;
import top.androidman.SuperRelativeLayout;

public class OfferUpAndIntimacyExplainDialog_ViewBinding implements Unbinder {
    private OfferUpAndIntimacyExplainDialog target;
    private View closeView;

    public OfferUpAndIntimacyExplainDialog_ViewBinding(final OfferUpAndIntimacyExplainDialog offerUpAndIntimacyExplainDialog, View view) {
        this.target = offerUpAndIntimacyExplainDialog;
        // findRequiredViewAsType fails with the field name in its message if the id is missing or
        // the view has another type, so a layout change shows up on the first bind.
        offerUpAndIntimacyExplainDialog.oieImg = Utils.findRequiredViewAsType(view, R.id.oie_img, "field 'oieImg'", ImageView.class);
        offerUpAndIntimacyExplainDialog.oieTitle1 = Utils.findRequiredViewAsType(view, R.id.oie_title1, "field 'oieTitle1'", TextView.class);
        offerUpAndIntimacyExplainDialog.oieDes1 = Utils.findRequiredViewAsType(view, R.id.oie_des1, "field 'oieDes1'", TextView.class);
        offerUpAndIntimacyExplainDialog.oieTitle2 = Utils.findRequiredViewAsType(view, R.id.oie_title2, "field 'oieTitle2'", SuperButton.class);
        offerUpAndIntimacyExplainDialog.oieDes2 = Utils.findRequiredViewAsType(view, R.id.oie_des2, "field 'oieDes2'", TextView.class);
        // The close icon is found and cast in two steps because the raw view is also kept in
        // closeView for unbind.
        View closeButton = Utils.findRequiredView(view, R.id.oie_close, "field 'oieClose' and method 'onClick'");
        offerUpAndIntimacyExplainDialog.oieClose = Utils.castView(closeButton, R.id.oie_close, "field 'oieClose'", ImageView.class);
        this.closeView = closeButton;
        // Debounced, so a quick double tap calls onClick, and with it dismissAllowingStateLoss,
        // only once.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                offerUpAndIntimacyExplainDialog.onClick();
            }
        });
        // The two themed containers are bound last, after the click wiring; the order does not
        // matter because each lookup is independent.
        offerUpAndIntimacyExplainDialog.oieLayout = Utils.findRequiredViewAsType(view, R.id.oie_layout, "field 'oieLayout'", SuperRelativeLayout.class);
        offerUpAndIntimacyExplainDialog.oieLayout2 = Utils.findRequiredViewAsType(view, R.id.oie_layout2, "field 'oieLayout2'", SuperFrameLayout.class);
    }

    @Override
    public void unbind() {
        OfferUpAndIntimacyExplainDialog offerUpAndIntimacyExplainDialog = this.target;
        if (offerUpAndIntimacyExplainDialog == null) {
            // target is set to null below, so any second unbind reaches this branch.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        offerUpAndIntimacyExplainDialog.oieImg = null;
        offerUpAndIntimacyExplainDialog.oieTitle1 = null;
        offerUpAndIntimacyExplainDialog.oieDes1 = null;
        offerUpAndIntimacyExplainDialog.oieTitle2 = null;
        offerUpAndIntimacyExplainDialog.oieDes2 = null;
        offerUpAndIntimacyExplainDialog.oieClose = null;
        offerUpAndIntimacyExplainDialog.oieLayout = null;
        offerUpAndIntimacyExplainDialog.oieLayout2 = null;
        // Only the close icon had a listener, so it is the only view that needs one removed.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
