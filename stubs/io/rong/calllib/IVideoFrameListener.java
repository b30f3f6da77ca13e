// Stand-in for the RongCloud call SDK (calllib): filter run on each local video frame.
package io.rong.calllib;

public interface IVideoFrameListener {
    CallVideoFrame processVideoFrame(CallVideoFrame frame);
}
