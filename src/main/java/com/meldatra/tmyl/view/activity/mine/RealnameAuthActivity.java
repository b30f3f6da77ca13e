/*
 * Collects a real name and ID card number, validates them and sends them with the entry scene to
 * RealPersonPresenter, which reports back through the showRealPersonLoading, showRealPersonError
 * and showRealPersonVer callbacks. Depending on that reply, the screen either stops with a
 * message, asks for confirmation, or opens HeadAuth2Activity for a face check. The face check
 * result arrives as a HeadAuthEvent on RxBus, and its token is sent with the same request object
 * to ChatApi. On success the user info is refreshed and the screen closes. The single
 * realPersonRequest field carries scene, name, card number, the forcibly flag and token across all
 * these steps.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.validation.core.AgreementException;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.validation.rules.IdCardValidator;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.bean.rxbus.MainTabRefreshEvent;
import com.meldatra.tmyl.callback.OnSuccessCallback;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.contract.RealPersonVerContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RealPersonPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.widget.dialog.AuthCancellationDialog;

/**
 * 实名认证
 */
public class RealnameAuthActivity extends BaseActivity implements RealPersonVerContract.View2 {

    @BindView(R.id.idcardauth_agreement)
    CheckBox idcardauthAgreement; // 勾选协议
    @BindView(R.id.idcardauth_name)
    EditText idcardauthName;  // 名字
    @BindView(R.id.idcardauth_number)
    EditText idcardauthNumber;   // 身份证号码

    /**
     * Reused for the whole life of the screen, so once setForcibly(true) is called it stays true
     * for every later submission.
     */
    private RealPersonRequest realPersonRequest = new RealPersonRequest();
    /**
     * True when the screen is entered with no way back; it then also blocks the back action and,
     * after success, connects chat and opens the main screen.
     */
    private boolean hideBackButton;

    /**
     * Shows a toast instead of opening the screen when the current user is already face verified;
     * otherwise launches the class HybridRouter supplies, passing the scene and back-button flag
     * under the keys initData reads.
     */
    public static void start(Context context, RealPersonCheckScene scene, boolean hideBackButton) {
        if (UserManager.getInstance().getUser().isFaceVerify()) {
            ToastHelper.toast().show(context, R.string.hint_has_realnameverify);
        } else {
            Intent intent = new Intent(context, HybridRouter.getRealNameAuthActivityClass());
            intent.putExtra("realPersonCheckScene", scene);
            intent.putExtra("hideBackBtn", hideBackButton);
            context.startActivity(intent);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return newRealnamePresenter();
    }

    /**
     * Public with a RealPersonPresenter return type, so submitAuth's cast of mPresenter holds even
     * if a subclass overrides it.
     */
    public RealPersonPresenter newRealnamePresenter() {
        return new RealPersonPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_realnameauth;
    }

    @Override
    public void initData(Bundle extras) {
        setTitle(R.string.realname_auth);
        // The fallback is the field's own value, false on a fresh instance.
        hideBackButton = getIntent().getBooleanExtra("hideBackBtn", hideBackButton);
        RealPersonCheckScene scene = (RealPersonCheckScene) getIntent().getSerializableExtra("realPersonCheckScene");
        // The scene is stored once here and travels with both the presenter check and the later
        // ChatApi submission.
        realPersonRequest.setScene(scene);

        idcardauthAgreement.setChecked(AppConfig.getConfig().isAutoSelect());

        if (hideBackButton) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @SingleClick
    @OnClick(R.id.idcardauth_confirm)
    public void onViewClicked() {
        // validateInput throws at the first failed check, name first, then ID card, then
        // agreement, and submitAuth is the step that runs after it.
        RxHelper.validate(
                this::validateInput,
                this::submitAuth);
    }

    private void validateInput() throws Exception {
        FormValidator.checkNotEmpty(idcardauthName, true)
                .orThrow(R.string.hint_please_input_realname);
        IdCardValidator.checkIdCard(idcardauthNumber, true)
                .orThrow(R.string.hint_please_input_right_idcard);

        if (!idcardauthAgreement.isChecked()) {
            throw new AgreementException("请先同意实名认证要求");
        }
    }

    private void submitAuth(Boolean checked) throws Exception {
        // Values are trimmed, so surrounding spaces are not sent.
        realPersonRequest.setName(idcardauthName.getText().toString().trim());
        realPersonRequest.setCardNo(idcardauthNumber.getText().toString().trim());

        RealPersonPresenter presenter = (RealPersonPresenter) mPresenter;
        presenter.checkRealPersonVer(realPersonRequest);
    }

    @Override
    public void handleBackPressed() {
        // With no back button the back action is swallowed completely.
        if (hideBackButton) {
            return;
        }
        // In the LOW_INCOME and WITHDRAW_INFO_FAIL scenes the user must finish verification before
        // leaving, so only a toast is shown.
        if ((realPersonRequest != null && realPersonRequest.getScene() == RealPersonCheckScene.LOW_INCOME)
                || realPersonRequest.getScene() == RealPersonCheckScene.WITHDRAW_INFO_FAIL) {
            ToastHelper.toast().show(getActivity(), R.string.pleaseCompleteCertificationFirst);
        } else {
            super.handleBackPressed();
        }
    }

    @Override
    protected void subscribeEvents() {
        RxBus.subscribe(this, HeadAuthEvent.class, event -> onHeadAuthEvent(event));
    }

    private void onHeadAuthEvent(HeadAuthEvent event) throws Exception {
        if (event.isAuth()) {
            // 验证成功
            ToastHelper.toast().show(getActivity(), R.string.detection_successful);
            // Verification is posted to the handler rather than run directly inside the event
            // callback.
            HandlerUtils.getHandler().post(() -> verifyWithToken(event));
        } else {
            ToastHelper.toast().show(getActivity(), R.string.detection_failure);
        }
    }

    /**
     * 验证是否是真人
     */
    private void verifyWithToken(HeadAuthEvent event) {
        submitVerification(event.getToken());
    }

    // 提交人脸识别结果，成功后刷新用户信息
    private void submitVerification(String token) {
        // The token joins the name, card number, scene and forcibly flag already on the request,
        // so the server receives them all together.
        realPersonRequest.setToken(token);
        ChatApi.getInstance().getRealPersonCer(realPersonRequest, new RealPersonCallback() {
            @Override
            public void onRequestStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onRequestError(String msg) {
                ToastHelper.toast().showMessage(getActivity(), msg);
                dismissLoading();
            }

            @Override
            public void onRequestSuccess(boolean success) {
                // On success the user info is refreshed before closing, so the stored user
                // reflects the new verification state.
                UserManager.getInstance().refreshUserInfo(RealnameAuthActivity.this, new OnSuccessCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleUserInfo((UserInfoBean) o);
                    }

                    public void handleUserInfo(UserInfoBean bean) {
                        dismissLoading();
                        // Tells the main tabs to reload now that the user is verified.
                        RxBus.post(new MainTabRefreshEvent());
                        ToastHelper.toast().show(getActivity(), R.string.auth_success);
                        finish();
                        // finish runs first; when the screen was entered without a back button,
                        // chat is connected and the main screen opened so the user is not left
                        // with nothing.
                        if (hideBackButton) {
                            RongCloudManager.getInstance().connect();
                            launchActivity(HybridRouter.getMainActivityClass());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard left open by the name and ID fields.
        hideSoftInput();
    }

    @Override
    public void showRealPersonLoading() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showRealPersonError(String msg) {
        dismissLoading();
        ToastHelper.toast().showMessage(this, msg);
    }

    @Override
    public void showRealPersonVer(RealPersonVerResponse response) {
        dismissLoading();
        // A null reply skips every check and goes straight to the face check.
        if (response != null) {
            if (response.isGenderWarning()) {
                // On a gender warning the result is only handled after the user acts on the
                // warning dialog.
                ToastHelper.dialogs().showGenderWarningDialog(getSupportFragmentManager(),
                        () -> onVerifyResult(response)
                );
            } else {
                showVerifyResult(response);
            }
        } else {
            // 去人脸识别
            HeadAuth2Activity.startHeadAuth(getActivity());
        }
    }

    private void onVerifyResult(RealPersonVerResponse response) {
        showVerifyResult(response);
    }

    private void showVerifyResult(RealPersonVerResponse response) {
        // A passing result leads to the face check; a failing one either asks for confirmation or
        // just shows the server message.
        if (!response.isPass()) {
            // 不通过本次验证
            if (response.isNeedConfirm()) {
                ToastHelper.dialogs().showAuthCancellationDialog(ActivityStack.getInstance().currentActivity(), getString(R.string.validation_tips2), response,
                        new AuthCancellationDialog.CancellationListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {
                            }

                            @Override
                            public void onButtonClick(Dialog dialog) {
                                dialog.dismiss();
                                // Confirming marks the request as forced, and that flag is sent
                                // with the later token submission.
                                realPersonRequest.setForcibly(true);
                                HeadAuth2Activity.startHeadAuth(getActivity());
                            }
                        });

            } else {
                ToastHelper.toast().showMessage(getActivity(), response.getMsg());
            }

        } else {
            // 去人脸识别
            HeadAuth2Activity.startHeadAuth(getActivity());
        }
    }
}
