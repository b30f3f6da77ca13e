// Stand-in for the RongCloud call kit (app-extended build): holds a video view and covers it
// with a dark layer while the video is flagged as a violation.
package io.rong.callkit.view;

import android.content.Context;
import android.graphics.Color;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

public class CallBlurFrameLayout extends FrameLayout {
    private final View cover;
    private final SurfaceView video;

    public CallBlurFrameLayout(Context context, SurfaceView video, boolean violation) {
        super(context);
        this.video = video;
        if (video != null) {
            addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        cover = new View(context);
        cover.setBackgroundColor(Color.BLACK);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateViolation(violation);
    }

    public SurfaceView getSurfaceView() {
        return video;
    }

    public void updateViolation(boolean violation) {
        cover.setVisibility(violation ? VISIBLE : GONE);
    }
}
