package com.meldatra.tmyl.view.widget.floatview;

import android.view.View;

import com.imuxuan.floatingview.a_2;

/** The view floating over the screens (see AppConfig2); hidden while a room fills the screen. */
public class FloatViewManager {

    public static class Holder {
        private static final FloatViewManager INSTANCE = new FloatViewManager();

        public static FloatViewManager getInstance() {
            return INSTANCE;
        }
    }

    public void hide() {
        View view = a_2.aqy().aqz();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
