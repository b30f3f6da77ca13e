package com.comm.lib.view.widgets;

import android.content.Context;

/** The DividerDecoration under the name some screens use. */
public class ItemDividerDecoration extends DividerDecoration {
    public ItemDividerDecoration(Context context, int insetPx) {
        super(context, insetPx);
    }
}
