// Stand-in for GSYVideoPlayer's PlayerFactory under its obfuscated name (an = setPlayManager).
package com.shuyu.gsyvideoplayer.e;

public final class e_2 {
    private static Class<?> playManager = d_2.class;

    private e_2() {
    }

    public static void an(Class<?> manager) {
        playManager = manager;
    }
}
