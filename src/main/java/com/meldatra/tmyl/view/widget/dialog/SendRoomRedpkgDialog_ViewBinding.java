package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

/** Binds the views of SendRoomRedpkgDialog and wires its clickable ones to onViewClicked; unbind() clears them. */
public class SendRoomRedpkgDialog_ViewBinding implements Unbinder {
    private SendRoomRedpkgDialog target;
    private View viewSendroomredpkgClose;
    private View viewSendroomredpkgRecharge;
    private View viewSendroomredpkgPublish;

    public SendRoomRedpkgDialog_ViewBinding(final SendRoomRedpkgDialog target, View source) {
        this.target = target;

        View view;
        target.sendroomredpkgAmount = Utils.findRequiredViewAsType(source, R.id.sendroomredpkg_amount, "field 'sendroomredpkgAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sendroomredpkg_recharge, "field 'sendroomredpkgRecharge' and method 'onViewClicked'");
        target.sendroomredpkgRecharge = Utils.castView(view, R.id.sendroomredpkg_recharge, "field 'sendroomredpkgRecharge'", TextView.class);
        viewSendroomredpkgRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sendroomredpkgCoincount = Utils.findRequiredViewAsType(source, R.id.sendroomredpkg_coincount, "field 'sendroomredpkgCoincount'", EditText.class);
        target.sendroomredpkgRedpkgcount = Utils.findRequiredViewAsType(source, R.id.sendroomredpkg_redpkgcount, "field 'sendroomredpkgRedpkgcount'", EditText.class);
        target.sendroomredpkgTotalAmount = Utils.findRequiredViewAsType(source, R.id.sendroomredpkg_total_amount, "field 'sendroomredpkgTotalAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sendroomredpkg_publish, "field 'sendroomredpkgPublish' and method 'onViewClicked'");
        target.sendroomredpkgPublish = Utils.castView(view, R.id.sendroomredpkg_publish, "field 'sendroomredpkgPublish'", TextView.class);
        viewSendroomredpkgPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sendroomredpkg_close, "method 'onViewClicked'");
        viewSendroomredpkgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendRoomRedpkgDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendroomredpkgAmount = null;
        target.sendroomredpkgRecharge = null;
        target.sendroomredpkgCoincount = null;
        target.sendroomredpkgRedpkgcount = null;
        target.sendroomredpkgTotalAmount = null;
        target.sendroomredpkgPublish = null;

        viewSendroomredpkgClose.setOnClickListener(null);
        viewSendroomredpkgClose = null;
        viewSendroomredpkgRecharge.setOnClickListener(null);
        viewSendroomredpkgRecharge = null;
        viewSendroomredpkgPublish.setOnClickListener(null);
        viewSendroomredpkgPublish = null;
    }
}
