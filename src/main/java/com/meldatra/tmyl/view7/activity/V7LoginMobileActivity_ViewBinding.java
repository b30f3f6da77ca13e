/*
 * Connects V7LoginMobileActivity's fields to views in an inflated layout and routes clicks on four
 * of them to the activity's onClick. The constructor looks up each required view by id, casts it
 * into the matching field, and for clickable views keeps a reference and attaches a
 * DebouncingOnClickListener. unbind reverses this by clearing the fields, detaching the listeners,
 * and dropping the kept references, so it can succeed only once.
 */
package com.meldatra.tmyl.view7.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V7LoginMobileActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind, which is how a second unbind is
     * detected.
     */
    private V7LoginMobileActivity target;
    private View backView;
    private View registerView;
    private View confirmView;
    private View clearView;

    public V7LoginMobileActivity_ViewBinding(final V7LoginMobileActivity target, View source) {
        this.target = target;
        // findRequiredView fails if the id is absent, so the layout must contain all four
        // clickable views and both display-only views.
        View loginMobileBackView = Utils.findRequiredView(source, R.id.login_mobile_back, "field 'loginMobileBack' and method 'onClick'");
        target.loginMobileBack = Utils.castView(loginMobileBackView, R.id.login_mobile_back, "field 'loginMobileBack'", ImageView.class);
        backView = loginMobileBackView;
        loginMobileBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The title and the phone field are bound as plain fields and get no click listener.
        target.loginMobileTitle = Utils.findRequiredViewAsType(source, R.id.login_mobile_title, "field 'loginMobileTitle'", TextView.class);
        View loginMobileRegisterView = Utils.findRequiredView(source, R.id.login_mobile_register, "field 'loginMobileRegister' and method 'onClick'");
        target.loginMobileRegister = Utils.castView(loginMobileRegisterView, R.id.login_mobile_register, "field 'loginMobileRegister'", TextView.class);
        registerView = loginMobileRegisterView;
        loginMobileRegisterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.loginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_phone_number, "field 'loginPhoneNumber'", EditText.class);
        View loginConfirmView = Utils.findRequiredView(source, R.id.login_confirm, "field 'loginConfirm' and method 'onClick'");
        target.loginConfirm = Utils.castView(loginConfirmView, R.id.login_confirm, "field 'loginConfirm'", TextView.class);
        confirmView = loginConfirmView;
        loginConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View ivEditClearView = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onClick'");
        target.ivEditClear = Utils.castView(ivEditClearView, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
        clearView = ivEditClearView;
        ivEditClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local before clearing this.target lets the rest of the method keep using
        // the activity after the field is nulled.
        V7LoginMobileActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.loginMobileBack = null;
            target.loginMobileTitle = null;
            target.loginMobileRegister = null;
            target.loginPhoneNumber = null;
            target.loginConfirm = null;
            target.ivEditClear = null;
            // Detaching each listener before dropping its view stops a late click from calling
            // onClick on the unbound activity.
            backView.setOnClickListener(null);
            backView = null;
            registerView.setOnClickListener(null);
            registerView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
            clearView.setOnClickListener(null);
            clearView = null;
            return;
        }
        // Reached only when target is already null, meaning an earlier unbind has already cleared
        // everything.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
