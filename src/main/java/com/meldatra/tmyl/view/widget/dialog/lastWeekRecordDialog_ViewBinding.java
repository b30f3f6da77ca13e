package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

/** Binds the views of lastWeekRecordDialog and wires its clickable ones to onClick; unbind() clears them. */
public class lastWeekRecordDialog_ViewBinding implements Unbinder {
    private lastWeekRecordDialog target;
    private View viewDialogCommon2Right;
    private View viewTodayfateClose;

    public lastWeekRecordDialog_ViewBinding(final lastWeekRecordDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.todayfate_close, "field 'todayfateClose' and method 'onClick'");
        target.todayfateClose = Utils.castView(view, R.id.todayfate_close, "field 'todayfateClose'", ImageView.class);
        viewTodayfateClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lastWeekMsgIncome = Utils.findRequiredViewAsType(source, R.id.lastWeekMsgIncome, "field 'lastWeekMsgIncome'", TextView.class);
        target.lastWeekAudioIncome = Utils.findRequiredViewAsType(source, R.id.lastWeekAudioIncome, "field 'lastWeekAudioIncome'", TextView.class);
        target.lastWeekVideoIncome = Utils.findRequiredViewAsType(source, R.id.lastWeekVideoIncome, "field 'lastWeekVideoIncome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_common2_right, "field 'dialogCommon2Right' and method 'onClick'");
        target.dialogCommon2Right = Utils.castView(view, R.id.dialog_common2_right, "field 'dialogCommon2Right'", TextView.class);
        viewDialogCommon2Right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        lastWeekRecordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.todayfateClose = null;
        target.lastWeekMsgIncome = null;
        target.lastWeekAudioIncome = null;
        target.lastWeekVideoIncome = null;
        target.dialogCommon2Right = null;

        viewDialogCommon2Right.setOnClickListener(null);
        viewDialogCommon2Right = null;
        viewTodayfateClose.setOnClickListener(null);
        viewTodayfateClose = null;
    }
}
