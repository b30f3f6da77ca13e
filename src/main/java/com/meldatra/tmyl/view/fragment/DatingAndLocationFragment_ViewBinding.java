/*
 * Connects the dating-and-location fragment to its layout: it looks up the city label, tab strip,
 * pager and add button by id and stores them in the fragment's fields. The label and the add
 * button also get debounced click listeners that pass the tapped view to the fragment's onClick,
 * which tells them apart by id. unbind reverses this once, nulling the fields and removing both
 * listeners, and throws if called again.
 */
package com.meldatra.tmyl.view.fragment;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class DatingAndLocationFragment_ViewBinding implements Unbinder {
    private DatingAndLocationFragment target;
    /**
     * The two views that carry click listeners, held only so unbind can detach them.
     */
    private View viewSwitch;
    private View viewAdd;

    public DatingAndLocationFragment_ViewBinding(final DatingAndLocationFragment datingAndLocationFragment, View view) {
        this.target = datingAndLocationFragment;
        // Each lookup throws with the quoted field description if the id is absent or the view has
        // the wrong class.
        View switchView = Utils.findRequiredView(view, R.id.datingandlocation_switch, "field 'datingandlocationSwitch' and method 'onClick'");
        datingAndLocationFragment.datingandlocationSwitch = Utils.castView(switchView, R.id.datingandlocation_switch, "field 'datingandlocationSwitch'", TextView.class);
        this.viewSwitch = switchView;
        // Debouncing drops rapid repeat taps; the view is passed through because onClick branches
        // on its id.
        switchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                datingAndLocationFragment.onClick(v);
            }
        });
        datingAndLocationFragment.datingandlocationIndicator = Utils.findRequiredViewAsType(view, R.id.datingandlocation_indicator, "field 'datingandlocationIndicator'", TabLayout.class);
        datingAndLocationFragment.datingandlocationViewpager = Utils.findRequiredViewAsType(view, R.id.datingandlocation_viewpager, "field 'datingandlocationViewpager'", BanSlideViewPager.class);
        View addView = Utils.findRequiredView(view, R.id.datingandlocation_add, "field 'datingandlocationAdd' and method 'onClick'");
        datingAndLocationFragment.datingandlocationAdd = Utils.castView(addView, R.id.datingandlocation_add, "field 'datingandlocationAdd'", ImageView.class);
        this.viewAdd = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                datingAndLocationFragment.onClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        DatingAndLocationFragment datingAndLocationFragment = this.target;
        if (datingAndLocationFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call fail at the check above.
        this.target = null;
        datingAndLocationFragment.datingandlocationSwitch = null;
        datingAndLocationFragment.datingandlocationIndicator = null;
        datingAndLocationFragment.datingandlocationViewpager = null;
        datingAndLocationFragment.datingandlocationAdd = null;
        // The listeners capture the fragment, so they are removed before the references are
        // dropped.
        this.viewSwitch.setOnClickListener(null);
        this.viewSwitch = null;
        this.viewAdd.setOnClickListener(null);
        this.viewAdd = null;
    }
}
