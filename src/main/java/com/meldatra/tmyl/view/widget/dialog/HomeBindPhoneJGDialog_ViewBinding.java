/*
 * Connects the bind-phone dialog's fields to views in its inflated layout, and forwards clicks on
 * the close, receive and send-code views to onViewClicked. The constructor fills every field,
 * failing on a missing or mistyped view, and keeps the three clickable views. unbind uses those
 * views to detach their listeners; it clears everything once and refuses a second call.
 */
package com.meldatra.tmyl.view.widget.dialog;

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

/**
 * Created by ButterKnife.bind with the dialog as target and the inflated root view as source.
 */
public class HomeBindPhoneJGDialog_ViewBinding implements Unbinder {
    private HomeBindPhoneJGDialog target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View dialogCloseView;
    private View bindPhoneReceiveView;
    private View sendAuthcodeView;

    public HomeBindPhoneJGDialog_ViewBinding(final HomeBindPhoneJGDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the description text
        // names the field and method in that error. castView checks the view's type the same way.
        view = Utils.findRequiredView(source, R.id.dialog_common_close, "field 'dialogCommonClose' and method 'onViewClicked'");
        target.dialogCommonClose = Utils.castView(view, R.id.dialog_common_close, "field 'dialogCommonClose'", ImageView.class);
        dialogCloseView = view;
        // The debouncing listener sits in front of the dialog's own SingleClickAspect throttle.
        // All three clickable views forward to the same onViewClicked, which switches on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.desc1 = Utils.findRequiredViewAsType(source, R.id.desc1, "field 'desc1'", TextView.class);
        target.bindPhoneShengyushijain = Utils.findRequiredViewAsType(source, R.id.bind_phone_shengyushijain, "field 'bindPhoneShengyushijain'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_receive, "field 'bindPhoneReceive' and method 'onViewClicked'");
        target.bindPhoneReceive = Utils.castView(view, R.id.bind_phone_receive, "field 'bindPhoneReceive'", TextView.class);
        bindPhoneReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.bindphoneAuthcode = Utils.findRequiredViewAsType(source, R.id.bindphone_authcode, "field 'bindphoneAuthcode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bindphone_send_authcode, "field 'bindphoneSendAuthcode' and method 'onViewClicked'");
        target.bindphoneSendAuthcode = Utils.castView(view, R.id.bindphone_send_authcode, "field 'bindphoneSendAuthcode'", Button.class);
        sendAuthcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edittextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittextPhone'", LinearLayout.class);
        target.jgbindphone = Utils.findRequiredViewAsType(source, R.id.jgbindphone, "field 'jgbindphone'", LinearLayout.class);
        target.bind_ok_phone = Utils.findRequiredViewAsType(source, R.id.bind_ok_phone, "field 'bind_ok_phone'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeBindPhoneJGDialog target = this.target;
        // target doubles as the bound flag: it is set to null first, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled, any dialog code that runs later must null-check, as onTick does
        // for the countdown label.
        target.dialogCommonClose = null;
        target.title1 = null;
        target.desc1 = null;
        target.bindPhoneShengyushijain = null;
        target.phoneTv = null;
        target.bindPhoneReceive = null;
        target.editPhone = null;
        target.bindphoneAuthcode = null;
        target.bindphoneSendAuthcode = null;
        target.edittextPhone = null;
        target.jgbindphone = null;
        target.bind_ok_phone = null;

        // Removing the listeners stops clicks from reaching a dialog whose fields are gone.
        dialogCloseView.setOnClickListener(null);
        dialogCloseView = null;
        bindPhoneReceiveView.setOnClickListener(null);
        bindPhoneReceiveView = null;
        sendAuthcodeView.setOnClickListener(null);
        sendAuthcodeView = null;
    }
}
