// Stand-in for GSYVideoPlayer's GSYVideoProgressListener under its obfuscated name
// (H = onProgress).
package com.shuyu.gsyvideoplayer.c;

public interface d_2 {
    void H(int progress, int secProgress, int currentPosition, int duration);
}
