// Part of the RoundKornerLayout stand-in: per-corner radii and the clip path they make.
package com.jcminarro.roundkornerlayout;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

final class Corners {
    private final float[] radii = new float[8];
    private final Path path = new Path();

    void set(float radius, CornerType type) {
        for (int corner = 0; corner < 4; corner++) {
            if (type == CornerType.ALL || type.ordinal() - 1 == corner) {
                radii[corner * 2] = radius;
                radii[corner * 2 + 1] = radius;
            }
        }
    }

    void clip(Canvas canvas, int width, int height) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        canvas.clipPath(path);
    }
}
