// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a VideoView (MediaPlayer) with a back
// button, reporting playback progress to its GSYVideoProgressListener.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final Set<StandardGSYVideoPlayer> PLAYERS =
            Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());

    private final VideoView videoView;
    private final ImageView backButton;
    private GSYVideoProgressListener progressListener;
    private String url;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int duration = videoView.getDuration();
            if (progressListener != null && duration > 0) {
                int position = videoView.getCurrentPosition();
                progressListener.onProgress(position * 100 / duration, videoView.getBufferPercentage(), position, duration);
            }
            if (videoView.isPlaying()) {
                postDelayed(this, 300);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        videoView.setOnCompletionListener(mp -> progress.run());
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public void startPlayLogic() {
        PLAYERS.add(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        post(progress);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void release() {
        removeCallbacks(progress);
        videoView.stopPlayback();
        PLAYERS.remove(this);
    }
}
