/*
 * Connects LoveFundDialog's annotated fields to views inside the dialog's layout and wires the
 * close button, then undoes all of it in unbind. The constructor must run on an inflated layout
 * containing every listed id, and unbind may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class LoveFundDialog_ViewBinding implements Unbinder {
    private LoveFundDialog target;
    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View closeView;

    public LoveFundDialog_ViewBinding(LoveFundDialog loveFundDialog, View view) {
        this.target = loveFundDialog;
        // A layout without this id fails here, and the description string names the field and
        // method in that error.
        View closeButton = Utils.findRequiredView(view, R.id.lovefund_close, "field 'lovefundClose' and method 'onViewClicked'");
        loveFundDialog.lovefundClose = Utils.castView(closeButton, R.id.lovefund_close, "field 'lovefundClose'", ImageView.class);
        this.closeView = closeButton;
        // A debouncing listener forwards a close tap to the dialog's onViewClicked.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                loveFundDialog.onViewClicked();
            }
        });
        loveFundDialog.lovefundAb = Utils.findRequiredViewAsType(view, R.id.lovefund_ab, "field 'lovefundAb'", RelativeLayout.class);
        loveFundDialog.lovefundHour = Utils.findRequiredViewAsType(view, R.id.lovefund_hour, "field 'lovefundHour'", TextView.class);
        loveFundDialog.lovefundMinute = Utils.findRequiredViewAsType(view, R.id.lovefund_minute, "field 'lovefundMinute'", TextView.class);
        loveFundDialog.lovefundSecond = Utils.findRequiredViewAsType(view, R.id.lovefund_second, "field 'lovefundSecond'", TextView.class);
        loveFundDialog.lovefundRule = Utils.findRequiredViewAsType(view, R.id.lovefund_rule, "field 'lovefundRule'", TextView.class);
        loveFundDialog.lovefundRecyclerview = Utils.findRequiredViewAsType(view, R.id.lovefund_recyclerview, "field 'lovefundRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LoveFundDialog loveFundDialog = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (loveFundDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target and every field lets the dialog's views be released, and removing
        // the listener drops its reference to the dialog.
        this.target = null;
        loveFundDialog.lovefundClose = null;
        loveFundDialog.lovefundAb = null;
        loveFundDialog.lovefundHour = null;
        loveFundDialog.lovefundMinute = null;
        loveFundDialog.lovefundSecond = null;
        loveFundDialog.lovefundRule = null;
        loveFundDialog.lovefundRecyclerview = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
