package com.meldatra.tmyl.view.widget.floatview;

import android.view.View;

import com.imuxuan.floatingview.FloatingView;

/** The view floating over the screens (see AppConfig2); hidden while a room fills the screen. */
public class FloatViewManager {

    public static class Holder {
        private static final FloatViewManager INSTANCE = new FloatViewManager();

        public static FloatViewManager getInstance() {
            return INSTANCE;
        }
    }

    public void hide() {
        View view = FloatingView.get().getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
