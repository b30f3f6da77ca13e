/*
 * Identity verification screen: it collects a real name and an ID-card number, checks both, and
 * passes the trimmed values to IdcardAuthPresenter. The presenter reports progress, errors and
 * success back through the IView callbacks below. initView reads isFromRegister from the intent.
 * When that flag is true, a right-side title action opens the hybrid page as a skip, and a
 * successful submit also opens it before the screen finishes.
 */
package com.meldatra.tmyl.view_v2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validation.core.ValidationRunner;
import com.comm.lib.validation.rule.IdCardRule;
import com.comm.lib.validation.rule.NotEmptyRule;
import com.comm.lib.view.base.BaseMvpActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.contract.IdcardAuthContract;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.hybrid.HybridLauncher;
import com.meldatra.tmyl.presenter.IdcardAuthPresenter;

public class V2IdcardAuthActivity extends BaseMvpActivity implements IdcardAuthContract.IView {

    @BindView(R.id.idcardauth_confirm)
    Button idcardauthConfirm;
    @BindView(R.id.idcardauth_name)
    EditText idcardauthName;
    @BindView(R.id.idcardauth_number)
    EditText idcardauthNumber;

    /**
     * This stays false unless the intent has extras holding isFromRegister set to true; with no
     * extras at all it is left false.
     */
    private boolean fromRegister;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_v2idcardauth;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new IdcardAuthPresenter();
    }

    @Override
    public final void initView() {
        setTitle(R.string.idcard_auth);
        if (getIntent().getExtras() != null) {
            fromRegister = getIntent().getExtras().getBoolean("isFromRegister", false);
        }
        if (fromRegister) {
            // The skip action is added only for the registration flow; other entry points get no
            // right-side text.
            setRightText(R.string.jump, this::openJumpPage);
        }
    }

    private void openJumpPage(View view){
        HybridLauncher.open(this);
    }

    @OnClick
    public void onViewClicked() {
        // Checks the inputs first and submits only when they pass
        ValidationRunner.run(this::checkInputs, this::submitVerify);
    }

    /**
     * The name rule runs first. If its check throws, the ID-card rule is never reached, so with
     * both fields wrong only the name message applies.
     */
    private void checkInputs() throws Exception {
        NotEmptyRule.of(idcardauthName).check(R.string.hint_please_input_realname);
        IdCardRule.of(idcardauthNumber).check(R.string.hint_please_input_right_idcard);
    }

    /**
     * The Boolean argument is ignored. Both fields are trimmed before they reach the presenter.
     */
    private void submitVerify(Boolean value) throws Exception {
        ((IdcardAuthPresenter) presenter).submitRealNameVerify(idcardauthName.getText().toString().trim(), idcardauthNumber.getText().toString().trim());
    }

    @Override
    public final void showSubmitLoading() {
        showLoadingDialog(R.string.wait);
    }

    @Override
    public final void showSubmitError(String msg) {
        // The loading dialog opened by showSubmitLoading is dismissed before the message is shown.
        dismissLoading();
        DialogHelper.toast();
        ToastUtil.show(this, msg);
    }

    @Override
    public final void onSubmitSuccess() {
        dismissLoading();
        DialogHelper.toast();
        ToastUtil.showRes(this, R.string.submit_success);
        // In the registration flow the hybrid page is opened first, and then this screen finishes,
        // so going back does not return here.
        if (fromRegister) {
            HybridLauncher.open(this);
        }
        finish();
    }
}
