package com.meldatra.tmyl.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * An action bar drawn over the page (floating screens): back, close, title and an optional right
 * action. Back finishes the activity until a screen sets its own click.
 */
public class FloatActionbarView extends FrameLayout {
    private final TextView back;
    private final TextView close;
    private final TextView title;
    private final TextView right;

    public FloatActionbarView(Context context) {
        this(context, null);
    }

    public FloatActionbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        back = item(context, "\u2190", Gravity.START | Gravity.CENTER_VERTICAL, 0);
        close = item(context, "\u2715", Gravity.START | Gravity.CENTER_VERTICAL, height);
        close.setVisibility(GONE);
        title = item(context, "", Gravity.CENTER, 0);
        title.setTextSize(17);
        right = item(context, "", Gravity.END | Gravity.CENTER_VERTICAL, 0);
        right.setVisibility(GONE);
        back.setOnClickListener(this::onDefaultBack);
    }

    private TextView item(Context context, String text, int gravity, int marginStart) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        lp.setMarginStart(marginStart);
        addView(tv, lp);
        return tv;
    }

    private void onDefaultBack(View v) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    public void setActionbarTitle(String text) {
        title.setText(text);
    }

    public void setActionbarBackClick(OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public void setActionbarLeftCloseClick(OnClickListener listener) {
        close.setVisibility(VISIBLE);
        close.setOnClickListener(listener);
    }

    public void setRightAction(String text, OnClickListener listener) {
        right.setText(text);
        right.setVisibility(VISIBLE);
        right.setOnClickListener(listener);
    }
}
