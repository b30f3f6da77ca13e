/*
 * Connects the family recommendation dialog to its inflated layout. The constructor finds seven
 * views by id under source and assigns them to the dialog's fields. It routes clicks on the close
 * and accept views to the dialog's onClick, which tells them apart by id. unbind clears those
 * fields and both listeners once. After that the binding cannot be used again.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class RecommendFamilyDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind. A second unbind call finds it null and throws.
     */
    private RecommendFamilyDialog target;

    /**
     * These two views are kept only so unbind can detach the click listeners installed on them.
     */
    private View closeView;
    private View acceptView;

    /**
     * Must run on the UI thread with the dialog's root view. A missing id, or a view that is not
     * the expected ImageView, TextView or BTextView, throws IllegalStateException naming the
     * field. The layout therefore has to keep all seven ids with those classes.
     */
    @UiThread
    public RecommendFamilyDialog_ViewBinding(RecommendFamilyDialog target, View source) {
        this.target = target;

        View view;
        target.recommendfamilyImg = Utils.findRequiredViewAsType(source, R.id.recommendfamily_img, "field 'recommendfamilyImg'", ImageView.class);
        target.recommendfamilyAvatar = Utils.findRequiredViewAsType(source, R.id.recommendfamily_avatar, "field 'recommendfamilyAvatar'", ImageView.class);
        target.recommendfamilyName = Utils.findRequiredViewAsType(source, R.id.recommendfamily_name, "field 'recommendfamilyName'", TextView.class);
        target.recommendfamilyDesc = Utils.findRequiredViewAsType(source, R.id.recommendfamily_desc, "field 'recommendfamilyDesc'", TextView.class);
        target.recommendfamilyContent = Utils.findRequiredViewAsType(source, R.id.recommendfamily_content, "field 'recommendfamilyContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recommendfamily_close, "field 'recommendfamilyClose' and method 'onClick'");
        target.recommendfamilyClose = Utils.castView(view, R.id.recommendfamily_close, "field 'recommendfamilyClose'", ImageView.class);
        closeView = view;
        // Debounced so repeat taps close together reach onClick once. The listener captures target
        // and keeps the dialog reachable until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recommendfamily_accept, "field 'recommendfamilyAccept' and method 'onClick'");
        // The accept view must be a BTextView, because the dialog calls setText on it with the
        // button label from the response.
        target.recommendfamilyAccept = Utils.castView(view, R.id.recommendfamily_accept, "field 'recommendfamilyAccept'", BTextView.class);
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is copied locally and the field is cleared first, so a second call throws before
        // it touches any view.
        final RecommendFamilyDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recommendfamilyImg = null;
        target.recommendfamilyAvatar = null;
        target.recommendfamilyName = null;
        target.recommendfamilyDesc = null;
        target.recommendfamilyContent = null;
        target.recommendfamilyClose = null;
        target.recommendfamilyAccept = null;

        // Clearing both listeners drops the views' references to the dialog that come through the
        // captured target.
        closeView.setOnClickListener(null);
        closeView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
    }
}
