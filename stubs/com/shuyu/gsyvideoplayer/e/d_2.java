// Stand-in for GSYVideoPlayer's system MediaPlayer manager under its obfuscated name; the
// stand-in player always plays through android.widget.VideoView (MediaPlayer).
package com.shuyu.gsyvideoplayer.e;

public class d_2 {
}
