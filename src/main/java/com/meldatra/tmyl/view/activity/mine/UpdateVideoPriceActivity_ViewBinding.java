/*
 * Binds UpdateVideoPriceActivity's price input and description text to views looked up by id in a
 * source view. Each lookup is required and type-checked, and unbind nulls both fields. Unbind
 * clears target first, so calling it twice throws IllegalStateException instead of touching a
 * released activity.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class UpdateVideoPriceActivity_ViewBinding implements Unbinder {
    private UpdateVideoPriceActivity target;

    public UpdateVideoPriceActivity_ViewBinding(UpdateVideoPriceActivity target, View source) {
        this.target = target;
        target.updatepricePrice = Utils.findRequiredViewAsType(source, R.id.updateprice_price, "field 'updatepricePrice'", EditText.class);
        target.updatepriceDes = Utils.findRequiredViewAsType(source, R.id.updateprice_des, "field 'updatepriceDes'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        UpdateVideoPriceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.updatepricePrice = null;
        target.updatepriceDes = null;
    }
}
