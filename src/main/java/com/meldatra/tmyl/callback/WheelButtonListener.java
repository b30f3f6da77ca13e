package com.meldatra.tmyl.callback;

import android.view.View;

public interface WheelButtonListener {
    void onCancelClick(View view);

    void onConfirmClick(View view);
}
