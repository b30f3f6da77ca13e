/*
 * Wires AccountLockDialog to its layout. The three text views become fields, and the acknowledge
 * button is both bound as a field and given a listener that calls onViewClicked. The button view
 * is kept so unbind can remove its listener; unbind also clears every field and refuses to run
 * twice.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AccountLockDialog_ViewBinding implements Unbinder {
    private AccountLockDialog target;
    private View iknowButtonView;

    public AccountLockDialog_ViewBinding(AccountLockDialog accountLockDialog, View view) {
        this.target = accountLockDialog;
        accountLockDialog.accountlockTitle = Utils.findRequiredViewAsType(view, R.id.accountlock_title, "field 'accountlockTitle'", TextView.class);
        accountLockDialog.accountlockDes = Utils.findRequiredViewAsType(view, R.id.accountlock_des, "field 'accountlockDes'", TextView.class);
        accountLockDialog.accountlockContnet = Utils.findRequiredViewAsType(view, R.id.accountlock_contnet, "field 'accountlockContnet'", TextView.class);
        // Found as a plain View first, so the same instance can take the click listener and also
        // be cast to a TextView for the field.
        View butterknifeView = Utils.findRequiredView(view, R.id.accountlock_iknow, "field 'accountlockIknow' and method 'onViewClicked'");
        accountLockDialog.accountlockIknow = Utils.castView(butterknifeView, R.id.accountlock_iknow, "field 'accountlockIknow'", TextView.class);
        this.iknowButtonView = butterknifeView;
        // ButterKnife's debouncing listener filters repeated taps before the call reaches
        // onViewClicked, which then applies its own SingleClick interval check.
        butterknifeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                accountLockDialog.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountLockDialog accountLockDialog = this.target;
        if (accountLockDialog != null) {
            this.target = null;
            accountLockDialog.accountlockTitle = null;
            accountLockDialog.accountlockDes = null;
            accountLockDialog.accountlockContnet = null;
            accountLockDialog.accountlockIknow = null;
            // Removing the listener drops the button's reference back to the dialog.
            this.iknowButtonView.setOnClickListener(null);
            this.iknowButtonView = null;
            return;
        }
        // Reached on a second unbind, after target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
