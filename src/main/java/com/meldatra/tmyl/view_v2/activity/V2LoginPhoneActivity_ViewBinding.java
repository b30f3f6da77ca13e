/*
 * Binds eight views into fields of V2LoginPhoneActivity and sends clicks from five ids to its
 * onViewClicked(View), which switches on the id. The back control is bound for clicks only, so it
 * has a stored view in this binding but no field on the activity. unbind() nulls the activity's
 * fields, removes all five listeners, and may run only once.
 */
package com.meldatra.tmyl.view_v2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class V2LoginPhoneActivity_ViewBinding implements Unbinder {
    private V2LoginPhoneActivity target;
    private View viewLoginphoneAccountClear;
    private View viewLoginphoneSendAuthcode;
    private View viewLoginphoneSwtichVerityway;
    private View viewLoginphoneConfirm;
    private View viewLoginphoneBack;

    public V2LoginPhoneActivity_ViewBinding(final V2LoginPhoneActivity v2LoginPhoneActivity, View view) {
        this.target = v2LoginPhoneActivity;
        // The header image must be declared as CircleImageView in the layout, or the typed lookup
        // fails.
        v2LoginPhoneActivity.loginphoneHead = Utils.findRequiredViewAsType(view, R.id.loginphone_head, "field 'loginphoneHead'", CircleImageView.class);
        v2LoginPhoneActivity.loginphoneAccount = Utils.findRequiredViewAsType(view, R.id.loginphone_account, "field 'loginphoneAccount'", EditText.class);
        View view1 = Utils.findRequiredView(view, R.id.loginphone_account_clear, "field 'loginphoneAccountClear' and method 'onViewClicked'");
        v2LoginPhoneActivity.loginphoneAccountClear = Utils.castView(view1, R.id.loginphone_account_clear, "field 'loginphoneAccountClear'", ImageView.class);
        this.viewLoginphoneAccountClear = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2LoginPhoneActivity.onViewClicked(v);
            }
        });
        // The code row and the code input get no click handler. The activity reads the row's
        // visibility to decide whether a code is needed.
        v2LoginPhoneActivity.loginphoneAuthcodeParent = Utils.findRequiredViewAsType(view, R.id.loginphone_authcode_parent, "field 'loginphoneAuthcodeParent'", LinearLayout.class);
        v2LoginPhoneActivity.loginphoneAuthcode = Utils.findRequiredViewAsType(view, R.id.loginphone_authcode, "field 'loginphoneAuthcode'", EditText.class);
        View view2 = Utils.findRequiredView(view, R.id.loginphone_send_authcode, "field 'loginphoneSendAuthcode' and method 'onViewClicked'");
        v2LoginPhoneActivity.loginphoneSendAuthcode = Utils.castView(view2, R.id.loginphone_send_authcode, "field 'loginphoneSendAuthcode'", Button.class);
        this.viewLoginphoneSendAuthcode = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2LoginPhoneActivity.onViewClicked(v);
            }
        });
        // The switch link is both a field and a click source; the activity hides it and shows it
        // again during the countdown.
        View view3 = Utils.findRequiredView(view, R.id.loginphone_swtich_verityway, "field 'loginphoneSwtichVerityway' and method 'onViewClicked'");
        v2LoginPhoneActivity.loginphoneSwtichVerityway = Utils.castView(view3, R.id.loginphone_swtich_verityway, "field 'loginphoneSwtichVerityway'", TextView.class);
        this.viewLoginphoneSwtichVerityway = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2LoginPhoneActivity.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.loginphone_confirm, "field 'loginphoneConfirm' and method 'onViewClicked'");
        v2LoginPhoneActivity.loginphoneConfirm = Utils.castView(view4, R.id.loginphone_confirm, "field 'loginphoneConfirm'", Button.class);
        this.viewLoginphoneConfirm = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2LoginPhoneActivity.onViewClicked(v);
            }
        });
        // The description mentions only the method, because this id fills no activity field.
        View view5 = Utils.findRequiredView(view, R.id.loginphone_back, "method 'onViewClicked'");
        this.viewLoginphoneBack = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                v2LoginPhoneActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        V2LoginPhoneActivity v2LoginPhoneActivity = this.target;
        if (v2LoginPhoneActivity == null) {
            // A null target means unbind() has already run once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        v2LoginPhoneActivity.loginphoneHead = null;
        v2LoginPhoneActivity.loginphoneAccount = null;
        v2LoginPhoneActivity.loginphoneAccountClear = null;
        v2LoginPhoneActivity.loginphoneAuthcodeParent = null;
        v2LoginPhoneActivity.loginphoneAuthcode = null;
        v2LoginPhoneActivity.loginphoneSendAuthcode = null;
        // Once this is null, the activity's countdown callback skips its update, which is why that
        // callback checks for null.
        v2LoginPhoneActivity.loginphoneSwtichVerityway = null;
        v2LoginPhoneActivity.loginphoneConfirm = null;
        this.viewLoginphoneAccountClear.setOnClickListener(null);
        this.viewLoginphoneAccountClear = null;
        this.viewLoginphoneSendAuthcode.setOnClickListener(null);
        this.viewLoginphoneSendAuthcode = null;
        this.viewLoginphoneSwtichVerityway.setOnClickListener(null);
        this.viewLoginphoneSwtichVerityway = null;
        this.viewLoginphoneConfirm.setOnClickListener(null);
        this.viewLoginphoneConfirm = null;
        // The back view's listener is removed here, even though no activity field was ever set for
        // it.
        this.viewLoginphoneBack.setOnClickListener(null);
        this.viewLoginphoneBack = null;
    }
}
