package com.comm.lib.view.widgets;

import android.widget.TextView;

/** The CountDownHelper under the name some screens use. */
public class AuthCodeCountDown extends CountDownHelper {
    public AuthCodeCountDown(TextView view) {
        super(view);
    }

    public AuthCodeCountDown(TextView view, int seconds, int intervalSeconds) {
        super(view, seconds, intervalSeconds);
    }

    public AuthCodeCountDown(TextView view, int seconds, int intervalSeconds, String format) {
        super(view, seconds, intervalSeconds, format);
    }
}
