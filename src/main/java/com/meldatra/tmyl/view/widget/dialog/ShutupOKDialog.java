package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Confirms a mute on the given mic ("wheat") type before it is applied. */
public class ShutupOKDialog extends BaseDialog {
    private ShutupOkListener listener;
    private int wheatType;

    public interface ShutupOkListener {
        void onConfirm(int wheatType);
    }

    public void setShutupOkListener(ShutupOkListener listener, int wheatType) {
        this.listener = listener;
        this.wheatType = wheatType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shutup_ok;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.shutupok_confirm).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onConfirm(wheatType);
            }
        });
        view.findViewById(R.id.shutupok_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
