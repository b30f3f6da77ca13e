/*
 * Connects the activity's fields to views found by id in the given hierarchy, and fails through
 * Butterknife's Utils when a required id is missing or has the wrong type. The three clickable
 * views get a DebouncingOnClickListener that forwards to target.onClick. Their View references are
 * also stored here so that unbind can remove those listeners later. unbind clears the target
 * reference, then every bound field, then the listeners, and a second call throws.
 */
package com.meldatra.tmyl.view5.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperFrameLayout;

public class V5LoginMobileActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private V5LoginMobileActivity target;
    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View loginMobileBackView;
    private View loginMobileRegisterView;
    private View loginConfirmView;

    public V5LoginMobileActivity_ViewBinding(V5LoginMobileActivity target, View view) {
        this.target = target;

        // The description string appears in the error message if the id is absent from the layout.
        View backView = Utils.findRequiredView(view, R.id.login_mobile_back, "field 'loginMobileBack' and method 'onClick'");
        target.loginMobileBack = Utils.castView(backView, R.id.login_mobile_back, "field 'loginMobileBack'", ImageView.class);
        this.loginMobileBackView = backView;
        // Butterknife's debouncing listener drops repeat clicks that arrive before the previous
        // click has been handled.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The title takes no click, so no View reference is stored for it.
        target.loginMobileTitle = Utils.findRequiredViewAsType(view, R.id.login_mobile_title, "field 'loginMobileTitle'", TextView.class);

        View registerView = Utils.findRequiredView(view, R.id.login_mobile_register, "field 'loginMobileRegister' and method 'onClick'");
        target.loginMobileRegister = Utils.castView(registerView, R.id.login_mobile_register, "field 'loginMobileRegister'", TextView.class);
        this.loginMobileRegisterView = registerView;
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.loginPhoneNumber = Utils.findRequiredViewAsType(view, R.id.login_phone_number, "field 'loginPhoneNumber'", EditText.class);
        // This layout field is bound but gets no listener.
        target.loginPhoneNumberFl = Utils.findRequiredViewAsType(view, R.id.register_onekey_fl, "field 'loginPhoneNumberFl'", SuperFrameLayout.class);

        View confirmView = Utils.findRequiredView(view, R.id.login_confirm, "field 'loginConfirm' and method 'onClick'");
        target.loginConfirm = Utils.castView(confirmView, R.id.login_confirm, "field 'loginConfirm'", ImageView.class);
        this.loginConfirmView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        V5LoginMobileActivity target = this.target;
        // A second unbind fails fast instead of silently clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.loginMobileBack = null;
        target.loginMobileTitle = null;
        target.loginMobileRegister = null;
        target.loginPhoneNumber = null;
        target.loginPhoneNumberFl = null;
        target.loginConfirm = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it alive.
        loginMobileBackView.setOnClickListener(null);
        loginMobileBackView = null;
        loginMobileRegisterView.setOnClickListener(null);
        loginMobileRegisterView = null;
        loginConfirmView.setOnClickListener(null);
        loginConfirmView = null;
    }
}
