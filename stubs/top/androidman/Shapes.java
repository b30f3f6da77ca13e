// Part of the SuperButton (top.androidman) stand-in: the drawn background the Super views share.
package top.androidman;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

final class Shapes {
    private Shapes() {
    }

    private static GradientDrawable shape(View view) {
        if (view.getBackground() instanceof GradientDrawable) {
            return (GradientDrawable) view.getBackground().mutate();
        }
        GradientDrawable drawable = new GradientDrawable();
        view.setBackground(drawable);
        return drawable;
    }

    static void setNormalColor(View view, int color) {
        shape(view).setColor(color);
    }

    /** Rounds one corner: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left. */
    static void setCorner(View view, int corner, float radius) {
        GradientDrawable drawable = shape(view);
        float[] radii = drawable.getCornerRadii();
        if (radii == null) {
            radii = new float[8];
        }
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
        drawable.setCornerRadii(radii);
    }

    /** A gradient from start to end along the orientation's ordinal; -1, -1 leaves it plain. */
    static void setGradient(View view, int orientation, int start, int end) {
        GradientDrawable drawable = shape(view);
        if (start == -1 && end == -1) {
            drawable.setColors(null);
            return;
        }
        GradientDrawable.Orientation[] all = GradientDrawable.Orientation.values();
        drawable.setOrientation(all[orientation % all.length]);
        drawable.setColors(new int[]{start, end});
    }
}
