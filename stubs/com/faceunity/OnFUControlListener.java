// Stand-in for the FaceUnity beauty SDK: receives the beauty panel's settings (0..1 each).
package com.faceunity;

public interface OnFUControlListener {
    default void onBlurLevelSelected(float level) {
    }

    default void onColorLevelSelected(float level) {
    }

    default void onRedLevelSelected(float level) {
    }
}
