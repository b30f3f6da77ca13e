// Stand-in for the RongCloud IM kit: voice message playback through MediaPlayer.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private boolean inVoipMode;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public void startPlay(Context context, Uri uri) {
        stopPlay();
        if (inVoipMode) {
            return;
        }
        player = MediaPlayer.create(context, uri);
        if (player != null) {
            player.setOnCompletionListener(mp -> stopPlay());
            player.start();
        }
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isInVoipMode() {
        return inVoipMode;
    }

    public void setInVoipMode(boolean inVoipMode) {
        this.inVoipMode = inVoipMode;
        if (inVoipMode) {
            stopPlay();
        }
    }
}
