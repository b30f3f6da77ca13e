/*
 * Connects VideoPlayActivity to its layout. The constructor binds the back arrow, action bar,
 * video player and caption into the activity's fields, and routes back-arrow clicks through a
 * debouncing listener to the no-argument onViewClicked. unbind clears the fields, including
 * videoplay_vp, which onPause and onDestroy check for null, and detaches the listener; a second
 * call throws.
 */
package com.meldatra.tmyl.view.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.meldatra.tmyl.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;
    /**
     * Kept so unbind can remove the back arrow's listener after the fields are cleared.
     */
    private View backView;

    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        this.target = target;
        // Every lookup here is required and fails with its quoted description if the id is missing
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.videoplay_back, "field 'videoplayBack' and method 'onViewClicked'");
        target.videoplayBack = Utils.castView(view, R.id.videoplay_back, "field 'videoplayBack'", ImageView.class);
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.videoplayActionbar = Utils.findRequiredViewAsType(source, R.id.videoplay_actionbar, "field 'videoplayActionbar'", RelativeLayout.class);
        target.videoplay_vp = Utils.findRequiredViewAsType(source, R.id.videoplay_vp, "field 'videoplay_vp'", StandardGSYVideoPlayer.class);
        target.videoplayDes = Utils.findRequiredViewAsType(source, R.id.videoplay_des, "field 'videoplayDes'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.videoplayBack = null;
            target.videoplayActionbar = null;
            target.videoplay_vp = null;
            target.videoplayDes = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
