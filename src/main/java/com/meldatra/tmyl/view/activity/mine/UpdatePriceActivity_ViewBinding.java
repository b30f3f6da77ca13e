/*
 * Connects UpdatePriceActivity's two price inputs and its description text to views found by id in
 * a source view, and clears them again on unbind. Each lookup is required and type-checked, so a
 * layout missing one of these ids fails while binding.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class UpdatePriceActivity_ViewBinding implements Unbinder {
    private UpdatePriceActivity target;

    public UpdatePriceActivity_ViewBinding(UpdatePriceActivity target, View source) {
        this.target = target;
        target.updatepricePrice = Utils.findRequiredViewAsType(source, R.id.updateprice_price, "field 'updatepricePrice'", EditText.class);
        target.updatepriceSecretprice = Utils.findRequiredViewAsType(source, R.id.updateprice_secretprice, "field 'updatepriceSecretprice'", EditText.class);
        target.updatepriceDes = Utils.findRequiredViewAsType(source, R.id.updateprice_des, "field 'updatepriceDes'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        UpdatePriceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind call hits the exception above
        // instead of touching a released activity.
        this.target = null;
        target.updatepricePrice = null;
        target.updatepriceSecretprice = null;
        target.updatepriceDes = null;
    }
}
