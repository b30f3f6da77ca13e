/*
 * Asks the server for a cancellation SMS code, shows the returned text, and collects the code the
 * user types before handing it to a listener. The request is sent from onCreate, so once when the
 * dialog is first created, and again each time the send button is tapped. While the request runs a
 * separate loading dialog is shown, and on success the send button starts a countdown. Confirm
 * checks that the trimmed code is not empty, closes the dialog and passes the code to the
 * AuthCodeListener given to setAuthCodeListener.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.dialog.DialogHelper;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.view.widgets.CountDownButtonHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;

import io.reactivex.disposables.Disposable;

public class LogOutDialog extends Dialog {
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.loginphone_authcode)
    EditText loginphoneAuthcode;
    @BindView(R.id.loginphone_send_authcode)
    Button loginphoneSendAuthcode;
    @BindView(R.id.loginphone_authcode_parent)
    LinearLayout loginphoneAuthcodeParent;
    @BindView(R.id.loginphone_swtich_verityway)
    TextView loginphoneSwtichVerityway;
    @BindView(R.id.loginphone_confirm)
    Button loginphoneConfirm;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * A service instance built once per dialog from the shared ServiceFactory.
     */
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    private AuthCodeListener listener;

    private String message;

    /**
     * The loading dialog shown while a code request runs; it is kept so it can be dismissed on
     * success or failure.
     */
    private Dialog loadingDialog;

    /**
     * The listener may be left null, in which case confirming only closes the dialog.
     */
    public void setAuthCodeListener(AuthCodeListener listener, String message){
        this.listener = listener;
        this.message = message;
    }

    public LogOutDialog(Context context, int theme) {
        super(context);
        inflateContent(theme);
    }

    private void inflateContent(int theme){
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_logout, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAuthCode();
    }

    public void showLoading(int res) {
        // Returns early while a loading dialog is already showing, so a second request does not
        // stack another one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = DialogHelper.getInstance().createLoadingDialog(getContext(), getContext().getString(res));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Does nothing before the first showLoading call.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void requestAuthCode(){
        // onSubscribe shows the loading dialog, and both success and failure dismiss it. The
        // response is cast to String in onNext.
        api.getCancelSmsCode()
                .compose(RxSchedulers.applyResponseSchedulers())
                .subscribe(new ResponseObserver(){
                    @Override
                    public void onNext(Object o) {
                        onAuthCodeSent((String) o);
                    }
                    @Override
                    public void onFail(ApiError error) {
                        // On failure the send button is made clickable again so the user can ask
                        // for a new code.
                        ToastHelper.getInstance().showTextToast(getContext(),error.getErrorMessage());
                        dismissLoading();
                        loginphoneSendAuthcode.setClickable(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(R.string.waitting);
                    }

                    // The returned text is shown in the phone field and also as a toast. A
                    // countdown, created with the arguments 60 and 1, then takes over the send
                    // button and makes it clickable again when it finishes.
                    private void onAuthCodeSent(String s){
                        dismissLoading();
                        phone.setText(s);
                        ToastHelper.getInstance().showTextToast(getContext(),s);
                        CountDownButtonHelper countDown = new CountDownButtonHelper(loginphoneSendAuthcode,60,1);
                        countDown.setOnFinishListener(this::onCountdownFinished);
                        countDown.start();
                    }

                    private void onCountdownFinished(){
                        loginphoneSendAuthcode.setClickable(true);
                    }
                });
    }

    @OnClick({R.id.loginphone_send_authcode, R.id.loginphone_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginphone_send_authcode:
                // The send button is made unclickable before the request; it becomes clickable
                // again when the request fails or the countdown finishes.
                view.setClickable(false);
                requestAuthCode();
                break;
            // Empty or whitespace-only input keeps the dialog open and shows a hint; otherwise the
            // dialog closes before the listener runs.
            case R.id.loginphone_confirm:
                String authCode = loginphoneAuthcode.getText().toString().trim();
                if (TextUtils.isEmpty(authCode)) {
                    ToastHelper.getInstance().showToast(getContext(), R.string.hint_please_input_authcode);
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onClick(authCode);
                }
                break;
        }
    }

    /**
     * Receives the trimmed, non-empty code the user typed.
     */
    public interface AuthCodeListener {
        void onClick(String authCode);
    }
}
