/*
 * Connects the close and go views of the beauty app download screen to the activity's
 * onViewClicked. The clicked view is passed on, so the activity can tell the two apart. The
 * constructor does every lookup when binding, and unbind undoes them once.
 */
package com.meldatra.tmyl.view.activity.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class BeautyAppDownloadActivity_ViewBinding implements Unbinder {
    private BeautyAppDownloadActivity target;
    private View closeView;
    private View goView;

    public BeautyAppDownloadActivity_ViewBinding(BeautyAppDownloadActivity beautyAppDownloadActivity, View view) {
        this.target = beautyAppDownloadActivity;
        // findRequiredView fails with a message naming the wanted method if the layout lacks this
        // id, so both ids must exist in the activity's layout.
        View close = Utils.findRequiredView(view, R.id.beautyappdownload_close, "method 'onViewClicked'");
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                beautyAppDownloadActivity.onViewClicked(view2);
            }
        });
        View go = Utils.findRequiredView(view, R.id.beautyappdownload_go, "method 'onViewClicked'");
        this.goView = go;
        go.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                beautyAppDownloadActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing quietly, since the view fields were already
        // nulled by the first.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.goView.setOnClickListener(null);
        this.goView = null;
    }
}
