/*
 * Connects an ExclusiveBoonActivity to the views of its layout. The constructor looks up each id
 * in source and stores the view in the matching activity field. It also gives the month and live
 * views click listeners that forward to onViewClicked. unbind reverses this by nulling every field
 * and removing both listeners, and it works only once: a second call finds target already null and
 * throws.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.FloatActionbarView;

public class ExclusiveBoonActivity_ViewBinding implements Unbinder {
    private ExclusiveBoonActivity target;

    /**
     * Kept only so that unbind can remove the click listener after the activity field has been
     * cleared; viewLive below serves the same purpose.
     */
    private View viewMonth;

    private View viewLive;

    public ExclusiveBoonActivity_ViewBinding(final ExclusiveBoonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has a different type, so the layout and the fields must stay in step.
        target.exclusiveboonTotalMoney = Utils.findRequiredViewAsType(source, R.id.exclusiveboon_total_money, "field 'exclusiveboonTotalMoney'", BTextView.class);
        // The month view is looked up once and used both as a field, checked by castView, and as a
        // click source.
        view = Utils.findRequiredView(source, R.id.exclusiveboon_month, "field 'exclusiveboonMonth' and method 'onViewClicked'");
        target.exclusiveboonMonth = Utils.castView(view, R.id.exclusiveboon_month, "field 'exclusiveboonMonth'", TextView.class);
        viewMonth = view;
        // Butterknife's debouncing listener ignores further clicks on any debouncing listener
        // until its posted re-enable runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.exclusiveboonList = Utils.findRequiredViewAsType(source, R.id.exclusiveboon_list, "field 'exclusiveboonList'", RecyclerView.class);
        target.exclusiveboonLl = Utils.findRequiredViewAsType(source, R.id.exclusiveboon_ll, "field 'exclusiveboonLl'", LinearLayout.class);
        target.exclusiveboonActionbar = Utils.findRequiredViewAsType(source, R.id.exclusiveboon_actionbar, "field 'exclusiveboonActionbar'", FloatActionbarView.class);
        target.exclusiveboonEmptyview = Utils.findRequiredViewAsType(source, R.id.exclusiveboon_emptyview, "field 'exclusiveboonEmptyview'", LinearLayout.class);
        // The live button follows the same lookup, cast and listener pattern as the month view.
        view = Utils.findRequiredView(source, R.id.exclusiveboon_live, "field 'exclusiveboonLive' and method 'onViewClicked'");
        target.exclusiveboonLive = Utils.castView(view, R.id.exclusiveboon_live, "field 'exclusiveboonLive'", Button.class);
        viewLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExclusiveBoonActivity target = this.target;
        // A repeated unbind throws here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exclusiveboonTotalMoney = null;
        target.exclusiveboonMonth = null;
        target.exclusiveboonList = null;
        target.exclusiveboonLl = null;
        target.exclusiveboonActionbar = null;
        target.exclusiveboonEmptyview = null;
        target.exclusiveboonLive = null;

        // The anonymous listeners capture target, so they are removed to drop that reference.
        viewMonth.setOnClickListener(null);
        viewMonth = null;
        viewLive.setOnClickListener(null);
        viewLive = null;
    }
}
