package com.comm.lib.view.widgets;

import android.widget.TextView;

/** The CountDownHelper under the name some screens use. */
public class TextCountDown extends CountDownHelper {
    public TextCountDown(TextView view) {
        super(view);
    }

    public TextCountDown(TextView view, int seconds, int intervalSeconds) {
        super(view, seconds, intervalSeconds);
    }

    public TextCountDown(TextView view, int seconds, int intervalSeconds, String format) {
        super(view, seconds, intervalSeconds, format);
    }
}
