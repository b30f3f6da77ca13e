// Stand-in for liangfeizc's FlowLayout: children in wrapping rows, as the hongyang FlowLayout
// stand-in lays them out.
package com.liangfeizc.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
