package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** How long to mute someone: 10 minutes, an hour or a day, handed on in minutes. */
public class ShutupDialog extends BaseDialog {
    private ShutupListener listener;

    public interface ShutupListener {
        void onShutup(long minutes);
    }

    public void setShutupListener(ShutupListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shutup;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.shutup_10min).setOnClickListener(v -> choose(10));
        view.findViewById(R.id.shutup_1hour).setOnClickListener(v -> choose(60));
        view.findViewById(R.id.shutup_1day).setOnClickListener(v -> choose(24 * 60));
        view.findViewById(R.id.shutup_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void choose(long minutes) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onShutup(minutes);
        }
    }
}
