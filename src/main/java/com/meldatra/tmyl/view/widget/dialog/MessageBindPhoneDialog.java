package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;

/** Asks for a phone number and its SMS code and hands both to the caller, which binds them. */
public class MessageBindPhoneDialog extends Dialog {
    private final EditText phone;
    private final EditText code;
    private int bindPhoneType;
    private MessageBindListener listener;

    public interface MessageBindListener {
        void onBind(String mobile, String code);
    }

    public MessageBindPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_messagebindphone, null);
        setContentView(view);
        phone = (EditText) view.findViewById(R.id.messagebindphone_phone);
        code = (EditText) view.findViewById(R.id.messagebindphone_code);
        view.findViewById(R.id.messagebindphone_send).setOnClickListener(v -> sendCode());
        view.findViewById(R.id.messagebindphone_confirm).setOnClickListener(v -> confirm());
        view.findViewById(R.id.messagebindphone_close).setOnClickListener(v -> dismiss());
    }

    public void setBindInfo(int bindPhoneType, MessageBindListener listener) {
        this.bindPhoneType = bindPhoneType;
        this.listener = listener;
    }

    private void sendCode() {
        String mobile = phone.getText().toString().trim();
        if (mobile.length() != 11) {
            ToastHelper.getInstance().showToastRes(getContext(), R.string.error_phone_invalid);
            return;
        }
        ServiceFactory.getInstance().create(SAPI.class).getSmsCode(new SmsCodeRequest(mobile))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastHelper.getInstance().showToastRes(getContext(), R.string.code_sent);
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
                    }
                });
    }

    private void confirm() {
        String mobile = phone.getText().toString().trim();
        String smsCode = code.getText().toString().trim();
        if (mobile.length() != 11 || TextUtils.isEmpty(smsCode)) {
            ToastHelper.getInstance().showToastRes(getContext(), R.string.error_phone_invalid);
            return;
        }
        dismiss();
        if (listener != null) {
            listener.onBind(mobile, smsCode);
        }
    }
}
