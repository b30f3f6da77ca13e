// Stand-in for Android-PickerView's OptionsPickerBuilder under its obfuscated name (bD = title,
// gl = content text size, gm / gn = title and cancel colours, a = custom layout,
// aj = line spacing, gp = visible items, bv / bw = outside-cancel and alpha gradient,
// go = selected option, xn = build).
package com.bigkoo.a.b;

import android.content.Context;

import com.bigkoo.a.d.e_2;
import com.bigkoo.a.f.b_2;

public class a_2 {
    public final Context context;
    public final e_2 listener;
    public String title;
    public int layoutRes;
    public com.bigkoo.a.d.a_2 customListener;
    public int selected;
    public boolean cancelOutside = true;

    public a_2(Context context, e_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public a_2 bD(String title) {
        this.title = title;
        return this;
    }

    public a_2 gl(int textSize) {
        return this;
    }

    public a_2 gm(int color) {
        return this;
    }

    public a_2 gn(int color) {
        return this;
    }

    public a_2 a(int layoutRes, com.bigkoo.a.d.a_2 customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public a_2 aj(float lineSpacing) {
        return this;
    }

    public a_2 gp(int visibleItems) {
        return this;
    }

    public a_2 bv(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public a_2 bw(boolean alphaGradient) {
        return this;
    }

    public a_2 go(int option) {
        selected = option;
        return this;
    }

    public b_2 xn() {
        return new b_2(this);
    }
}
