/*
 * Asks the user to confirm a call by typing the locked voice price, then reports the choice
 * through CallConfirmListener. The caller must set the public listener and bookingInfo fields
 * after construction, since onViewClicked reads them on every tap. Hang-up calls onHangUp and
 * closes the dialog. Answer checks the typed price against bookingInfo and only then calls answer,
 * hides the keyboard and closes.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.util.KeyboardUtils;
import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;

public class CallConfirmDialog extends Dialog {
    @BindView(R.id.callconfirm_title)
    public TextView callconfirmTitle;
    @BindView(R.id.callconfirm_coin_price)
    EditText callconfirmCoinPrice;
    /**
     * Set by the caller; while it is null, neither button closes the dialog.
     */
    public CallConfirmListener listener;
    /**
     * Source of the price the user must type; while it is null, answering always shows the
     * wrong-price toast.
     */
    public BeforeChatInfoResponse bookingInfo;

    public CallConfirmDialog(Context context) {
        super(context, R.style.ACPLDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_callconfirm, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.callconfirm_hungup, R.id.callconfirm_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.callconfirm_hungup:
                if (listener != null) {
                    listener.onHangUp();
                    dismiss();
                }
                break;
            case R.id.callconfirm_answer:
                // answering requires the user to type the locked price exactly
                if (bookingInfo != null && TextUtils.equals(callconfirmCoinPrice.getText().toString().trim(), bookingInfo.getLockedVoicePrice() + "")) {
                    if (listener != null) {
                        listener.answer();
                        KeyboardUtils.hideKeyboard(getContext(), callconfirmCoinPrice);
                        dismiss();
                    }
                } else {
                    DialogHelper.prepareToast();
                    ToastUtil.showTextRes(getContext(), R.string.hint_please_input_right_lockprice);
                }
                break;
        }
    }

    public interface CallConfirmListener {
        void onHangUp();

        void answer();
    }
}
