// Stand-in for GSYVideoPlayer's PlayerFactory. The stand-in player always plays through
// MediaPlayer, so the chosen manager changes nothing.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> manager) {
    }
}
