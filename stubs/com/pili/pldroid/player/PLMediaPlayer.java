// Stand-in for the Qiniu (PLDroid) player SDK: hands on to android.media.MediaPlayer.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;

public class PLMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private final AVOptions options;

    public interface OnPreparedListener {
        void onPrepared(int preparedTime);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        boolean onError(int errorCode);
    }

    public PLMediaPlayer(Context context, AVOptions options) {
        this.options = options;
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        final long start = System.currentTimeMillis();
        player.setOnPreparedListener(mp -> listener.onPrepared((int) (System.currentTimeMillis() - start)));
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(mp -> listener.onCompletion());
    }

    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener((mp, what, extra) -> listener.onError(what));
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    /** The visible part of the video; the whole picture is shown here. */
    public void setVideoArea(int left, int top, int right, int bottom) {
    }
}
