/*
 * Binds the name and number inputs and the confirm button into V2IdcardAuthActivity. Clicks on
 * confirm are sent to the activity's no-argument onViewClicked(). unbind() clears those fields and
 * the confirm listener, and it may run only once.
 */
package com.meldatra.tmyl.view_v2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V2IdcardAuthActivity_ViewBinding implements Unbinder {
    private V2IdcardAuthActivity target;
    private View viewIdcardauthConfirm;

    public V2IdcardAuthActivity_ViewBinding(final V2IdcardAuthActivity v2IdcardAuthActivity, View view) {
        this.target = v2IdcardAuthActivity;
        v2IdcardAuthActivity.idcardauthName = Utils.findRequiredViewAsType(view, R.id.idcardauth_name, "field 'idcardauthName'", EditText.class);
        v2IdcardAuthActivity.idcardauthNumber = Utils.findRequiredViewAsType(view, R.id.idcardauth_number, "field 'idcardauthNumber'", EditText.class);
        // Only the confirm button is clickable, so it is the only view this binding keeps for
        // unbind().
        View view1 = Utils.findRequiredView(view, R.id.idcardauth_confirm, "field 'idcardauthConfirm' and method 'onViewClicked'");
        v2IdcardAuthActivity.idcardauthConfirm = Utils.castView(view1, R.id.idcardauth_confirm, "field 'idcardauthConfirm'", Button.class);
        this.viewIdcardauthConfirm = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                // The handler takes no View because confirm is its only source.
                v2IdcardAuthActivity.onViewClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        V2IdcardAuthActivity v2IdcardAuthActivity = this.target;
        // A null target means the bindings were already cleared, so a second unbind() fails here.
        if (v2IdcardAuthActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        v2IdcardAuthActivity.idcardauthName = null;
        v2IdcardAuthActivity.idcardauthNumber = null;
        v2IdcardAuthActivity.idcardauthConfirm = null;
        // Detaching the listener releases the captured activity from the button.
        this.viewIdcardauthConfirm.setOnClickListener(null);
        this.viewIdcardauthConfirm = null;
    }
}
