/*
 * Connects an IntimacyRankingFragment to the views of its inflated layout. The constructor looks
 * up each view by resource id, checks its class and stores it in the matching fragment field. It
 * also gives eight avatar images a click listener that forwards to the fragment's onClick. unbind
 * reverses this: it nulls every fragment field the constructor filled, then removes the listeners
 * from the eight avatar views. Between the two calls the binding holds the fragment and those
 * eight views, and unbind may run only once.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

import top.androidman.SuperRelativeLayout;

/**
 * Keeps its own references to the clickable avatar views as well as the fragment, because unbind
 * nulls the fragment's fields before it reaches the listeners.
 */
public class IntimacyRankingFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so a null value doubles as the
     * already-unbound flag.
     */
    private IntimacyRankingFragment target;
    /**
     * Each of these eight holds the same view as the matching avatar field on the fragment; it
     * stays set from construction until unbind detaches its listener and clears it.
     */
    private View intimacyRanking1Avatar1View;
    private View intimacyRanking1Avatar2View;
    private View intimacyRanking2Avatar1View;
    private View intimacyRanking2Avatar2View;
    private View intimacyRanking3Avatar1View;
    private View intimacyRanking3Avatar2View;
    private View intimacyRankingSelfAvatar1View;
    private View intimacyRankingSelfAvatar2View;

    /**
     * Works through the layout top to bottom with no early exit. ButterKnife's findRequiredView
     * and castView throw as soon as an id is absent from source or a view is not of the named
     * class, so a layout missing any of these ids fails here instead of leaving a null field for
     * later. The string passed with each id only names the field in that error message.
     */
    public IntimacyRankingFragment_ViewBinding(final IntimacyRankingFragment target, View source) {
        this.target = target;
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        // A clickable avatar is fetched first without a type and cast in a separate step. The view
        // is then kept in a binding field so unbind can still reach it after the fragment's field
        // is nulled. The local view variable is reused for all eight avatars.
        View view = Utils.findRequiredView(source, R.id.intimacyranking2_avatar2, "field 'intimacyranking2Avatar2' and method 'onClick'");
        target.intimacyranking2Avatar2 = Utils.castView(view, R.id.intimacyranking2_avatar2, "field 'intimacyranking2Avatar2'", ImageView.class);
        this.intimacyRanking2Avatar2View = view;
        // The listener is an anonymous class that captures target, so the fragment stays reachable
        // from this view until unbind removes it. The debouncing base collapses rapid repeated
        // taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight avatars call the same onClick with the tapped view, so the fragment
                // can tell them apart only through v.
                target.onClick(v);
            }
        });
        // Same three steps as for avatar2. Each rank binds avatar2 before avatar1, but the order
        // has no effect because every lookup reads only source.
        view = Utils.findRequiredView(source, R.id.intimacyranking2_avatar1, "field 'intimacyranking2Avatar1' and method 'onClick'");
        target.intimacyranking2Avatar1 = Utils.castView(view, R.id.intimacyranking2_avatar1, "field 'intimacyranking2Avatar1'", ImageView.class);
        this.intimacyRanking2Avatar1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Name and intimacy labels are type-checked field bindings with no listener, so unbind
        // only has to null them.
        target.intimacyranking2Nickname1 = Utils.findRequiredViewAsType(source, R.id.intimacyranking2_nickname1, "field 'intimacyranking2Nickname1'", TextView.class);
        target.intimacyranking2Nickname2 = Utils.findRequiredViewAsType(source, R.id.intimacyranking2_nickname2, "field 'intimacyranking2Nickname2'", TextView.class);
        target.intimacyranking2Intimacy = Utils.findRequiredViewAsType(source, R.id.intimacyranking2_intimacy, "field 'intimacyranking2Intimacy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.intimacyranking1_avatar2, "field 'intimacyranking1Avatar2' and method 'onClick'");
        target.intimacyranking1Avatar2 = Utils.castView(view, R.id.intimacyranking1_avatar2, "field 'intimacyranking1Avatar2'", ImageView.class);
        this.intimacyRanking1Avatar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intimacyranking1_avatar1, "field 'intimacyranking1Avatar1' and method 'onClick'");
        target.intimacyranking1Avatar1 = Utils.castView(view, R.id.intimacyranking1_avatar1, "field 'intimacyranking1Avatar1'", ImageView.class);
        this.intimacyRanking1Avatar1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Of the three ranked rows, only rank 1 binds a frame image; ranks 2 and 3 bind avatars,
        // nicknames and intimacy text only.
        target.intimacyranking1Frame1 = Utils.findRequiredViewAsType(source, R.id.intimacyranking1_frame1, "field 'intimacyranking1Frame1'", ImageView.class);
        target.intimacyranking1Nickname1 = Utils.findRequiredViewAsType(source, R.id.intimacyranking1_nickname1, "field 'intimacyranking1Nickname1'", TextView.class);
        target.intimacyranking1Nickname2 = Utils.findRequiredViewAsType(source, R.id.intimacyranking1_nickname2, "field 'intimacyranking1Nickname2'", TextView.class);
        target.intimacyranking1Intimacy = Utils.findRequiredViewAsType(source, R.id.intimacyranking1_intimacy, "field 'intimacyranking1Intimacy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.intimacyranking3_avatar2, "field 'intimacyranking3Avatar2' and method 'onClick'");
        target.intimacyranking3Avatar2 = Utils.castView(view, R.id.intimacyranking3_avatar2, "field 'intimacyranking3Avatar2'", ImageView.class);
        this.intimacyRanking3Avatar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intimacyranking3_avatar1, "field 'intimacyranking3Avatar1' and method 'onClick'");
        target.intimacyranking3Avatar1 = Utils.castView(view, R.id.intimacyranking3_avatar1, "field 'intimacyranking3Avatar1'", ImageView.class);
        this.intimacyRanking3Avatar1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.intimacyranking3Nickname1 = Utils.findRequiredViewAsType(source, R.id.intimacyranking3_nickname1, "field 'intimacyranking3Nickname1'", TextView.class);
        target.intimacyranking3Nickname2 = Utils.findRequiredViewAsType(source, R.id.intimacyranking3_nickname2, "field 'intimacyranking3Nickname2'", TextView.class);
        target.intimacyranking3Intimacy = Utils.findRequiredViewAsType(source, R.id.intimacyranking3_intimacy, "field 'intimacyranking3Intimacy'", TextView.class);
        // The app bar, refresh layout and RecyclerView are plain field bindings; this class
        // attaches no listeners or adapters to them.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.intimacyrankingRefresh = Utils.findRequiredViewAsType(source, R.id.intimacyranking_refresh, "field 'intimacyrankingRefresh'", SmartRefreshLayout.class);
        target.intimacyrankingList = Utils.findRequiredViewAsType(source, R.id.intimacyranking_list, "field 'intimacyrankingList'", RecyclerView.class);
        target.intimacyrankingSelfRanking = Utils.findRequiredViewAsType(source, R.id.intimacyranking_self_ranking, "field 'intimacyrankingSelfRanking'", TextView.class);
        // The current user's own row gets the same avatar wiring as the top three ranks, which
        // makes eight clickable avatars in total.
        view = Utils.findRequiredView(source, R.id.intimacyranking_self_avatar2, "field 'intimacyrankingSelfAvatar2' and method 'onClick'");
        target.intimacyrankingSelfAvatar2 = Utils.castView(view, R.id.intimacyranking_self_avatar2, "field 'intimacyrankingSelfAvatar2'", ImageView.class);
        this.intimacyRankingSelfAvatar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intimacyranking_self_avatar1, "field 'intimacyrankingSelfAvatar1' and method 'onClick'");
        target.intimacyrankingSelfAvatar1 = Utils.castView(view, R.id.intimacyranking_self_avatar1, "field 'intimacyrankingSelfAvatar1'", ImageView.class);
        this.intimacyRankingSelfAvatar1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The self row is also bound through its RelativeLayout container, plus a separate
        // intimacy title label beside the intimacy value.
        target.intimacyrankingSelfRl = Utils.findRequiredViewAsType(source, R.id.intimacyranking_self_rl, "field 'intimacyrankingSelfRl'", RelativeLayout.class);
        target.intimacyrankingSelfNickname1 = Utils.findRequiredViewAsType(source, R.id.intimacyranking_self_nickname1, "field 'intimacyrankingSelfNickname1'", TextView.class);
        target.intimacyrankingSelfNickname2 = Utils.findRequiredViewAsType(source, R.id.intimacyranking_self_nickname2, "field 'intimacyrankingSelfNickname2'", TextView.class);
        target.intimacyrankingSelfIntimacyTitle = Utils.findRequiredViewAsType(source, R.id.intimacyranking_self_intimacy_title, "field 'intimacyrankingSelfIntimacyTitle'", TextView.class);
        target.intimacyrankingSelfIntimacy = Utils.findRequiredViewAsType(source, R.id.intimacyranking_self_intimacy, "field 'intimacyrankingSelfIntimacy'", TextView.class);
        // The three rank containers are bound in the order 2, 1, 3, which has no effect since each
        // lookup is independent.
        target.intimacyrankingUser2 = Utils.findRequiredViewAsType(source, R.id.intimacyranking_user2, "field 'intimacyrankingUser2'", LinearLayout.class);
        target.intimacyrankingUser1 = Utils.findRequiredViewAsType(source, R.id.intimacyranking_user1, "field 'intimacyrankingUser1'", LinearLayout.class);
        target.intimacyrankingUser3 = Utils.findRequiredViewAsType(source, R.id.intimacyranking_user3, "field 'intimacyrankingUser3'", LinearLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", SuperRelativeLayout.class);
        // A further self avatar and nickname pair, bound without click handling, unlike
        // intimacyrankingSelfAvatar1 and intimacyrankingSelfAvatar2.
        target.intimacyrankingSelfAvatar = Utils.findRequiredViewAsType(source, R.id.intimacyranking_self_avatar, "field 'intimacyrankingSelfAvatar'", ImageView.class);
        target.intimacyrankingSelfNickname = Utils.findRequiredViewAsType(source, R.id.intimacyranking_self_nickname, "field 'intimacyrankingSelfNickname'", TextView.class);
        target.rlUnRank = Utils.findRequiredViewAsType(source, R.id.rlUnRank, "field 'rlUnRank'", SuperRelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before the check lets the method clear this.target first and
        // still null the fragment's fields through the local.
        IntimacyRankingFragment target = this.target;
        // The constructor dereferences target at once, so a successfully built binding always
        // starts with it non-null; null here means unbind already ran, and a second call fails
        // loudly instead of touching the views twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every field the constructor assigned on the fragment is set back to null, so the
        // fragment stops holding views from the old layout; fragment code that reads these fields
        // after unbind gets null.
        target.cl = null;
        target.intimacyranking2Avatar2 = null;
        target.intimacyranking2Avatar1 = null;
        target.intimacyranking2Nickname1 = null;
        target.intimacyranking2Nickname2 = null;
        target.intimacyranking2Intimacy = null;
        target.intimacyranking1Avatar2 = null;
        target.intimacyranking1Avatar1 = null;
        target.intimacyranking1Frame1 = null;
        target.intimacyranking1Nickname1 = null;
        target.intimacyranking1Nickname2 = null;
        target.intimacyranking1Intimacy = null;
        target.intimacyranking3Avatar2 = null;
        target.intimacyranking3Avatar1 = null;
        target.intimacyranking3Nickname1 = null;
        target.intimacyranking3Nickname2 = null;
        target.intimacyranking3Intimacy = null;
        target.appBarLayout = null;
        target.intimacyrankingRefresh = null;
        target.intimacyrankingList = null;
        target.intimacyrankingSelfRanking = null;
        target.intimacyrankingSelfAvatar2 = null;
        target.intimacyrankingSelfAvatar1 = null;
        target.intimacyrankingSelfRl = null;
        target.intimacyrankingSelfNickname1 = null;
        target.intimacyrankingSelfNickname2 = null;
        target.intimacyrankingSelfIntimacyTitle = null;
        target.intimacyrankingSelfIntimacy = null;
        target.intimacyrankingUser2 = null;
        target.intimacyrankingUser1 = null;
        target.intimacyrankingUser3 = null;
        target.rl = null;
        target.intimacyrankingSelfAvatar = null;
        target.intimacyrankingSelfNickname = null;
        target.rlUnRank = null;
        // Listeners are removed through the binding's own view references, since the fragment
        // fields were nulled above. This drops the anonymous listeners and their hold on the
        // fragment. These fields are all non-null here, because unbind can only be called on a
        // binding whose constructor finished.
        this.intimacyRanking2Avatar2View.setOnClickListener(null);
        this.intimacyRanking2Avatar2View = null;
        this.intimacyRanking2Avatar1View.setOnClickListener(null);
        this.intimacyRanking2Avatar1View = null;
        this.intimacyRanking1Avatar2View.setOnClickListener(null);
        this.intimacyRanking1Avatar2View = null;
        this.intimacyRanking1Avatar1View.setOnClickListener(null);
        this.intimacyRanking1Avatar1View = null;
        this.intimacyRanking3Avatar2View.setOnClickListener(null);
        this.intimacyRanking3Avatar2View = null;
        this.intimacyRanking3Avatar1View.setOnClickListener(null);
        this.intimacyRanking3Avatar1View = null;
        this.intimacyRankingSelfAvatar2View.setOnClickListener(null);
        this.intimacyRankingSelfAvatar2View = null;
        this.intimacyRankingSelfAvatar1View.setOnClickListener(null);
        this.intimacyRankingSelfAvatar1View = null;
    }
}
