/*
 * Connects the red-packet publishing dialog to its inflated layout. The constructor finds each
 * view by id under source and stores it in the dialog's fields. Clicks on the confirm, recharge
 * and close views are routed to the dialog's single onClick, which tells them apart by view id.
 * unbind undoes this exactly once: it clears the fields and detaches the three listeners, after
 * which the instance cannot be used again.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperButton;

public class PublishRedpkgDialog_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value marks the bindings as cleared, which is what makes a
     * second unbind call fail.
     */
    private PublishRedpkgDialog target;

    /**
     * These three views are kept only so unbind can detach their listeners. The close view has no
     * field on the dialog, so this is its only reference.
     */
    private View closeView;
    private View confirmView;
    private View rechargeView;

    /**
     * Must run on the UI thread, with source as the dialog's inflated root. If an id is missing or
     * its view has the wrong class, the lookup throws IllegalStateException and names the field
     * from the description string. A layout edit that drops or retypes one of these ids therefore
     * fails here rather than later.
     */
    @UiThread
    public PublishRedpkgDialog_ViewBinding(PublishRedpkgDialog target, View source) {
        this.target = target;

        View view;
        target.publishredpkgAmount = Utils.findRequiredViewAsType(source, R.id.publishredpkg_amount, "field 'publishredpkgAmount'", EditText.class);
        target.publishredpkgCount = Utils.findRequiredViewAsType(source, R.id.publishredpkg_count, "field 'publishredpkgCount'", EditText.class);
        target.publishredpkgDesc = Utils.findRequiredViewAsType(source, R.id.publishredpkg_desc, "field 'publishredpkgDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.publishredpkg_confirm, "field 'publishredpkgConfirm' and method 'onClick'");
        target.publishredpkgConfirm = Utils.castView(view, R.id.publishredpkg_confirm, "field 'publishredpkgConfirm'", SuperButton.class);
        confirmView = view;
        // The debouncing listener ignores a repeat click that arrives before it re-enables itself,
        // so a fast double tap on confirm reaches onClick once. The anonymous class captures
        // target, so the view keeps the dialog reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.publishredpkgCoins = Utils.findRequiredViewAsType(source, R.id.publishredpkg_coins, "field 'publishredpkgCoins'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publishredpkg_recharge, "field 'publishredpkgRecharge' and method 'onClick'");
        target.publishredpkgRecharge = Utils.castView(view, R.id.publishredpkg_recharge, "field 'publishredpkgRecharge'", SuperButton.class);
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.publishredpkgTitle = Utils.findRequiredViewAsType(source, R.id.publishredpkg_title, "field 'publishredpkgTitle'", TextView.class);
        target.publishredpkgDes = Utils.findRequiredViewAsType(source, R.id.publishredpkg_des, "field 'publishredpkgDes'", TextView.class);
        target.publishredpkgCunsumeCoin = Utils.findRequiredViewAsType(source, R.id.publishredpkg_cunsume_coin, "field 'publishredpkgCunsumeCoin'", TextView.class);
        // This view is bound only for its click, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.publishredpkg_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is read into a local and the field is nulled first. A second call then throws
        // instead of touching views that are already cleared.
        final PublishRedpkgDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.publishredpkgAmount = null;
        target.publishredpkgCount = null;
        target.publishredpkgDesc = null;
        target.publishredpkgConfirm = null;
        target.publishredpkgCoins = null;
        target.publishredpkgRecharge = null;
        target.publishredpkgTitle = null;
        target.publishredpkgDes = null;
        target.publishredpkgCunsumeCoin = null;

        // Removing the listeners drops the views' hold on the dialog, which comes through the
        // captured target.
        confirmView.setOnClickListener(null);
        confirmView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
