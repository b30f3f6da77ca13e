/*
 * Runs identity checking by face scan. The user enters a name and an ID number, which are
 * validated and sent as a face-verify request, and the returned certifyId is kept while the
 * returned URL opens in a web page. When the fragment starts again with a certifyId, it queries
 * the result and then reports success and opens the certification centre, reports a rejection, or
 * reports a pending review. The request is the shared state: it is saved in the instance state,
 * and a restored copy with a certifyId runs its own query with its own loading dialog tied to the
 * current activity.
 */
package com.meldatra.tmyl.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.AppManager;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.net.rx.RxTransformers;
import com.comm.lib.net.rx.SchedulerTransformer;
import com.comm.lib.util.AppInstallUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.core.ValidateException;
import com.comm.lib.validate.core.Validator;
import com.comm.lib.validation.rule.IdCardRule;
import com.comm.lib.validation.rule.NotEmptyRule;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.LoadingDialog;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.UiProvider;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.FaceVerifyRequest;
import com.meldatra.tmyl.bean.response.FaceVerQueryResponse;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.contract.FaceVerifyContract;
import com.meldatra.tmyl.model.FaceVerifyModel;
import com.meldatra.tmyl.manager.FeedbackRouter;
import com.meldatra.tmyl.presenter.FaceVerifySubmitCallback;
import com.meldatra.tmyl.presenter.FaceVerifyQueryCallback;
import com.meldatra.tmyl.presenter.FaceVerifyPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

public class AnchorAuthStep3V3Fragment extends BaseMvpFragment
        implements FaceVerifyContract.IView {

    @BindView(R.id.anchorauthstep3v3_idcard)
    EditText anchorauthstep3v3Idcard;
    @BindView(R.id.anchorauthstep3v3_name)
    EditText anchorauthstep3v3Name;
    @BindView(R.id.anchorauthstep3v3_next)
    Button anchorauthstep3v3Next;
    /**
     * Holds the name, the ID number and, after the first response, the certifyId. A non-empty
     * certifyId is what turns on the result query in onStart.
     */
    FaceVerifyRequest request = new FaceVerifyRequest();

    @Override
    public final BasePresenter createPresenter() {
        return new FaceVerifyPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchorauthstep3v3;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the certifyId is empty and no query runs. Once onFaceVerifyResponse
        // has stored one, every later onStart asks for the result.
        if (!TextUtils.isEmpty(this.request.getCertifyId())) {
            FaceVerifyPresenter verifyPresenter = (FaceVerifyPresenter) this.presenter;
            ((FaceVerifyModel) verifyPresenter.model).faceVerQuery(this.request)
                    .compose(RxTransformers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) verifyPresenter.getView()))
                    .subscribe(new FaceVerifyQueryCallback(verifyPresenter));
        }
    }

    @OnClick(R.id.anchorauthstep3v3_next)
    public void onViewClicked() {
        // validateInput and submitFaceVerify are both passed to Validator.run.
        Validator.run(this::validateInput, this::submitFaceVerify
        );
    }

    private void validateInput() throws Exception {
        // Checks run in order, and the first failure throws a ValidateException with its message:
        // Alipay installed, then a non-empty name, then a valid ID number. An empty name with
        // Alipay installed fails at the name, and the ID number is never checked.
        if (!AppInstallUtil.isAlipayInstalled(getActivity())) {
            throw new ValidateException(getString(R.string.hint_please_install_alipay));
        }
        NotEmptyRule.of(this.anchorauthstep3v3Name).check(R.string.hint_please_input_name);
        IdCardRule.of(this.anchorauthstep3v3Idcard).check(R.string.hint_please_input_right_idcard);
    }

    private void submitFaceVerify(Boolean acceptProtocal) throws Exception {
        // Name and number are trimmed before they are stored on the shared request.
        this.request.setCertName(this.anchorauthstep3v3Name.getText().toString().trim());
        this.request.setCertNo(this.anchorauthstep3v3Idcard.getText().toString().trim());
        FaceVerifyPresenter verifyPresenter = (FaceVerifyPresenter) this.presenter;
        ((FaceVerifyModel) verifyPresenter.model).api.faceVer(this.request)
                .compose(RxTransformers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) verifyPresenter.getView()))
                .subscribe(new FaceVerifySubmitCallback(verifyPresenter));
    }

    @Override
    public final void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void onFaceVerifyError(int code, String msg) {
        hideProgress();
        UiProvider.toast();
        ToastUtil.showText(getActivity(), msg);
        // Besides the toast, error code 15 also opens the feedback route with Gender.MALE.
        if (code == 15) {
            FeedbackRouter.Holder.get().open(getActivity(), Gender.MALE);
        }
    }

    @Override
    public final void onFaceVerifyResponse(FaceVerifyResponse response) {
        // The certifyId is stored before the web page opens, so the onStart that follows queries
        // this verification.
        this.request.setCertifyId(response.getCertifyId());
        hideProgress();
        HybridRouter.openWebPage(getActivity(), null, response.getCertifyUrl(), true, false);
    }

    @Override
    public final void onFaceVerQueryResult(FaceVerQueryResponse response) {
        hideProgress();
        // PASS shows a toast, opens the certification centre and finishes the activity. REJECT
        // only shows a toast and keeps the form open for another try. IN_REVIEW shows a toast and
        // finishes. Any other state is ignored.
        switch (response.getState()) {
            case PASS:
                UiProvider.toast();
                ToastUtil.showTextRes(getActivity(), R.string.auth_success);
                openActivity(HybridRouter.getCertificationCenterActivityClass());
                getActivity().finish();
                return;
            case REJECT:
                UiProvider.toast();
                ToastUtil.showTextRes(getActivity(), R.string.auth_fail);
                return;
            case IN_REVIEW:
                UiProvider.toast();
                ToastUtil.showTextRes(getActivity(), R.string.auth_review);
                getActivity().finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onSaveInstanceState( Bundle outState) {
        // The whole request, including any certifyId, is saved so the result can still be queried
        // after the fragment is recreated.
        outState.putSerializable("request", this.request);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored( Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            Serializable s = savedInstanceState.getSerializable("request");

            // A restored request without a certifyId has nothing to query, so nothing happens.
            if (s != null && !TextUtils.isEmpty(((FaceVerifyRequest) s).getCertifyId())) {
                FaceVerifyRequest restoredRequest = (FaceVerifyRequest) s;

                // The dialog, the toasts and the navigation below all use the activity that
                // AppManager reports as current, not getActivity().
                Activity activity = AppManager.getInstance().currentActivity();

                UiProvider.dialog();
                Dialog dialog = LoadingDialog.createLoading(activity, activity.getString(R.string.waitting));

                new FaceVerifyPresenter();
                RequestObserver<FaceVerQueryResponse> ob = new RequestObserver<FaceVerQueryResponse>() {

                    @Override
                    public final void onError(ApiException e) {
                        dialog.dismiss();
                        UiProvider.toast();
                        ToastUtil.showText(activity, e.message);
                    }

                    @Override
                    public final void onNext(FaceVerQueryResponse response) {
                        dialog.dismiss();
                        switch (response.getState()) {
                            case PASS:
                                UiProvider.toast();
                                ToastUtil.showTextRes(activity, R.string.auth_success);
                                activity.startActivity(new Intent(activity, HybridRouter.getCertificationCenterActivityClass()));
                                activity.finish();
                                return;
                            case REJECT:
                                UiProvider.toast();
                                ToastUtil.showTextRes(activity, R.string.auth_fail);
                                return;
                            case IN_REVIEW:
                                UiProvider.toast();
                                ToastUtil.showTextRes(activity, R.string.auth_review);
                                // Like the PASS branch, this one finishes the current activity.
                                activity.finish();
                                return;
                            default:
                                return;
                        }
                    }

                    @Override
                    public final void onSubscribe(Disposable d) {
                        // The loading dialog appears when the query subscribes and is dismissed in
                        // both onError and onNext.
                        dialog.show();
                    }
                };
                // This query uses a new FaceVerifyModel with SchedulerTransformer. It is not bound
                // to the fragment's lifecycle, and restoredRequest is not copied into
                // this.request.
                new FaceVerifyModel().faceVerQuery(restoredRequest).compose(new SchedulerTransformer()).subscribe(ob);
            }
        }
    }
}
