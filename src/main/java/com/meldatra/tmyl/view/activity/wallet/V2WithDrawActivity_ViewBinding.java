/*
 * Connects V2WithDrawActivity's annotated fields and its onViewClicked handler to the views under
 * a given root. The constructor finds each view by id, fails if one is missing or of the wrong
 * type, and fills the activity's fields. Three of those views also get click listeners that
 * forward to onViewClicked. unbind undoes all of this by clearing the fields and the listeners,
 * and it may be called only once per binding.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.youth.banner.Banner;

public class V2WithDrawActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null marks the binding as already released.
     */
    private V2WithDrawActivity target;
    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity's fields have been cleared.
     */
    private View viewSubmitWithdrawalRequest;
    private View viewBindTypeAcount;
    private View viewBindBankTypeAcount;

    public V2WithDrawActivity_ViewBinding(final V2WithDrawActivity target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or the view has another type.
        target.balanceAccount = Utils.findRequiredViewAsType(source, R.id.balance_account, "field 'balanceAccount'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
        target.btnWithdrawal = Utils.findRequiredViewAsType(source, R.id.btn_withdrawal, "field 'btnWithdrawal'", LinearLayout.class);
        target.typeAccount = Utils.findRequiredViewAsType(source, R.id.type_account, "field 'typeAccount'", TextView.class);
        target.typeIconAcount = Utils.findRequiredViewAsType(source, R.id.type_icon_acount, "field 'typeIconAcount'", ImageView.class);
        View view;
        // The view is found first and cast separately, so a lookup failure names both the field
        // and the handler method.
        view = Utils.findRequiredView(source, R.id.submit_withdrawal_request, "field 'submitWithdrawalRequest' and method 'onViewClicked'");
        target.submitWithdrawalRequest = Utils.castView(view, R.id.submit_withdrawal_request, "field 'submitWithdrawalRequest'", TextView.class);
        viewSubmitWithdrawalRequest = view;
        // The debouncing listener ignores clicks that arrive in quick succession before passing
        // the view on to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.typeAcount = Utils.findRequiredViewAsType(source, R.id.type_acount, "field 'typeAcount'", TextView.class);
        // Same pattern as the submit button: the field is assigned and the view is kept for
        // unbinding. A click opens the Alipay binding screen.
        view = Utils.findRequiredView(source, R.id.bind_type_acount, "field 'bindTypeAcount' and method 'onViewClicked'");
        target.bindTypeAcount = Utils.castView(view, R.id.bind_type_acount, "field 'bindTypeAcount'", TextView.class);
        viewBindTypeAcount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.bankIconAcount = Utils.findRequiredViewAsType(source, R.id.bank_icon_acount, "field 'bankIconAcount'", ImageView.class);
        target.bankAcount = Utils.findRequiredViewAsType(source, R.id.bank_acount, "field 'bankAcount'", TextView.class);
        // The bank binding entry is wired the same way as the Alipay one.
        view = Utils.findRequiredView(source, R.id.bind_bank_type_acount, "field 'bindBankTypeAcount' and method 'onViewClicked'");
        target.bindBankTypeAcount = Utils.castView(view, R.id.bind_bank_type_acount, "field 'bindBankTypeAcount'", TextView.class);
        viewBindBankTypeAcount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
        target.rbBank = Utils.findRequiredViewAsType(source, R.id.rb_bank, "field 'rbBank'", RadioButton.class);
        target.WithdrawItem = Utils.findRequiredViewAsType(source, R.id.WithdrawItem, "field 'WithdrawItem'", RecyclerView.class);
        target.btnWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.btn_withdrawal_amount, "field 'btnWithdrawalAmount'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.withdrawalType = Utils.findRequiredViewAsType(source, R.id.withdrawalType, "field 'withdrawalType'", LinearLayout.class);
        target.edittext_Linear = Utils.findRequiredViewAsType(source, R.id.edittext_Linear, "field 'edittext_Linear'", LinearLayout.class);
        target.inputAcount = Utils.findRequiredViewAsType(source, R.id.inputAcount, "field 'inputAcount'", EditText.class);
    }

    @Override
    public void unbind() {
        V2WithDrawActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, so any repeated call is caught by the check above.
        this.target = null;
        
        target.balanceAccount = null;
        target.account = null;
        target.btnWithdrawal = null;
        target.typeAccount = null;
        target.typeIconAcount = null;
        target.submitWithdrawalRequest = null;
        target.typeAcount = null;
        target.bindTypeAcount = null;
        target.remark = null;
        target.bankIconAcount = null;
        target.bankAcount = null;
        target.bindBankTypeAcount = null;
        target.rbAlipay = null;
        target.rbBank = null;
        target.WithdrawItem = null;
        target.btnWithdrawalAmount = null;
        target.banner = null;
        target.withdrawalType = null;
        target.edittext_Linear = null;
        target.inputAcount = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        viewSubmitWithdrawalRequest.setOnClickListener(null);
        viewSubmitWithdrawalRequest = null;
        viewBindTypeAcount.setOnClickListener(null);
        viewBindTypeAcount = null;
        viewBindBankTypeAcount.setOnClickListener(null);
        viewBindBankTypeAcount = null;
    }
}
