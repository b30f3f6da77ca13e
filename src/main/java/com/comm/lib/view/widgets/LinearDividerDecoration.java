package com.comm.lib.view.widgets;

import android.content.Context;

/** The DividerDecoration under the name some screens use. */
public class LinearDividerDecoration extends DividerDecoration {
    public LinearDividerDecoration(Context context, int insetPx) {
        super(context, insetPx);
    }
}
