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

    private int horizontalSpacing;
    private int verticalSpacing;

    /** Gap between neighbours in a row, in pixels. */
    public void setHorizontalSpacing(int pixels) {
        horizontalSpacing = pixels;
        requestLayout();
    }

    /** Gap between rows, in pixels. */
    public void setVerticalSpacing(int pixels) {
        verticalSpacing = pixels;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spacing is carried by each child's trailing margins.
        for (int k = 0; k < getChildCount(); k++) {
            MarginLayoutParams lp = (MarginLayoutParams) getChildAt(k).getLayoutParams();
            lp.rightMargin = horizontalSpacing;
            lp.bottomMargin = verticalSpacing;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
