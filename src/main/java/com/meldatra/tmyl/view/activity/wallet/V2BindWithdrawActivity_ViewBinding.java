/*
 * Binds the activity's view fields and click handling to views looked up in the given source view,
 * and undoes all of it in unbind. The send-code and confirm views are both cast into fields and
 * given listeners that forward to onViewClicked. References to those two views are kept so that
 * unbind can detach their listeners later. unbind clears the activity reference first, so it can
 * succeed only once.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V2BindWithdrawActivity_ViewBinding implements Unbinder {
    private V2BindWithdrawActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View sendAuthcodeView;
    private View confirmView;

    public V2BindWithdrawActivity_ViewBinding(final V2BindWithdrawActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception naming the field if the layout lacks this id or the
        // view has a different type.
        target.binwithdrawName = Utils.findRequiredViewAsType(source, R.id.binwithdraw_name, "field 'binwithdrawName'", EditText.class);
        target.binwithdrawAccount = Utils.findRequiredViewAsType(source, R.id.binwithdraw_account, "field 'binwithdrawAccount'", EditText.class);
        target.binwithdrawPhone = Utils.findRequiredViewAsType(source, R.id.binwithdraw_phone, "field 'binwithdrawPhone'", TextView.class);
        target.binwithdrawAuthcode = Utils.findRequiredViewAsType(source, R.id.binwithdraw_authcode, "field 'binwithdrawAuthcode'", EditText.class);
        // Looked up untyped first because the same view serves both as a field and as a click
        // source; the description names both uses for error messages.
        view = Utils.findRequiredView(source, R.id.binwithdraw_send_authcode, "field 'binwithdrawSendAuthcode' and method 'onViewClicked'");
        target.binwithdrawSendAuthcode = Utils.castView(view, R.id.binwithdraw_send_authcode, "field 'binwithdrawSendAuthcode'", TextView.class);
        sendAuthcodeView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // submit or request a code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.binwithdraw_confirm, "field 'binwithdrawConfirm' and method 'onViewClicked'");
        target.binwithdrawConfirm = Utils.castView(view, R.id.binwithdraw_confirm, "field 'binwithdrawConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.binwithdrawCard = Utils.findRequiredViewAsType(source, R.id.binwithdraw_card, "field 'binwithdrawCard'", EditText.class);
        target.account=Utils.findRequiredViewAsType(source,R.id.account,"field 'account'",TextView.class);
        target.bind_desc=Utils.findRequiredViewAsType(source,R.id.bind_desc,"field 'bind_desc'",TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local and nulled before the fields are cleared, so a second unbind call hits
        // the null check and throws instead of clearing again.
        V2BindWithdrawActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.binwithdrawName = null;
        target.binwithdrawAccount = null;
        target.binwithdrawPhone = null;
        target.binwithdrawAuthcode = null;
        target.binwithdrawSendAuthcode = null;
        target.binwithdrawConfirm = null;
        target.binwithdrawCard = null;
        target.account=null;
        target.bind_desc=null;

        // Detaching the listeners drops their references to the activity held by these views.
        sendAuthcodeView.setOnClickListener(null);
        sendAuthcodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
