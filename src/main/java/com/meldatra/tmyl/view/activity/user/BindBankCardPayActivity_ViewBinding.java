/*
 * Binds the activity's views by id and routes both button clicks to onViewClicked, then releases
 * everything in unbind. The constructor fills the activity's fields directly and keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears target first, so a
 * second call throws.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class BindBankCardPayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a repeated unbind is detected.
     */
    private BindBankCardPayActivity target;

    /**
     * Held only so that unbind can remove the click listeners.
     */
    private View userGetCodeView;
    private View userSubmitView;

    public BindBankCardPayActivity_ViewBinding(BindBankCardPayActivity target, View view) {
        this.target = target;

        target.userName = Utils.findRequiredViewAsType(view, R.id.userName, "field 'userName'", EditText.class);
        target.userIdCard = Utils.findRequiredViewAsType(view, R.id.userIdCard, "field 'userIdCard'", EditText.class);
        target.userBackCard = Utils.findRequiredViewAsType(view, R.id.userBackCard, "field 'userBackCard'", EditText.class);
        target.userPhone = Utils.findRequiredViewAsType(view, R.id.userPhone, "field 'userPhone'", EditText.class);
        target.userCode = Utils.findRequiredViewAsType(view, R.id.userCode, "field 'userCode'", EditText.class);
        // Found and cast in two steps because the same view is both stored in the field and given
        // a listener.
        View userGetCodeView = Utils.findRequiredView(view, R.id.userGetCode, "field 'userGetCode' and method 'onViewClicked'");
        target.userGetCode = Utils.castView(userGetCodeView, R.id.userGetCode, "field 'userGetCode'", TextView.class);
        this.userGetCodeView = userGetCodeView;
        // DebouncingOnClickListener forwards to doClick, which passes the clicked view on so
        // onViewClicked can switch on its id.
        userGetCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View userSubmitView = Utils.findRequiredView(view, R.id.userSubmit, "field 'userSubmit' and method 'onViewClicked'");
        target.userSubmit = Utils.castView(userSubmitView, R.id.userSubmit, "field 'userSubmit'", TextView.class);
        this.userSubmitView = userSubmitView;
        userSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yinhangka = Utils.findRequiredViewAsType(view, R.id.yinhangka, "", CheckBox.class);
        target.xingyongka = Utils.findRequiredViewAsType(view, R.id.xingyongka, "field 'xingyongka'", CheckBox.class);
    }

    @Override
    public void unbind() {
        BindBankCardPayActivity target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.userName = null;
            target.userIdCard = null;
            target.userBackCard = null;
            target.userPhone = null;
            target.userCode = null;
            target.userGetCode = null;
            target.userSubmit = null;
            target.yinhangka = null;
            target.xingyongka = null;

            // The listeners are removed so the detached views no longer reference the activity.
            userGetCodeView.setOnClickListener(null);
            this.userGetCodeView = null;

            userSubmitView.setOnClickListener(null);
            this.userSubmitView = null;
        }
    }
}
