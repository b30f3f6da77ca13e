package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.FamilyApplyModeRequest;
import com.meldatra.tmyl.bean.response.FamilyJumpSetResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** How users join the family: freely (0), after approval (1), or not at all (2). */
public class FamilyApplySettingDialog extends BaseDialog {
    private String fId;
    private FamilyJumpSetResponse response;
    private ApplySettingListener listener;

    public interface ApplySettingListener {
        void onApplyModeChanged(int applyMode);
    }

    public void setApplySetting(String fId, FamilyJumpSetResponse response) {
        this.fId = fId;
        this.response = response;
    }

    public void setApplySettingListener(ApplySettingListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_family_apply_setting;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.familyapply_free).setOnClickListener(v -> setMode(0));
        view.findViewById(R.id.familyapply_verify).setOnClickListener(v -> setMode(1));
        view.findViewById(R.id.familyapply_forbid).setOnClickListener(v -> setMode(2));
        view.findViewById(R.id.familyapply_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void setMode(final int applyMode) {
        ServiceFactory.getInstance().create(SAPI.class).updateFamilyApplyMode(new FamilyApplyModeRequest(fId, applyMode))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (listener != null) {
                            listener.onApplyModeChanged(applyMode);
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
                    }
                });
    }
}
