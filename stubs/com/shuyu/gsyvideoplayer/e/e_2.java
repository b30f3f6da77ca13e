// Stand-in for GSYVideoPlayer's PlayerFactory under its obfuscated name (an = setPlayManager).
// The stand-in player always plays through MediaPlayer, so the chosen manager changes nothing.
package com.shuyu.gsyvideoplayer.e;

public final class e_2 {
    private e_2() {
    }

    public static void an(Class<?> manager) {
    }
}
