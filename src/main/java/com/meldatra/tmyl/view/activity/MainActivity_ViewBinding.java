/*
 * Connects MainActivity to its inflated layout. The constructor looks up each required view under
 * the source view and stores it in the activity's fields. It also gives the five tab buttons click
 * listeners that all call the activity's onViewClicked with the clicked view. unbind reverses
 * this: it clears the activity's fields and detaches those listeners so the views stop referencing
 * the activity through them. It can be called once.
 */
package com.meldatra.tmyl.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MainActivity target;
    /**
     * These five views are kept only so unbind can remove their click listeners; the four views
     * bound without a listener are not stored here.
     */
    private View mainTabMineView;
    private View mainTabMomentView;
    private View mainTabFatebaView;
    private View mainTabMsgView;
    private View mainTabHomeView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent from the layout. A
        // layout missing any bound id therefore fails at bind time rather than leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.main_tab_home, "field 'mainTabHome' and method 'onViewClicked'");
        // castView checks that the found view really is a RadioButton and reports a mismatch using
        // the field description.
        target.mainTabHome = Utils.castView(view, R.id.main_tab_home, "field 'mainTabHome'", RadioButton.class);
        this.mainTabHomeView = view;
        // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
        // main thread, so a quick double tap on a tab reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the home tab: required lookup, cast, keep the view for unbind, then a
        // debounced listener to the shared handler.
        view = Utils.findRequiredView(source, R.id.main_tab_moment, "field 'mainTabMoment' and method 'onViewClicked'");
        target.mainTabMoment = Utils.castView(view, R.id.main_tab_moment, "field 'mainTabMoment'", RadioButton.class);
        this.mainTabMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tab_fateba, "field 'mainTabFateba' and method 'onViewClicked'");
        target.mainTabFateba = Utils.castView(view, R.id.main_tab_fateba, "field 'mainTabFateba'", RadioButton.class);
        this.mainTabFatebaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tab_msg, "field 'mainTabMsg' and method 'onViewClicked'");
        target.mainTabMsg = Utils.castView(view, R.id.main_tab_msg, "field 'mainTabMsg'", RadioButton.class);
        this.mainTabMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The unread-count label gets no listener, so nothing is stored for it and unbind only
        // nulls its field.
        target.mainMsgUnred = Utils.findRequiredViewAsType(source, R.id.main_msg_unred, "field 'mainMsgUnred'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_tab_mine, "field 'mainTabMine' and method 'onViewClicked'");
        target.mainTabMine = Utils.castView(view, R.id.main_tab_mine, "field 'mainTabMine'", RadioButton.class);
        this.mainTabMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tab strip, pager and divider are plain field bindings with no click handling.
        target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", LinearLayout.class);
        target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", BanSlideViewPager.class);
        target.mainDivider = Utils.findRequiredView(source, R.id.main_divider, "field 'mainDivider'");
    }

    @Override
    public final void unbind() {
        MainActivity target = this.target;
        // Guard makes unbind single-use: a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored reference first means any later unbind call trips the guard above.
        this.target = null;

        target.mainTabHome = null;
        target.mainTabMoment = null;
        target.mainTabFateba = null;
        target.mainTabMsg = null;
        target.mainMsgUnred = null;
        target.mainTabMine = null;
        target.mainTabs = null;
        target.mainViewpager = null;
        target.mainDivider = null;

        // Removing each listener drops the anonymous listener object, which captured the activity
        // as target.
        mainTabHomeView.setOnClickListener(null);
        this.mainTabHomeView = null;
        mainTabMomentView.setOnClickListener(null);
        this.mainTabMomentView = null;
        mainTabFatebaView.setOnClickListener(null);
        this.mainTabFatebaView = null;
        mainTabMsgView.setOnClickListener(null);
        this.mainTabMsgView = null;
        mainTabMineView.setOnClickListener(null);
        this.mainTabMineView = null;
    }
}
