package com.meldatra.tmyl.comm;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;

/** The looping sound while a one-key match is running; mute keeps it playing silently. */
public class MatchSoundPlayer {

    private static final MatchSoundPlayer INSTANCE = new MatchSoundPlayer();
    private MediaPlayer player;
    private boolean muted;

    public static MatchSoundPlayer getInstance() {
        return INSTANCE;
    }

    public void mute(boolean mute) {
        muted = mute;
        if (player != null) {
            float v = mute ? 0f : 1f;
            player.setVolume(v, v);
        }
    }

    public void play() {
        if (player != null) {
            return;
        }
        Context context = AppGlobals.getInstance().getApplication();
        if (context == null) {
            return;
        }
        player = MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI);
        if (player != null) {
            player.setLooping(true);
            mute(muted);
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
