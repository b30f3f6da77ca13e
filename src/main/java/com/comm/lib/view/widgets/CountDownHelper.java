package com.comm.lib.view.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a button (a "send code" text): disables it and shows the seconds left in the
 * format, then enables it, puts its text back and calls the finish listener.
 */
public class CountDownHelper {
    public interface OnFinishListener {
        void onFinish();
    }

    public OnFinishListener onFinish;
    private final TextView view;
    private final String format;
    private final CountDownTimer timer;
    private CharSequence originalText;

    public CountDownHelper(TextView view) {
        this(view, 60, 1);
    }

    public CountDownHelper(TextView view, int seconds, int intervalSeconds) {
        this(view, seconds, intervalSeconds, "%ds");
    }

    public CountDownHelper(final TextView view, int seconds, int intervalSeconds, String format) {
        this.view = view;
        this.format = format;
        timer = new CountDownTimer(seconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(String.format(CountDownHelper.this.format, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText(originalText);
                if (onFinish != null) {
                    onFinish.onFinish();
                }
            }
        };
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinish = listener;
    }

    public void setOnFinish(OnFinishListener listener) {
        onFinish = listener;
    }

    public void start() {
        originalText = view.getText();
        view.setEnabled(false);
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
