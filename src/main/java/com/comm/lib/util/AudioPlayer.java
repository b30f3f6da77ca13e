package com.comm.lib.util;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

/** Plays one audio file or URL at a time and reports start, progress (seconds) and stop. */
public class AudioPlayer {
    public interface Listener {
        default void onStart() {
        }

        default void onPause() {
        }

        default void onResume() {
        }

        default void onStop() {
        }

        default void onProgress(int progress) {
        }

        default void onComplete() {
        }
    }

    public interface PlayerListener extends Listener {
    }

    public interface PlayListener extends Listener {
    }

    public Listener listener;
    /** Whether a sound is playing (or being prepared to play). */
    public boolean isPlaying;
    private MediaPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                if (listener != null) {
                    listener.onProgress(player.getCurrentPosition() / 1000);
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPlayListener(Listener listener) {
        this.listener = listener;
    }

    public void setPlayerListener(Listener listener) {
        this.listener = listener;
    }

    public void play(String path) {
        stop();
        player = new MediaPlayer();
        isPlaying = true;
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    if (listener != null) {
                        listener.onStart();
                    }
                    handler.post(tick);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Listener l = listener;
                    release();
                    if (l != null) {
                        l.onComplete();
                        l.onStop();
                    }
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("AudioPlayer", "cannot play " + path, e);
            stop();
        }
    }

    public boolean isPlaying() {
        return player != null;
    }

    public void stop() {
        if (player != null) {
            release();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    private void release() {
        isPlaying = false;
        handler.removeCallbacks(tick);
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        player.release();
        player = null;
    }

    /** The length of an audio file or URL in seconds, 0 when it cannot be read. */
    public int getDuration(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http")) {
                r.setDataSource(path, new HashMap<String, String>());
            } else {
                r.setDataSource(path);
            }
            String ms = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }
}
