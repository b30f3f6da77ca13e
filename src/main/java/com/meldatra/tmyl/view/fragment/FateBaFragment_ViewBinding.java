/*
 * Connects FateBaFragment's tab layout and swipe-limited view pager fields to the views found by
 * id, and clears them on unbind. A missing id or wrong view type fails at construction.
 */
package com.meldatra.tmyl.view.fragment;

import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class FateBaFragment_ViewBinding implements Unbinder {

    private FateBaFragment target;

    public FateBaFragment_ViewBinding(FateBaFragment target, View source) {
        this.target = target;

        target.fatebaTablelayout = Utils.findRequiredViewAsType(source, R.id.fateba_tablelayout,
                "field 'fatebaTablelayout'", TabLayout.class);
        target.fatebaViewpager = Utils.findRequiredViewAsType(source, R.id.fateba_viewpager,
                "field 'fatebaViewpager'", BanSlideViewPager.class);
    }

    @Override
    public final void unbind() {
        FateBaFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any second unbind throw, rather than silently nulling
            // already-cleared fields.
            this.target = null;

            fragment.fatebaTablelayout = null;
            fragment.fatebaViewpager = null;
        }
    }
}
