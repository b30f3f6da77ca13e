package com.comm.lib.view.widgets;

import android.content.Context;

/** The DividerDecoration under the name some screens use. */
public class LineItemDecoration extends DividerDecoration {
    public LineItemDecoration(Context context, int insetPx) {
        super(context, insetPx);
    }
}
