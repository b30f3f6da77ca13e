package com.meldatra.tmyl.view.widget.dialog;

import android.os.CountDownTimer;

import com.meldatra.tmyl.R;

/** Counts down the prompt's confirm button, shown as "confirm (Ns)", then enables it. */
public class CountDownTimerTask extends CountDownTimer {
    private final CheckBoxPromptCountDownDialog dialog;
    private final CharSequence confirmText;

    public CountDownTimerTask(CheckBoxPromptCountDownDialog dialog, long millisInFuture) {
        super(millisInFuture, 1000);
        this.dialog = dialog;
        this.confirmText = dialog.dialogCbpBtn2.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.dialogCbpBtn2.setText(confirmText + " (" + (millisUntilFinished + 999) / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        dialog.dialogCbpBtn2.setText(confirmText);
        dialog.dialogCbpBtn2.setEnabled(true);
        dialog.dialogCbpBtn2.setTextColor(dialog.getContext().getResources().getColor(R.color.text_common_black));
    }
}
