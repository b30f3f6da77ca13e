package com.meldatra.tmyl.comm;

import android.content.Context;
import android.content.SharedPreferences;

import com.faceunity.OnFUControlListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Beauty filter for the camera in calls and rooms. The face SDK is not part of this build: frames
 * pass through unchanged and the filter reports ready once init and the GL surface are done.
 */
public class BeautyEngine {

    private static final BeautyEngine INSTANCE = new BeautyEngine();
    private final Renderer renderer = new Renderer();
    private boolean initialized;

    public static BeautyEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        renderer.load(context.getApplicationContext());
        initialized = true;
    }

    public BeautyEngine getBeautyManager() {
        return this;
    }

    public BeautyEngine getBeautyHelper() {
        return this;
    }

    public boolean isEnabled() {
        return initialized;
    }

    public boolean isBeautyEnabled() {
        return initialized;
    }

    public boolean isReady() {
        return initialized;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public Renderer getControlListener() {
        return renderer;
    }

    public static class Renderer implements OnFUControlListener {
        private static final String PREFS = "fu_beauty";
        private final Map<String, Float> faceParams = new HashMap<>();
        private boolean prepared;
        private boolean surfaceReady;
        private int cameraFacing;

        void load(Context context) {
            for (Map.Entry<String, ?> e : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getAll().entrySet()) {
                if (e.getValue() instanceof Float) {
                    faceParams.put(e.getKey(), (Float) e.getValue());
                }
            }
        }

        public void prepare() {
            prepared = true;
        }

        public void onSurfaceCreated() {
            surfaceReady = true;
        }

        public boolean isReady() {
            return prepared && surfaceReady;
        }

        /** Returns the texture to send on; without the face SDK it is the input texture. */
        public int processTexture(int textureId, int width, int height) {
            return textureId;
        }

        public void onCameraChange(int cameraFacing, int orientation) {
            this.cameraFacing = cameraFacing;
        }

        /** The beauty panel's levels (0..1), kept until saved. */
        @Override
        public void onBlurLevelSelected(float level) {
            faceParams.put("blur_level", level);
        }

        @Override
        public void onColorLevelSelected(float level) {
            faceParams.put("color_level", level);
        }

        @Override
        public void onRedLevelSelected(float level) {
            faceParams.put("red_level", level);
        }

        /** Stores the current face settings, read back at the next init. */
        public void saveCurrentFaceData(Context context) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, Float> e : faceParams.entrySet()) {
                editor.putFloat(e.getKey(), e.getValue());
            }
            editor.apply();
        }
    }
}
