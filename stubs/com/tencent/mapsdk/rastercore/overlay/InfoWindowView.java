// Stand-in for the Tencent raster map SDK: the default info window (title over snippet).
package com.tencent.mapsdk.rastercore.overlay;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InfoWindowView extends LinearLayout {
    public InfoWindowView(Context context, String title, String snippet) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        for (String text : new String[]{title, snippet}) {
            if (!TextUtils.isEmpty(text)) {
                TextView view = new TextView(context);
                view.setText(text);
                addView(view);
            }
        }
    }
}
