/*
 * Shows the user's bound phone number in masked form and walks them through changing it. Tapping
 * the update link reveals two buttons. Confirm opens an update-phone dialog. Auth is allowed only
 * after a face check has already passed, and it opens a dialog whose callback starts
 * HeadAuth2Activity. That activity's result comes back as a HeadAuthEvent on RxBus, and a passing
 * result sends a real-person check with the returned token to ChatApi, whose callback drives the
 * loading dialog and the final tip. An UpdatePhoneEvent refreshes the masked number the same way
 * onResume does.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FaceVerifyScene;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.request.FaceVerifyRequest;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.bean.rxbus.UpdatePhoneEvent;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.BindUpdateContract;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.presenter.DefaultPresenter2;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.BTextView;

public class BindUpdatePhoneActivity extends BaseActivity2 implements BindUpdateContract {
    @BindView(R.id.phone)
    BTextView phone;
    @BindView(R.id.update_phone)
    TextView updatePhone;
    @BindView(R.id.bindphone_confirm)
    Button bindphoneConfirm;
    @BindView(R.id.bindphone_auth)
    Button bindphoneAuth;
    FaceVerifyRequest faceVerifyRequest = new FaceVerifyRequest(FaceVerifyScene.NORMAL);

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindupdatephone;
    }

    public DefaultPresenter2 createPresenter() {
        return new DefaultPresenter2();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle(R.string.phonebind);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The regex keeps the first three and last four of eleven consecutive digits and stars the
        // middle four, so 12345678901 becomes 123****8901; shorter runs of digits stay unchanged.
        // Reading the number again in onResume shows the current one whenever the screen returns
        // to the front.
        phone.setText(UserManager.getInstance().getUserInfo().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        bindphoneConfirm.setText(getString(R.string.bindphone_confirm, UserManager.getInstance().getUserInfo().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})",
                "$1****$2")));
    }

    @OnClick({R.id.update_phone, R.id.bindphone_confirm, R.id.bindphone_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bindphone_confirm:
                ToastHelper.getDialogs().showUpdatePhoneDialog(getActivity());
                break;
            case R.id.update_phone:
                // Only reveals the two buttons; nothing in this class hides them again.
                bindphoneConfirm.setVisibility(View.VISIBLE);
                bindphoneAuth.setVisibility(View.VISIBLE);
                break;
            case R.id.bindphone_auth:
                // The auth route needs an earlier face verification on the user record. Without
                // it, a toast is shown and no dialog opens.
                if (!UserManager.getInstance().getUserInfo().isFaceVerify()) {
                    ToastHelper.getInstance().showToastRes(getActivity(), R.string.please_verify_the_real_person_first);
                    return;
                }
                ToastHelper.getDialogs().showAuthUpdatePhoneDialog(getActivity(), () -> {
                    //调起人脸认证
                    openHeadAuth();
                });

                break;
        }
    }

    private void openHeadAuth() {
        HeadAuth2Activity.startHeadAuth(this);
    }

    @Override
    protected void registerEvents() {
        // Both subscriptions are keyed on this activity, so the face check result and the phone
        // change arrive here rather than as activity results.
        RxBus.subscribe(this, HeadAuthEvent.class, this::onHeadAuth);
        RxBus.subscribe(this, UpdatePhoneEvent.class, this::onUpdatePhone);
    }

    private void onHeadAuth(HeadAuthEvent event) throws Exception {
        if (event.isAuth()) {
            ToastHelper.getInstance().showToastRes(getActivity(), R.string.detection_successful);
            // Posting to the main handler means the network request and its loading dialog start
            // on the main thread after this event handler returns.
            HandlerUtils.getMainHandler().post(() -> {
                onHeadAuthPosted(event);
            });
        } else {
            ToastHelper.getInstance().showToastRes(getActivity(), R.string.detection_failure);
        }
    }

    private void onHeadAuthPosted(HeadAuthEvent event) {
        checkRealPerson(event.getToken());
    }

    private void onUpdatePhone(UpdatePhoneEvent event) throws Exception {
        // Uses the same masking as onResume, so the field and the confirm label show the new
        // number without leaving the screen.
        phone.setText(UserManager.getInstance().getUserInfo().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        bindphoneConfirm.setText(getString(R.string.bindphone_confirm, UserManager.getInstance().getUserInfo().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})",
                "$1****$2")));
    }

    private void checkRealPerson(String token) {
        RealPersonRequest request = new RealPersonRequest();
        // The request carries the MODIFY_MOBILE scene and the token taken from the HeadAuthEvent.
        request.setScene(RealPersonCheckScene.MODIFY_MOBILE);
        request.setToken(token);
        ChatApi.getInstance().getRealPersonCer(request, new RealPersonCallback() {

            @Override
            public void onStart() {
                BindUpdatePhoneActivity.this.showLoading(R.string.waitting);
            }

            @Override
            public void onError(String error) {
                // Errors show the message before closing the loading dialog that onStart opened.
                ToastHelper.getInstance().showToast(BindUpdatePhoneActivity.this.getActivity(), error);
                BindUpdatePhoneActivity.this.hideLoadingDialog();
            }

            @Override
            public void onSuccess(boolean data) {
                BindUpdatePhoneActivity.this.hideLoadingDialog();
                // A completed call can still report false. That case shows the failure toast, and
                // only true shows the success tip.
                if (!data) {
                    ToastHelper.getInstance().showToast(BindUpdatePhoneActivity.this.getActivity(), R.string.detection_failure);
                    return;
                }
                ToastHelper.getDialogs().showTip(BindUpdatePhoneActivity.this.getActivity(), null, getString(R.string.update_phone_success));
            }
        });
    }
}
