package com.comm.lib.view.widgets;

import android.widget.TextView;

/** The CountDownHelper under the name some screens use. */
public class CountdownTimerHelper extends CountDownHelper {
    public CountdownTimerHelper(TextView view) {
        super(view);
    }

    public CountdownTimerHelper(TextView view, int seconds, int intervalSeconds) {
        super(view, seconds, intervalSeconds);
    }

    public CountdownTimerHelper(TextView view, int seconds, int intervalSeconds, String format) {
        super(view, seconds, intervalSeconds, format);
    }
}
