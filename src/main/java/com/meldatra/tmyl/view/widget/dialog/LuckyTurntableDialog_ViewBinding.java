package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.WrapContentHeightViewPager;

/** Binds the views of LuckyTurntableDialog and wires its clickable ones to onViewClicked; unbind() clears them. */
public class LuckyTurntableDialog_ViewBinding implements Unbinder {
    private LuckyTurntableDialog target;
    private View viewLuckyturantableClose;
    private View viewLuckyturantableSweet;
    private View viewLuckyturantableGold;
    private View viewLuckyturantableRule;

    public LuckyTurntableDialog_ViewBinding(final LuckyTurntableDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.luckyturantable_close, "field 'luckyturantableClose' and method 'onViewClicked'");
        target.luckyturantableClose = Utils.castView(view, R.id.luckyturantable_close, "field 'luckyturantableClose'", ImageView.class);
        viewLuckyturantableClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lovefundAb = Utils.findRequiredViewAsType(source, R.id.lovefund_ab, "field 'lovefundAb'", RelativeLayout.class);
        target.luckyturantableInfo = Utils.findRequiredViewAsType(source, R.id.luckyturantable_info, "field 'luckyturantableInfo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.luckyturantable_sweet, "field 'luckyturantableSweet' and method 'onViewClicked'");
        target.luckyturantableSweet = Utils.castView(view, R.id.luckyturantable_sweet, "field 'luckyturantableSweet'", TextView.class);
        viewLuckyturantableSweet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.luckyturantable_gold, "field 'luckyturantableGold' and method 'onViewClicked'");
        target.luckyturantableGold = Utils.castView(view, R.id.luckyturantable_gold, "field 'luckyturantableGold'", TextView.class);
        viewLuckyturantableGold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.luckyturantableSlideBar = Utils.findRequiredViewAsType(source, R.id.luckyturantable_slide_bar, "field 'luckyturantableSlideBar'", View.class);
        view = Utils.findRequiredView(source, R.id.luckyturantable_rule, "field 'luckyturantableRule' and method 'onViewClicked'");
        target.luckyturantableRule = Utils.castView(view, R.id.luckyturantable_rule, "field 'luckyturantableRule'", TextView.class);
        viewLuckyturantableRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.luckyturantableViewpager = Utils.findRequiredViewAsType(source, R.id.luckyturantable_viewpager, "field 'luckyturantableViewpager'", WrapContentHeightViewPager.class);
    }

    @Override
    public void unbind() {
        LuckyTurntableDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.luckyturantableClose = null;
        target.lovefundAb = null;
        target.luckyturantableInfo = null;
        target.luckyturantableSweet = null;
        target.luckyturantableGold = null;
        target.luckyturantableSlideBar = null;
        target.luckyturantableRule = null;
        target.luckyturantableViewpager = null;

        viewLuckyturantableClose.setOnClickListener(null);
        viewLuckyturantableClose = null;
        viewLuckyturantableSweet.setOnClickListener(null);
        viewLuckyturantableSweet = null;
        viewLuckyturantableGold.setOnClickListener(null);
        viewLuckyturantableGold = null;
        viewLuckyturantableRule.setOnClickListener(null);
        viewLuckyturantableRule = null;
    }
}
