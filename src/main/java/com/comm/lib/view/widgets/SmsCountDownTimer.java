package com.comm.lib.view.widgets;

import android.widget.TextView;

/** The CountDownHelper under the name some screens use. */
public class SmsCountDownTimer extends CountDownHelper {
    public SmsCountDownTimer(TextView view) {
        super(view);
    }

    public SmsCountDownTimer(TextView view, int seconds, int intervalSeconds) {
        super(view, seconds, intervalSeconds);
    }

    public SmsCountDownTimer(TextView view, int seconds, int intervalSeconds, String format) {
        super(view, seconds, intervalSeconds, format);
    }
}
