/*
 * Connects the bind-withdraw screen to its layout views. The constructor looks up each annotated
 * view by id, casts it to the field's type and stores it on the activity, then wires the send-code
 * and confirm views to the activity's shared click handler. The two clickable views are also kept
 * here, so that unbind can detach their listeners before it clears the activity's view fields.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class BindWithdrawActivity_ViewBinding implements Unbinder {
    private BindWithdrawActivity target;
    private View sendAuthcodeView;
    private View confirmView;

    public BindWithdrawActivity_ViewBinding(final BindWithdrawActivity bindWithdrawActivity, View view) {
        this.target = bindWithdrawActivity;
        // The required-view lookups throw if the layout has no view with that id or the view has
        // the wrong type, so a layout missing any of these ids fails as soon as the screen binds.
        bindWithdrawActivity.binwithdrawName = Utils.findRequiredViewAsType(view, R.id.binwithdraw_name, "field 'binwithdrawName'", EditText.class);
        bindWithdrawActivity.binwithdrawAccount = Utils.findRequiredViewAsType(view, R.id.binwithdraw_account, "field 'binwithdrawAccount'", EditText.class);
        bindWithdrawActivity.binwithdrawLocation = Utils.findRequiredViewAsType(view, R.id.binwithdraw_location, "field 'binwithdrawLocation'", EditText.class);
        bindWithdrawActivity.binwithdrawLocationLl = Utils.findRequiredViewAsType(view, R.id.binwithdraw_location_ll, "field 'binwithdrawLocationLl'", LinearLayout.class);
        bindWithdrawActivity.binwithdrawPhone = Utils.findRequiredViewAsType(view, R.id.binwithdraw_phone, "field 'binwithdrawPhone'", TextView.class);
        bindWithdrawActivity.binwithdrawAuthcode = Utils.findRequiredViewAsType(view, R.id.binwithdraw_authcode, "field 'binwithdrawAuthcode'", EditText.class);
        this.sendAuthcodeView = Utils.findRequiredView(view, R.id.binwithdraw_send_authcode, "field 'binwithdrawSendAuthcode' and method 'onViewClicked'");
        bindWithdrawActivity.binwithdrawSendAuthcode = Utils.castView(this.sendAuthcodeView, R.id.binwithdraw_send_authcode, "field 'binwithdrawSendAuthcode'", TextView.class);
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled, so a double tap does not send two requests.
        this.sendAuthcodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                bindWithdrawActivity.onViewClicked(view2);
            }
        });
        this.confirmView = Utils.findRequiredView(view, R.id.binwithdraw_confirm, "field 'binwithdrawConfirm' and method 'onViewClicked'");
        bindWithdrawActivity.binwithdrawConfirm = Utils.castView(this.confirmView, R.id.binwithdraw_confirm, "field 'binwithdrawConfirm'", Button.class);
        this.confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                bindWithdrawActivity.onViewClicked(view2);
            }
        });
        bindWithdrawActivity.binwithdrawCard = Utils.findRequiredViewAsType(view, R.id.binwithdraw_card, "field 'binwithdrawCard'", EditText.class);
    }

    @Override
    public final void unbind() {
        BindWithdrawActivity bindWithdrawActivity = this.target;
        if (bindWithdrawActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        bindWithdrawActivity.binwithdrawName = null;
        bindWithdrawActivity.binwithdrawAccount = null;
        bindWithdrawActivity.binwithdrawLocation = null;
        bindWithdrawActivity.binwithdrawLocationLl = null;
        bindWithdrawActivity.binwithdrawPhone = null;
        bindWithdrawActivity.binwithdrawAuthcode = null;
        bindWithdrawActivity.binwithdrawSendAuthcode = null;
        bindWithdrawActivity.binwithdrawConfirm = null;
        bindWithdrawActivity.binwithdrawCard = null;
        this.sendAuthcodeView.setOnClickListener(null);
        this.sendAuthcodeView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
