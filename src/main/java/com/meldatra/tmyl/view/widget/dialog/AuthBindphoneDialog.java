package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;

/** Confirms the bound phone by an SMS code before an authenticated change. */
public class AuthBindphoneDialog extends Dialog {
    EditText logoutbindphonePhone;
    EditText logoutbindphoneAuthcode;
    Button logoutbindphoneSendAuthcode;
    Button logoutbindphoneConfirm;
    TextView logoutbindphoneExit;
    private final SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    public AuthBindphoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_authbindphone, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void onViewClicked(View view) {
        String mobile = logoutbindphonePhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.logoutbindphone_send_authcode:
                api.getSmsCode(new SmsCodeRequest(mobile)).compose(RxSchedulers.applySchedulers()).subscribe(new Reply(R.string.code_sent, false));
                break;
            case R.id.logoutbindphone_confirm:
                api.OtherVerifySmsCode(new VerifySmsCodeRequest(mobile, logoutbindphoneAuthcode.getText().toString().trim()))
                        .compose(RxSchedulers.applySchedulers()).subscribe(new Reply(R.string.verify_success, true) {
                            @Override
                            public void onSuccess(Object o) {
                                onVerified(mobile);
                                super.onSuccess(o);
                            }
                        });
                break;
            case R.id.logoutbindphone_exit:
                dismiss();
                break;
        }
    }

    /** The number's code was accepted. */
    protected void onVerified(String mobile) {
    }

    private class Reply extends ResponseObserver<Object> {
        private final int okText;
        private final boolean close;

        Reply(int okText, boolean close) {
            this.okText = okText;
            this.close = close;
        }

        @Override
        public void onSuccess(Object o) {
            ToastHelper.getInstance().showToastRes(getContext(), okText);
            if (close) {
                dismiss();
            }
        }

        @Override
        public void onError(ApiError error) {
            ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
        }
    }
}
