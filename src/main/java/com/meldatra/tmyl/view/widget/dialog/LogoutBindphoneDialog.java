package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.CancelAccountRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.network.ServiceFactory;

/** Cancelling the account: a code sent to the bound phone confirms it, then the user is logged out. */
public class LogoutBindphoneDialog extends Dialog {
    private final EditText code;
    private final SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    public LogoutBindphoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_logoutbindphone, null);
        setContentView(view);
        code = (EditText) view.findViewById(R.id.logoutbindphone_authcode);
        view.findViewById(R.id.logoutbindphone_send_authcode).setOnClickListener(v -> sendCode());
        view.findViewById(R.id.logoutbindphone_confirm).setOnClickListener(v -> cancelAccount());
        view.findViewById(R.id.logoutbindphone_exit).setOnClickListener(v -> dismiss());
    }

    private void sendCode() {
        api.getCancelSmsCode().compose(RxSchedulers.ioToMain()).subscribe(new ResponseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                ToastHelper.getInstance().showToastRes(getContext(), R.string.code_sent);
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
            }
        });
    }

    private void cancelAccount() {
        CancelAccountRequest request = new CancelAccountRequest();
        request.setCode(code.getText().toString().trim());
        api.getCancelAccount(request).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismiss();
                UserManager.getInstance().logout(getContext());
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
            }
        });
    }
}
