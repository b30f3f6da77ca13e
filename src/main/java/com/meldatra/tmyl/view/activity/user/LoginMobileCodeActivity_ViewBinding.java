/*
 * Butter Knife binding for LoginMobileCodeActivity. The constructor looks up each required view in
 * the source layout and stores it in the activity's fields. For the five clickable views it
 * installs a DebouncingOnClickListener that forwards to onViewClicked, and it keeps its own
 * reference to each of those five views. unbind clears the activity's fields and removes those
 * listeners; it may run once, and a second call throws because target is already null.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.VerifyCodeView;

public class LoginMobileCodeActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind detects a repeated
     * call.
     */
    private LoginMobileCodeActivity target;

    /**
     * The clicked views are held here because unbind nulls the activity's fields first but must
     * still remove the listeners afterwards.
     */
    private View loginBackClickView;

    private View loginSendAuthcodeClickView;

    private View loginSwitchClickView;

    private View loginConfirmClickView;

    private View loginForgetPwdClickView;

    public LoginMobileCodeActivity_ViewBinding(final LoginMobileCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and its message names the
        // field and method it was bound for. castView then checks that the view has the expected
        // type.
        view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
        target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
        loginBackClickView = view;
        // Every listener calls the single onViewClicked, which switches on the view id. The
        // debouncing base class ignores taps that come too soon after one it has handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_send_authcode, "field 'loginSendAuthcode' and method 'onViewClicked'");
        target.loginSendAuthcode = Utils.castView(view, R.id.login_send_authcode, "field 'loginSendAuthcode'", TextView.class);
        loginSendAuthcodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_swtich_verityway, "field 'loginSwtichVerityway' and method 'onViewClicked'");
        target.loginSwtichVerityway = Utils.castView(view, R.id.login_swtich_verityway, "field 'loginSwtichVerityway'", TextView.class);
        loginSwitchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_confirm, "field 'loginConfirm' and method 'onViewClicked'");
        target.loginConfirm = Utils.castView(view, R.id.login_confirm, "field 'loginConfirm'", Button.class);
        loginConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_forget_pwd, "field 'loginForgetPwd' and method 'onViewClicked'");
        target.loginForgetPwd = Utils.castView(view, R.id.login_forget_pwd, "field 'loginForgetPwd'", TextView.class);
        loginForgetPwdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views have no click handling, so each is looked up and cast in one step.
        target.loginCodePhone = Utils.findRequiredViewAsType(source, R.id.login_code_phone, "field 'loginCodePhone'", TextView.class);
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    }

    @Override
    public void unbind() {
        LoginMobileCodeActivity target = this.target;
        // Guards against a second unbind: target is cleared right after this check, so any later
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginBack = null;
        target.loginSendAuthcode = null;
        target.loginSwtichVerityway = null;
        target.loginConfirm = null;
        target.loginForgetPwd = null;
        target.loginCodePhone = null;
        target.verifyCodeView = null;

        // Removing the listeners stops clicks from reaching an activity whose bound fields are now
        // null.
        loginBackClickView.setOnClickListener(null);
        loginBackClickView = null;
        loginSendAuthcodeClickView.setOnClickListener(null);
        loginSendAuthcodeClickView = null;
        loginSwitchClickView.setOnClickListener(null);
        loginSwitchClickView = null;
        loginConfirmClickView.setOnClickListener(null);
        loginConfirmClickView = null;
        loginForgetPwdClickView.setOnClickListener(null);
        loginForgetPwdClickView = null;
    }
}
