/*
 * Binds RedpkgDialog's view fields to views found by id in a source view, and routes taps on the
 * open, close and view controls to RedpkgDialog.onClick. The constructor resolves every required
 * view, casting each to its field's type, and attaches a debouncing listener to the three
 * clickable ones. unbind undoes this by nulling the fields and detaching the listeners, and it may
 * run only once per binding.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class RedpkgDialog_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, and its being null is how a second unbind is detected.
     */
    private RedpkgDialog target;
    /**
     * The clickable views are kept so that unbind can detach their listeners after the target's
     * fields are gone.
     */
    private View openClickView;
    private View closeClickView;
    private View viewClickView;

    public RedpkgDialog_ViewBinding(final RedpkgDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view is not of
        // the given type; the quoted text names the field in that error.
        target.dialogRedpkgAvatar = Utils.findRequiredViewAsType(source, R.id.dialog_redpkg_avatar, "field 'dialogRedpkgAvatar'", ImageView.class);
        target.dialogRedpkgName = Utils.findRequiredViewAsType(source, R.id.dialog_redpkg_name, "field 'dialogRedpkgName'", BTextView.class);
        target.dialogRedpkgUserinfo = Utils.findRequiredViewAsType(source, R.id.dialog_redpkg_userinfo, "field 'dialogRedpkgUserinfo'", LinearLayout.class);
        target.dialogRedpkgDesc = Utils.findRequiredViewAsType(source, R.id.dialog_redpkg_desc, "field 'dialogRedpkgDesc'", TextView.class);
        View view;
        // The lookup and the cast are split here because this one view both fills a field and
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.dialog_redpkg_open, "field 'dialogRedpkgOpen' and method 'onClick'");
        target.dialogRedpkgOpen = Utils.castView(view, R.id.dialog_redpkg_open, "field 'dialogRedpkgOpen'", ImageView.class);
        openClickView = view;
        // DebouncingOnClickListener filters rapid repeat taps, and all three listeners pass the
        // tapped view on so that onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_redpkg_close, "field 'dialogRedpkgClose' and method 'onClick'");
        target.dialogRedpkgClose = Utils.castView(view, R.id.dialog_redpkg_close, "field 'dialogRedpkgClose'", ImageView.class);
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_redpkg_view, "field 'dialogRedpkgView' and method 'onClick'");
        target.dialogRedpkgView = Utils.castView(view, R.id.dialog_redpkg_view, "field 'dialogRedpkgView'", TextView.class);
        viewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.dialogRedpkgCoins = Utils.findRequiredViewAsType(source, R.id.dialog_redpkg_coins, "field 'dialogRedpkgCoins'", TextView.class);
        target.dialogRedpkgAward = Utils.findRequiredViewAsType(source, R.id.dialog_redpkg_award, "field 'dialogRedpkgAward'", LinearLayout.class);
        target.dialogRedpkgDesc2 = Utils.findRequiredViewAsType(source, R.id.dialog_redpkg_desc2, "field 'dialogRedpkgDesc2'", TextView.class);
        target.dialogRedpkgTitle = Utils.findRequiredViewAsType(source, R.id.dialog_redpkg_title, "field 'dialogRedpkgTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RedpkgDialog target = this.target;
        // A second unbind throws, because the target reference was already cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped before its fields are cleared, so a failure partway
            // through still counts as unbound.
            this.target = null;
            target.dialogRedpkgAvatar = null;
            target.dialogRedpkgName = null;
            target.dialogRedpkgUserinfo = null;
            target.dialogRedpkgDesc = null;
            target.dialogRedpkgOpen = null;
            target.dialogRedpkgClose = null;
            target.dialogRedpkgView = null;

            target.dialogRedpkgCoins = null;
            target.dialogRedpkgAward = null;
            target.dialogRedpkgDesc2 = null;
            target.dialogRedpkgTitle = null;
            // Detaching the listeners stops the anonymous classes, which capture the target, from
            // keeping the dialog reachable through its views.
            this.openClickView.setOnClickListener(null);
            this.openClickView = null;
            this.closeClickView.setOnClickListener(null);
            this.closeClickView = null;
            this.viewClickView.setOnClickListener(null);
            this.viewClickView = null;
        }
    }
}
