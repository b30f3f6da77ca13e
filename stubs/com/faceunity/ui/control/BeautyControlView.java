// Stand-in for the FaceUnity beauty panel: three sliders (smoothing, whitening, ruddiness)
// reported to the listener as levels from 0 to 1; they open at the levels saved last (the app's
// "fu_beauty" prefs).
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.faceunity.OnFUControlListener;

public class BeautyControlView extends LinearLayout {
    private OnFUControlListener listener;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] saved = {"blur_level", "color_level", "red_level"};
        for (int i = 0; i < 3; i++) {
            final int which = i;
            SeekBar bar = new SeekBar(context);
            bar.setMax(100);
            bar.setProgress(Math.round(100 * context.getSharedPreferences("fu_beauty", Context.MODE_PRIVATE).getFloat(saved[i], 0f)));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (listener == null) {
                        return;
                    }
                    float level = progress / 100f;
                    if (which == 0) {
                        listener.onBlurLevelSelected(level);
                    } else if (which == 1) {
                        listener.onColorLevelSelected(level);
                    } else {
                        listener.onRedLevelSelected(level);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnFUControlListener(OnFUControlListener listener) {
        this.listener = listener;
    }
}
