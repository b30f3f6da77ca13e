/*
 * Collects a name and an ID-card number for an anchor face verification. When next is tapped,
 * onViewClicked gives RxHelper.runAsync a task that calls checkInputs and then returns true, and
 * gives fillCertInfo as the handler for that result. The checks run in a fixed order: Alipay
 * installed, then the name, then the ID card, and the first failure throws. The task reaches its
 * return of true only when checkInputs throws nothing. verifyRequest is one FaceVerifyRequest per
 * fragment, fixed to the ANCHOR scene, and its name and number are overwritten on each passing
 * attempt.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.system.PackageUtils;
import com.comm.lib.util.rx.RxHelper;
import com.comm.lib.util.rx.ValidationException;
import com.comm.lib.util.validate.FormValidator;
import com.comm.lib.util.validate.IdCardValidator;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.FaceVerifyScene;
import com.meldatra.tmyl.bean.request.FaceVerifyRequest;
import com.meldatra.tmyl.contract.AnchorAuthStep3View;
import com.meldatra.tmyl.presenter.ModelBoundPresenter;

public class AnchorAuthStep3V3Fragment extends BaseFragment implements AnchorAuthStep3View {

    @BindView(R.id.anchorauthstep3v3_name)
    EditText anchorauthstep3v3Name;
    @BindView(R.id.anchorauthstep3v3_idcard)
    EditText anchorauthstep3v3Idcard;
    @BindView(R.id.anchorauthstep3v3_next)
    Button anchorauthstep3v3Next;

    FaceVerifyRequest verifyRequest = new FaceVerifyRequest(FaceVerifyScene.ANCHOR);

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Split from initPresenter so a subclass can supply another ModelBoundPresenter while
     * initPresenter stays unchanged.
     */
    protected ModelBoundPresenter createPresenter() {
        return new ModelBoundPresenter();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void onStart() {
        super.onStart();
        TextUtils.isEmpty(verifyRequest.getCertifyId());
    }

    @SingleClick
    @OnClick(R.id.anchorauthstep3v3_next)
    public void onViewClicked() {
        // Field values are read inside the task, so they are the values at the moment it runs, not
        // the moment of the tap.
        RxHelper.runAsync(() -> {
            checkInputs();
            return true;
        }, b -> {
            fillCertInfo(b);
        });
    }

    private void checkInputs() throws Exception {
        // This check comes first, so without Alipay installed the form is never validated and only
        // the install hint is raised.
        if (!PackageUtils.isAlipayInstalled(getActivity())) {
            throw new ValidationException(getString(R.string.hint_please_install_alipay));
        }
        //验证姓名
        FormValidator.check(anchorauthstep3v3Name, true).errorIfInvalid(R.string.hint_please_input_name);
        //验证身份证
        IdCardValidator.check(anchorauthstep3v3Idcard, true).errorIfInvalid(R.string.hint_please_input_right_idcard);
    }

    private void fillCertInfo(Boolean b) throws Exception {
        // The text is trimmed, so a value such as " Li " is stored as "Li". Validation above ran
        // on the same fields.
        verifyRequest.setCertName(anchorauthstep3v3Name.getText().toString().trim());
        verifyRequest.setCertNo(anchorauthstep3v3Idcard.getText().toString().trim());
    }
}
