package com.comm.lib.view.widgets;

import android.content.Context;

/** The DividerDecoration under the name some screens use. */
public class ListDivider extends DividerDecoration {
    public ListDivider(Context context) {
        super(context);
    }
}
