/*
 * Binds the fragment's button, list and refresh layout from the given layout view and routes
 * button clicks to onViewClicked. unbind clears the fields and the click listener. The source view
 * must contain all three ids, and unbind can succeed only once, because target is cleared on the
 * first call.
 */
package com.meldatra.tmyl.view5.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class V5BlinddateFragment_ViewBinding implements Unbinder {
    private V5BlinddateFragment target;

    private View clickView;

    public V5BlinddateFragment_ViewBinding(final V5BlinddateFragment fragment, View source) {
        this.target = fragment;

        View view;
        // If the id is missing, findRequiredView fails, and its message names both the field and
        // the click method.
        view = Utils.findRequiredView(source, R.id.blinddate_btn, "field 'blinddateBtn' and method 'onViewClicked'");
        fragment.blinddateBtn = Utils.castView(view, R.id.blinddate_btn, "field 'blinddateBtn'", BTextView.class);
        // The button is kept so unbind can detach its listener.
        this.clickView = view;
        // A debouncing listener filters closely repeated taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked();
            }
        });
        fragment.blinddateRecyclerview = Utils.findRequiredViewAsType(source, R.id.blinddate_recyclerview, "field 'blinddateRecyclerview'", RecyclerView.class);
        fragment.blinddateRefresh = Utils.findRequiredViewAsType(source, R.id.blinddate_refresh, "field 'blinddateRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        V5BlinddateFragment fragment = this.target;
        // A second call finds target already null and throws.
        if(null == fragment) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, so any callback that touches them would
        // fail.
        fragment.blinddateBtn = null;
        fragment.blinddateRecyclerview = null;
        fragment.blinddateRefresh = null;

        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }
}
