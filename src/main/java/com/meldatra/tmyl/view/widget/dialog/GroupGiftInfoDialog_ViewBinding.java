/*
 * Connects GroupGiftInfoDialog's five views to its inflated layout under ButterKnife's Unbinder
 * contract. Only the send button gets a debouncing click listener, which calls onClick. unbind
 * nulls the fields and removes that listener, and a second call throws.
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

public class GroupGiftInfoDialog_ViewBinding implements Unbinder {
    private GroupGiftInfoDialog target;

    /**
     * Kept because it is the only view given a listener, so unbind must be able to reach it.
     */
    private View btnView;

    public GroupGiftInfoDialog_ViewBinding(final GroupGiftInfoDialog target, View source) {
        this.target = target;

        View view;
        target.dialogGgiTitle = Utils.findRequiredViewAsType(source, R.id.dialog_ggi_title, "field 'dialogGgiTitle'", TextView.class);
        target.dialogGgiCoin = Utils.findRequiredViewAsType(source, R.id.dialog_ggi_coin, "field 'dialogGgiCoin'", TextView.class);
        target.dialogGgiGx = Utils.findRequiredViewAsType(source, R.id.dialog_ggi_gx, "field 'dialogGgiGx'", SuperButton.class);
        // The description names both the field and the method, so a missing id reports everything
        // that depends on it.
        view = Utils.findRequiredView(source, R.id.dialog_ggi_btn, "field 'dialogGgiBtn' and method 'onClick'");
        target.dialogGgiBtn = Utils.castView(view, R.id.dialog_ggi_btn, "field 'dialogGgiBtn'", TextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick takes no argument, so the clicked view is dropped.
                target.onClick();
            }
        });
        target.dialogGgiImg = Utils.findRequiredViewAsType(source, R.id.dialog_ggi_img, "field 'dialogGgiImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        GroupGiftInfoDialog target = this.target;
        // Nulling target first makes any second unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogGgiTitle = null;
        target.dialogGgiCoin = null;
        target.dialogGgiGx = null;
        target.dialogGgiBtn = null;
        target.dialogGgiImg = null;

        // The listener captures target, so removing it stops the button from keeping the dialog
        // reachable.
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
