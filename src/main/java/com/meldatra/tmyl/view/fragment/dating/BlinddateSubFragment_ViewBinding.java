/*
 * Binds the blind-date fragment's host button, list and refresh layout, routing button clicks to
 * onViewClicked through a debouncing listener that drops rapid repeat taps. unbind nulls the
 * fields, detaches the click listener and throws if called a second time.
 */
package com.meldatra.tmyl.view.fragment.dating;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class BlinddateSubFragment_ViewBinding implements Unbinder {
    private BlinddateSubFragment target;
    /**
     * The button view is kept here so unbind can remove its listener after the fragment field is
     * nulled.
     */
    private View blinddateBtnView;

    public BlinddateSubFragment_ViewBinding(final BlinddateSubFragment blinddateSubFragment, View view) {
        this.target = blinddateSubFragment;
        View btn = Utils.findRequiredView(view, R.id.blinddate_btn, "field 'blinddateBtn' and method 'onViewClicked'");
        blinddateSubFragment.blinddateBtn = Utils.castView(btn, R.id.blinddate_btn, "field 'blinddateBtn'", BTextView.class);
        this.blinddateBtnView = btn;
        btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                blinddateSubFragment.onViewClicked();
            }
        });
        // These two views take no listeners; findRequiredViewAsType throws if either id is missing
        // or has another type.
        blinddateSubFragment.blinddateRecyclerview = Utils.findRequiredViewAsType(view, R.id.blinddate_recyclerview, "field 'blinddateRecyclerview'", RecyclerView.class);
        blinddateSubFragment.blinddateRefresh = Utils.findRequiredViewAsType(view, R.id.blinddate_refresh, "field 'blinddateRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BlinddateSubFragment blinddateSubFragment = this.target;
        if (blinddateSubFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        blinddateSubFragment.blinddateBtn = null;
        blinddateSubFragment.blinddateRecyclerview = null;
        blinddateSubFragment.blinddateRefresh = null;
        // Removing the listener drops the view's reference to the fragment through the anonymous
        // listener.
        this.blinddateBtnView.setOnClickListener(null);
        this.blinddateBtnView = null;
    }
}
