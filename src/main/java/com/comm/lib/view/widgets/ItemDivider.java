package com.comm.lib.view.widgets;

import android.content.Context;

/** The DividerDecoration under the name some screens use. */
public class ItemDivider extends DividerDecoration {
    public ItemDivider(Context context) {
        super(context);
    }

    public ItemDivider(Context context, int color) {
        super(context, 0, 1, color);
    }
}
