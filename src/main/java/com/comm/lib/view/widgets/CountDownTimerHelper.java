package com.comm.lib.view.widgets;

import android.widget.TextView;

/** The CountDownHelper under the name some screens use. */
public class CountDownTimerHelper extends CountDownHelper {
    public CountDownTimerHelper(TextView view) {
        super(view);
    }

    public CountDownTimerHelper(TextView view, int seconds, int intervalSeconds) {
        super(view, seconds, intervalSeconds);
    }

    public CountDownTimerHelper(TextView view, int seconds, int intervalSeconds, String format) {
        super(view, seconds, intervalSeconds, format);
    }
}
