// Stand-in for VideoProcessor's progress listener (com.hw.videoprocessor.util).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
