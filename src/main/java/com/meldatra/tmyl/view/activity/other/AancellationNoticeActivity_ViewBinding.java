/*
 * Connects AancellationNoticeActivity to its layout. The constructor looks up the desc TextView
 * into the activity's field and gives iHaveReadAndAgree a debounced listener that forwards clicks
 * to onViewClicked. unbind undoes both. The target and the clicked view are held only so that
 * unbind can clear them, and unbind works once per instance.
 */
package com.meldatra.tmyl.view.activity.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AancellationNoticeActivity_ViewBinding implements Unbinder {
    private AancellationNoticeActivity target;

    private View viewAgree;

    public AancellationNoticeActivity_ViewBinding(final AancellationNoticeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no desc view or it is not a TextView.
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iHaveReadAndAgree, "method 'onViewClicked'");
        // Kept so that unbind can detach the listener later.
        viewAgree = view;
        // The debouncing listener ignores further clicks until the main thread runs its reset, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AancellationNoticeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any later unbind call throw.
        this.target = null;

        target.desc = null;

        viewAgree.setOnClickListener(null);
        viewAgree = null;
    }
}
