/*
 * Connects a RoseRankDialog to its inflated layout. The constructor looks up four views by id and
 * stores them in the dialog's fields, then attaches a debounced click listener to
 * roserank_btn_shouhu that forwards to the dialog's onViewClicked. unbind reverses this exactly
 * once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RoseRankDialog_ViewBinding implements Unbinder {

    private RoseRankDialog target;
    /**
     * The button has no field on the dialog, so this is the only reference unbind can use to
     * remove its listener.
     */
    private View shouhuClickView;

    public RoseRankDialog_ViewBinding(final RoseRankDialog dialog, View source) {
        this.target = dialog;
        // Each lookup throws with the quoted description if source lacks the id or the view is not
        // of the given class. The layout must therefore hold all five ids.
        dialog.roserankName = Utils.findRequiredViewAsType(source, R.id.roserank_name, "field 'roserankName'", BTextView.class);
        dialog.roserankRoseCnt = Utils.findRequiredViewAsType(source, R.id.roserank_rose_cnt, "field 'roserankRoseCnt'", TextView.class);
        dialog.roserankRecyclerview = Utils.findRequiredViewAsType(source, R.id.roserank_recyclerview, "field 'roserankRecyclerview'", RecyclerView.class);
        dialog.roserankRefresh = Utils.findRequiredViewAsType(source, R.id.roserank_refresh, "field 'roserankRefresh'", SmartRefreshLayout.class);
        this.shouhuClickView = Utils.findRequiredView(source, R.id.roserank_btn_shouhu, "method 'onViewClicked'");
        this.shouhuClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoseRankDialog roserankdialog = this.target;
        // A second unbind call lands here, because the first one nulls target.
        if (roserankdialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        roserankdialog.roserankName = null;
        roserankdialog.roserankRoseCnt = null;
        roserankdialog.roserankRecyclerview = null;
        roserankdialog.roserankRefresh = null;
        this.shouhuClickView.setOnClickListener(null);
        this.shouhuClickView = null;
    }
}
