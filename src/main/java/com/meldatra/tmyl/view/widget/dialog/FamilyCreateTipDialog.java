package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.family.FamilyCreateActivity;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Before creating a family: the rules, which must be agreed to before going on. */
public class FamilyCreateTipDialog extends BaseDialog {
    TextView familycreatetipTitle;
    TextView familycreatetipContent;
    TextView familycreatetipDes;
    BTextView familycreatetipConfirm;
    CheckBox familycreatetipPrivacy;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_familycreatetip;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.familycreatetip_confirm:
                if (!familycreatetipPrivacy.isChecked()) {
                    ToastHelper.getInstance().showToastRes(getContext(), R.string.please_agree_family_rule);
                    return;
                }
                FamilyCreateActivity.start(getActivity());
                dismissAllowingStateLoss();
                break;
            case R.id.familycreatetip_privacy_link:
                HybridRouter.openWebPage(getActivity(), familycreatetipTitle.getText().toString(),
                        ConfigManager.getInstance().getConfig().getValue("familyAgreement"), true, false);
                break;
            case R.id.familycreatetip_close:
                dismissAllowingStateLoss();
                break;
        }
    }
}
