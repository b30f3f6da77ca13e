// Stand-in for GSYVideoPlayer's system MediaPlayer manager; the stand-in player always plays
// through android.widget.VideoView (MediaPlayer).
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
