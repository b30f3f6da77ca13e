/*
 * Binds the four views of a TodayFateDialog layout into its fields and sends clicks on the accost
 * and close views to the dialog's onViewClicked, then clears all of it in unbind. Each view is
 * found by id in the source root, and construction fails if one is missing or has another type.
 * The two clickable views are also kept here so unbind can detach their listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class TodayFateDialog_ViewBinding implements Unbinder {
    private TodayFateDialog target;

    /**
     * Views with a listener, held only so unbind can detach them. Their listeners capture the
     * dialog, so the dialog stays reachable from these views until the listeners are detached.
     */
    private View todayfateAccostView;
    private View todayfateCloseView;

    public TodayFateDialog_ViewBinding(final TodayFateDialog target, View source) {
        this.target = target;

        // The recycler view and checkbox are bound with no click handling. A missing id or wrong
        // type throws an IllegalStateException naming the field.
        target.todayfateRecyclerview = Utils.findRequiredViewAsType(source, R.id.todayfate_recyclerview, "field 'todayfateRecyclerview'", RecyclerView.class);
        target.todayfateNoAlertAgain = Utils.findRequiredViewAsType(source, R.id.todayfate_no_alert_again, "field 'todayfateNoAlertAgain'", CheckBox.class);
        // The accost view is found once and then cast. The same instance becomes the dialog's
        // field, is kept for unbind and gets the debounced listener.
        View view = Utils.findRequiredView(source, R.id.todayfate_accost, "field 'todayfateAccost' and method 'onViewClicked'");
        target.todayfateAccost = Utils.castView(view, R.id.todayfate_accost, "field 'todayfateAccost'", TextView.class);
        todayfateAccostView = view;
        // The debounced listener ignores a click that comes before the main thread runs the
        // re-enable posted after an earlier debounced click. A rapid double tap on accost or close
        // therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.todayfate_close, "field 'todayfateClose' and method 'onViewClicked'");
        target.todayfateClose = Utils.castView(view, R.id.todayfate_close, "field 'todayfateClose'", ImageView.class);
        todayfateCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TodayFateDialog target = this.target;
        // A second unbind throws because the first call has already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.todayfateRecyclerview = null;
        target.todayfateNoAlertAgain = null;
        target.todayfateAccost = null;
        target.todayfateClose = null;

        // Both stored views are non-null here, because the constructor throws if either lookup
        // fails. Clearing their listeners drops the references to the dialog that the listeners
        // held.
        todayfateAccostView.setOnClickListener(null);
        todayfateAccostView = null;
        todayfateCloseView.setOnClickListener(null);
        todayfateCloseView = null;
    }
}
