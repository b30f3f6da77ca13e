package com.comm.lib.view.widgets;

import android.widget.TextView;

/** The CountDownHelper under the name some screens use. */
public class CountDownButtonHelper extends CountDownHelper {
    public CountDownButtonHelper(TextView view) {
        super(view);
    }

    public CountDownButtonHelper(TextView view, int seconds, int intervalSeconds) {
        super(view, seconds, intervalSeconds);
    }

    public CountDownButtonHelper(TextView view, int seconds, int intervalSeconds, String format) {
        super(view, seconds, intervalSeconds, format);
    }
}
