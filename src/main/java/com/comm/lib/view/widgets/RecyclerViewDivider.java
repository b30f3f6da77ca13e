package com.comm.lib.view.widgets;

import android.content.Context;

/** The DividerDecoration under the name some screens use. */
public class RecyclerViewDivider extends DividerDecoration {
    public RecyclerViewDivider(Context context, int insetPx) {
        super(context, insetPx);
    }

    public RecyclerViewDivider(Context context, int insetPx, int heightPx, int color) {
        super(context, insetPx, heightPx, color);
    }
}
