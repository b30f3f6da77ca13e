package com.comm.lib.view.widgets;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/** A small modal dialog with a spinner and a message; also opens the date picker screens use. */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context, String message) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setText(message);
        box.addView(messageView);
        setContentView(box);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public static LoadingDialog create(Context context, String message) {
        return new LoadingDialog(context, message);
    }

    public static LoadingDialog createLoading(Context context, String message) {
        return new LoadingDialog(context, message);
    }

    public interface OnTimePickedListener {
        void onTimePicked(Date date, View view);
    }

    /**
     * Lets the user pick a date (the first three flags: year, month, day) and hands it on at the
     * start of that day.
     */
    public static void showTimePicker(Activity activity, final OnTimePickedListener listener, boolean[] type) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year, month, day);
                listener.onTimePicked(c.getTime(), view);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
