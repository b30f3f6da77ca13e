/*
 * Connects the activity's five view fields to the views in its inflated layout, and routes clicks
 * on the back and description icons to the activity's onClick. Each lookup is a required one, so a
 * missing id or wrong view type fails at bind time. Because of DebouncingOnClickListener, a click
 * passes both Butter Knife's debounce and the activity's SingleClick gate. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;

public class OfferUpAndIntimacyActivity_ViewBinding implements Unbinder {
    private OfferUpAndIntimacyActivity target;
    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View ouaiBackView;
    private View ouaiDescView;

    public OfferUpAndIntimacyActivity_ViewBinding(final OfferUpAndIntimacyActivity activity, View source) {
        this.target = activity;
        activity.ouaiTop = Utils.findRequiredViewAsType(source, R.id.ouai_top, "field 'ouaiTop'", FrameLayout.class);
        // One lookup serves both the field and its listener, so the same view object is cast and
        // stored.
        View view = Utils.findRequiredView(source, R.id.ouai_back, "field 'ouaiBack' and method 'onClick'");
        activity.ouaiBack = Utils.castView(view, R.id.ouai_back, "field 'ouaiBack'", ImageView.class);
        this.ouaiBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.ouaiTablelayout = Utils.findRequiredViewAsType(source, R.id.ouai_tablelayout, "field 'ouaiTablelayout'", SlidingTabLayout2.class);
        View view2 = Utils.findRequiredView(source, R.id.ouai_desc, "field 'ouaiDesc' and method 'onClick'");
        activity.ouaiDesc = Utils.castView(view2, R.id.ouai_desc, "field 'ouaiDesc'", ImageView.class);
        this.ouaiDescView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.ouaiViewpager = Utils.findRequiredViewAsType(source, R.id.ouai_viewpager, "field 'ouaiViewpager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a repeated unbind hits the IllegalStateException
        // above.
        OfferUpAndIntimacyActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.ouaiTop = null;
        activity.ouaiBack = null;
        activity.ouaiTablelayout = null;
        activity.ouaiDesc = null;
        activity.ouaiViewpager = null;
        this.ouaiBackView.setOnClickListener(null);
        this.ouaiBackView = null;
        this.ouaiDescView.setOnClickListener(null);
        this.ouaiDescView = null;
    }
}
