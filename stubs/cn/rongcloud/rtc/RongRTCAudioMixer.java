// Stand-in for the RongCloud RTC SDK's music mixer: with no outgoing stream on this machine, the
// music is played locally.
package cn.rongcloud.rtc;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public class RongRTCAudioMixer {
    private static final RongRTCAudioMixer INSTANCE = new RongRTCAudioMixer();
    private MediaPlayer player;

    public static RongRTCAudioMixer getInstance() {
        return INSTANCE;
    }

    /** Plays the file loopCount times (-1: without end). */
    public void startMix(Context context, String path, int loopCount, boolean replace) {
        stopMix();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setLooping(loopCount < 0);
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException e) {
            stopMix();
        }
    }

    public void pause() {
        if (isPlaying()) player.pause();
    }

    public void resume() {
        if (player != null && !player.isPlaying()) player.start();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stopMix() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
