// Stand-in for the RongCloud RTC SDK: the view a video stream is drawn in (no video here).
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RCRTCVideoView extends FrameLayout {
    private boolean mirror;

    public RCRTCVideoView(Context context) {
        super(context);
    }

    public RCRTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }
}
