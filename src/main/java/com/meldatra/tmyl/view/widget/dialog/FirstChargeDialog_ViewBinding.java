/*
 * Binds the first-charge dialog's two clickable text views and its container layout, and later
 * releases them. Both text views get debounced listeners that call the dialog's single
 * onViewClicked, which tells them apart by id. The binding holds its own references to the two
 * views so unbind can detach the listeners after nulling the dialog's fields. A second unbind
 * throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FirstChargeDialog_ViewBinding implements Unbinder {
    private FirstChargeDialog target;
    private View viewFirstchargeGetcoin;
    private View viewFirstchargeRechargeCoin;

    public FirstChargeDialog_ViewBinding(final FirstChargeDialog firstChargeDialog, View view) {
        this.target = firstChargeDialog;
        // findRequiredView throws if the layout lacks the id, and its message names both the field
        // and the method bound to it.
        View getcoinView = Utils.findRequiredView(view, R.id.firstcharge_getcoin, "field 'firstchargeGetcoin' and method 'onViewClicked'");
        firstChargeDialog.firstchargeGetcoin = Utils.castView(getcoinView, R.id.firstcharge_getcoin, "field 'firstchargeGetcoin'", TextView.class);
        this.viewFirstchargeGetcoin = getcoinView;
        getcoinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                firstChargeDialog.onViewClicked(view);
            }
        });
        View rechargeCoinView = Utils.findRequiredView(view, R.id.firstcharge_recharge_coin, "field 'firstchargeRechargeCoin' and method 'onViewClicked'");
        firstChargeDialog.firstchargeRechargeCoin = Utils.castView(rechargeCoinView, R.id.firstcharge_recharge_coin, "field 'firstchargeRechargeCoin'", TextView.class);
        this.viewFirstchargeRechargeCoin = rechargeCoinView;
        // Debouncing lets only the first of two quick taps through, so a double tap sends only one
        // coin-list request.
        rechargeCoinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                firstChargeDialog.onViewClicked(view);
            }
        });
        firstChargeDialog.firstcharege_layout = Utils.findRequiredViewAsType(view, R.id.firstcharege_layout, "field 'firstcharege_layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        FirstChargeDialog firstChargeDialog = this.target;
        if (firstChargeDialog != null) {
            // Clearing target first is what turns a second call into the exception below.
            this.target = null;
            firstChargeDialog.firstchargeGetcoin = null;
            firstChargeDialog.firstchargeRechargeCoin = null;
            firstChargeDialog.firstcharege_layout = null;
            // Detaching the listeners drops their references to the dialog.
            this.viewFirstchargeGetcoin.setOnClickListener(null);
            this.viewFirstchargeGetcoin = null;
            this.viewFirstchargeRechargeCoin.setOnClickListener(null);
            this.viewFirstchargeRechargeCoin = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
