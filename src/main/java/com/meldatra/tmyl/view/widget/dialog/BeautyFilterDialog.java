package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.faceunity.ui.control.BeautyControlView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.BeautyEngine;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Bottom panel holding the beauty/filter controls for the live camera. */
public class BeautyFilterDialog extends BaseDialog {
    BeautyControlView roomBeautyfilterView;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_beautyfilter;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomBeautyfilterView.setOnFUControlListener(BeautyEngine.getInstance().getControlListener());
    }
}
