package com.meldatra.tmyl.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shown in place of a location-based list while the location permission is missing. */
public class LocationDeniedView extends LinearLayout {
    private final Button requestButton;

    public LocationDeniedView(Context context) {
        this(context, null);
    }

    public LocationDeniedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(Color.GRAY);
        tip.setText("无法获取你的位置，请开启定位权限");
        addView(tip);
        requestButton = new Button(context);
        requestButton.setText("开启定位");
        addView(requestButton);
    }

    /** The listener of the "enable location" button; a tap elsewhere goes to setOnClickListener. */
    public void setOnRequestClickListener(OnClickListener listener) {
        requestButton.setOnClickListener(listener);
    }
}
