package com.comm.lib.view.widgets;

import android.content.Context;

/** The DividerDecoration under the name some screens use. */
public class ListItemDecoration extends DividerDecoration {
    public ListItemDecoration(Context context, int insetPx) {
        super(context, insetPx);
    }
}
