/*
 * Binds FateBaSubFragment's list and refresh layout fields and wires the fatebasub_new view to
 * onViewClicked through a debouncing listener. It keeps that view so unbind can detach the
 * listener. unbind throws if called a second time.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FateBaSubFragment_ViewBinding implements Unbinder {

    private FateBaSubFragment target;

    /**
     * Kept only so unbind can remove the click listener it was given.
     */
    private View newButton;

    public FateBaSubFragment_ViewBinding(final FateBaSubFragment target, View source) {
        this.target = target;

        target.fatebasubRecyclerview = Utils.findRequiredViewAsType(source, R.id.fatebasub_recyclerview,
                "field 'fatebasubRecyclerview'", RecyclerView.class);
        target.fatebasubRefresh = Utils.findRequiredViewAsType(source, R.id.fatebasub_refresh, "field 'fatebasubRefresh'",
                SmartRefreshLayout.class);

        View clickNew =
                Utils.findRequiredView(source, R.id.fatebasub_new, "method 'onViewClicked'");
        this.newButton = clickNew;

        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap opens NewFateActivity once.
        clickNew.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        FateBaSubFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeated unbind reach the exception above.
            this.target = null;

            fragment.fatebasubRecyclerview = null;
            fragment.fatebasubRefresh = null;

            // Removing the listener drops its reference to the fragment, which the anonymous
            // listener holds through target.
            newButton.setOnClickListener(null);
            this.newButton = null;
        }
    }
}
