/*
 * Binds the activity's annotated view fields from a source view and sends clicks on the back,
 * resend and next views to the activity's onClick through debouncing listeners. The constructor
 * performs every lookup at once, and unbind reverses it by nulling the fields and removing the
 * three listeners; a second unbind call throws.
 */
package com.meldatra.tmyl.view5.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.VerifyCodeView;

import top.androidman.SuperLinearLayout;

public class V5LoginMobileCodeActivity_ViewBinding implements Unbinder {

    /**
     * Cleared first in unbind; its null state is how a repeated unbind is detected.
     */
    private V5LoginMobileCodeActivity target;
    /**
     * The three click views are kept so unbind can remove their listeners; the numbers in the
     * names do not follow any order in this class.
     */
    private View                      clickView5;
    private View                      clickView3;
    private View                      clickView6;

    public V5LoginMobileCodeActivity_ViewBinding(V5LoginMobileCodeActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing from the layout makes this lookup throw, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.login_mobile_code_back, "field 'loginMobileCodeBack' and method 'onClick'");
        target.loginMobileCodeBack = Utils.castView(view, R.id.login_mobile_code_back, "field 'loginMobileCodeBack'", ImageView.class);
        clickView5 = view;
        // DebouncingOnClickListener drops quick repeat clicks before they reach the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.loginMobileCodeTitle = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_title, "field 'loginMobileCodeTitle'", TextView.class);
        target.loginMobileCodeNumber = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_number, "field 'loginMobileCodeNumber'", TextView.class);
        target.loginMobileCode = Utils.findRequiredViewAsType(source, R.id.login_mobile_code, "field 'loginMobileCode'", VerifyCodeView.class);

        view = Utils.findRequiredView(source, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend' and method 'onClick'");
        target.loginMobileCodeResend = Utils.castView(view, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend'", TextView.class);
        clickView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.loginMobileCodeNumberFl = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_number_fl, "field 'loginMobileCodeNumberFl'", SuperLinearLayout.class);

        view = Utils.findRequiredView(source, R.id.login_mobile_code_next, "field 'loginMobileCodeNext' and method 'onClick'");
        target.loginMobileCodeNext = Utils.castView(view, R.id.login_mobile_code_next, "field 'loginMobileCodeNext'", ImageView.class);
        clickView6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.loginMobileCodeVoice = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_voice, "field 'loginMobileCodeVoice'", TextView.class);
    }

    @Override
    public void unbind() {
        V5LoginMobileCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target before clearing fields means a second call fails at the check above
        // instead of clearing twice.
        this.target = null;

        target.loginMobileCodeBack = null;
        target.loginMobileCodeTitle = null;
        target.loginMobileCodeNumber = null;
        target.loginMobileCode = null;
        target.loginMobileCodeResend = null;
        target.loginMobileCodeNumberFl = null;
        target.loginMobileCodeNext = null;
        target.loginMobileCodeVoice = null;

        // Removing the listeners stops the views from keeping a reference to the unbound activity.
        clickView5.setOnClickListener(null);
        clickView5 = null;

        clickView3.setOnClickListener(null);
        clickView3 = null;

        clickView6.setOnClickListener(null);
        clickView6 = null;

    }
}
