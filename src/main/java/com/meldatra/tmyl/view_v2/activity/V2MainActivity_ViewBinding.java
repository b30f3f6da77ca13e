package com.meldatra.tmyl.view_v2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class V2MainActivity_ViewBinding implements Unbinder {
    private V2MainActivity target;

    private View mainTabHomeView;

    private View mainTabMsgView;

    private View mainTabMineView;

    public V2MainActivity_ViewBinding(final V2MainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.main_tab_home, "field 'mainTabHome' and method 'onViewClicked'");
        target.mainTabHome = Utils.castView(view, R.id.main_tab_home, "field 'mainTabHome'", RadioButton.class);
        mainTabHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tab_msg, "field 'mainTabMsg' and method 'onViewClicked'");
        target.mainTabMsg = Utils.castView(view, R.id.main_tab_msg, "field 'mainTabMsg'", RadioButton.class);
        mainTabMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainMsgUnred = Utils.findRequiredViewAsType(source, R.id.main_msg_unred, "field 'mainMsgUnred'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_tab_mine, "field 'mainTabMine' and method 'onViewClicked'");
        target.mainTabMine = Utils.castView(view, R.id.main_tab_mine, "field 'mainTabMine'", RadioButton.class);
        mainTabMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", LinearLayout.class);
        target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", BanSlideViewPager.class);
    }

    @Override
    public final void unbind() {
        V2MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainTabHome = null;
        target.mainTabMsg = null;
        target.mainMsgUnred = null;
        target.mainTabMine = null;
        target.mainTabs = null;
        target.mainViewpager = null;

        mainTabHomeView.setOnClickListener(null);
        mainTabHomeView = null;
        mainTabMsgView.setOnClickListener(null);
        mainTabMsgView = null;
        mainTabMineView.setOnClickListener(null);
        mainTabMineView = null;
    }
}
