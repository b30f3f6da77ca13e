// Stand-in for GSYVideoPlayer's GSYVideoManager under its obfuscated name
// (avP = releaseAllVideos).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

public final class c_2 {
    private c_2() {
    }

    public static void avP() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(StandardGSYVideoPlayer.PLAYERS)) {
            player.release();
        }
    }
}
