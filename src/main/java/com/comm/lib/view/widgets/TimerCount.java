package com.comm.lib.view.widgets;

import android.widget.TextView;

/** The CountDownHelper under the name some screens use. */
public class TimerCount extends CountDownHelper {
    public TimerCount(TextView view) {
        super(view);
    }

    public TimerCount(TextView view, int seconds, int intervalSeconds) {
        super(view, seconds, intervalSeconds);
    }

    public TimerCount(TextView view, int seconds, int intervalSeconds, String format) {
        super(view, seconds, intervalSeconds, format);
    }
}
