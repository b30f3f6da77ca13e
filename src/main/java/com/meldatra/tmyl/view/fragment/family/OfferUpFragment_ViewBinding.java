/*
 * Binds OfferUpFragment's tab strip and ViewPager2 by id with class checks, and throws at
 * construction if either view is missing. unbind nulls both fields and throws if called a second
 * time.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;

public class OfferUpFragment_ViewBinding implements Unbinder {
    private OfferUpFragment target;

    public OfferUpFragment_ViewBinding(OfferUpFragment target, View source) {
        this.target = target;
        target.offerupTablelayout = Utils.findRequiredViewAsType(source, R.id.offerup_tablelayout, "field 'offerupTablelayout'", SlidingTabLayout2.class);
        target.offerupViewpager = Utils.findRequiredViewAsType(source, R.id.offerup_viewpager, "field 'offerupViewpager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        OfferUpFragment target = this.target;
        // Clearing this.target before the fields lets this check catch any repeated unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.offerupTablelayout = null;
        target.offerupViewpager = null;
    }
}
