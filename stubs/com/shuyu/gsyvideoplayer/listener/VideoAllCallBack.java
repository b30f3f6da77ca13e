// Stand-in for GSYVideoPlayer's VideoAllCallBack (the code only clears it).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
