/*
 * Connects MineFragment's annotated fields and click handler to the inflated layout. The
 * constructor finds each view by id, checks its type and stores it in the fragment, and for eight
 * of those ids it also attaches a listener that forwards the click to onViewClicked. References to
 * those eight views are kept here so unbind can later detach their listeners. unbind clears every
 * field the constructor set and can run only once per binding, because a second call throws.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and the eight clickable views only while the binding is live.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MineFragment target;
    /**
     * These eight fields exist only so unbind can remove each click listener; each one points to
     * the same view as the matching fragment field.
     */
    private View headView;
    private View vipTimeView;
    private View editView;
    private View myFollowView;
    private View followmeView;
    private View visitemeView;
    private View goldcoinBalanceView;
    private View integralBalanceView;

    /**
     * Any missing id makes the required lookup throw with the field name in the message, so a
     * layout that drops one of these ids fails here, at bind time, rather than later in the
     * fragment.
     */
    public MineFragment_ViewBinding(final MineFragment fragment, View source) {
        this.target = fragment;
        fragment.mineScrollview = Utils.findRequiredViewAsType(source, R.id.mine_scrollview, "field 'mineScrollview'", ScrollView.class);
        fragment.mineTopview = Utils.findRequiredViewAsType(source, R.id.mine_topview, "field 'mineTopview'", TextView.class);
        // Clickable views are fetched untyped first, because the plain View is what gets the
        // listener and is stored for unbind; castView then checks the type expected by the
        // fragment field.
        View view = Utils.findRequiredView(source, R.id.mine_head, "field 'mineHead' and method 'onViewClicked'");
        fragment.mineHead = Utils.castView(view, R.id.mine_head, "field 'mineHead'", CircleImageView.class);
        this.headView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has run
        // the re-enable it posts, so a fast double tap does not open two screens; the clicked
        // view's id drives the switch in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.mine_vip_time, "field 'mineVipTime' and method 'onViewClicked'");
        fragment.mineVipTime = Utils.castView(view2, R.id.mine_vip_time, "field 'mineVipTime'", TextView.class);
        this.vipTimeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.mine_edit, "field 'mineEdit' and method 'onViewClicked'");
        fragment.mineEdit = Utils.castView(view3, R.id.mine_edit, "field 'mineEdit'", TextView.class);
        this.editView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Display-only views are looked up and typed in one step and are not kept here, since they
        // have no listener to remove.
        fragment.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", TextView.class);
        fragment.mineUserid = Utils.findRequiredViewAsType(source, R.id.mine_userid, "field 'mineUserid'", TextView.class);
        fragment.mineLevel = Utils.findRequiredViewAsType(source, R.id.mine_level, "field 'mineLevel'", TextView.class);
        fragment.mineCharm = Utils.findRequiredViewAsType(source, R.id.mine_charm, "field 'mineCharm'", TextView.class);
        fragment.mineWealth = Utils.findRequiredViewAsType(source, R.id.mine_wealth, "field 'mineWealth'", TextView.class);
        fragment.mineLevelCharm = Utils.findRequiredViewAsType(source, R.id.mine_level_charm, "field 'mineLevelCharm'", LinearLayout.class);
        fragment.mineMyFollowCount = Utils.findRequiredViewAsType(source, R.id.mine_my_follow_count, "field 'mineMyFollowCount'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.mine_my_follow, "field 'mineMyFollow' and method 'onViewClicked'");
        fragment.mineMyFollow = Utils.castView(view4, R.id.mine_my_follow, "field 'mineMyFollow'", LinearLayout.class);
        this.myFollowView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mineFollowmeCount = Utils.findRequiredViewAsType(source, R.id.mine_followme_count, "field 'mineFollowmeCount'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.mine_followme, "field 'mineFollowme' and method 'onViewClicked'");
        fragment.mineFollowme = Utils.castView(view5, R.id.mine_followme, "field 'mineFollowme'", LinearLayout.class);
        this.followmeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mineVisitemeCount = Utils.findRequiredViewAsType(source, R.id.mine_visiteme_count, "field 'mineVisitemeCount'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.mine_visiteme, "field 'mineVisiteme' and method 'onViewClicked'");
        fragment.mineVisiteme = Utils.castView(view6, R.id.mine_visiteme, "field 'mineVisiteme'", LinearLayout.class);
        this.visitemeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mineBalanceCount = Utils.findRequiredViewAsType(source, R.id.mine_balance_count, "field 'mineBalanceCount'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.mine_goldcoin_balance, "field 'mineGoldcoinBalance' and method 'onViewClicked'");
        fragment.mineGoldcoinBalance = Utils.castView(view7, R.id.mine_goldcoin_balance, "field 'mineGoldcoinBalance'", LinearLayout.class);
        this.goldcoinBalanceView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mineIntegralCount = Utils.findRequiredViewAsType(source, R.id.mine_integral_count, "field 'mineIntegralCount'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.mine_integral_balance, "field 'mineIntegralBalance' and method 'onViewClicked'");
        fragment.mineIntegralBalance = Utils.castView(view8, R.id.mine_integral_balance, "field 'mineIntegralBalance'", LinearLayout.class);
        this.integralBalanceView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Both of these are used in onViewCreated and showUserInfo, so the binding must be
        // complete before either runs.
        fragment.mineRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_recyclerview, "field 'mineRecyclerview'", RecyclerView.class);
        fragment.mineCoinBalance = Utils.findRequiredViewAsType(source, R.id.mine_coin_balance, "field 'mineCoinBalance'", LinearLayout.class);
    }

    /**
     * The guard makes a second unbind fail with IllegalStateException instead of dereferencing
     * views that are already null.
     */
    @Override
    public final void unbind() {
        MineFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes the guard trip on any later call, even if a later step
            // in this method throws.
            this.target = null;
            // After this the fragment holds none of its views, and any access through these fields
            // sees null.
            fragment.mineScrollview = null;
            fragment.mineTopview = null;
            fragment.mineHead = null;
            fragment.mineVipTime = null;
            fragment.mineEdit = null;
            fragment.mineNickname = null;
            fragment.mineUserid = null;
            fragment.mineLevel = null;
            fragment.mineCharm = null;
            fragment.mineWealth = null;
            fragment.mineLevelCharm = null;
            fragment.mineMyFollowCount = null;
            fragment.mineMyFollow = null;
            fragment.mineFollowmeCount = null;
            fragment.mineFollowme = null;
            fragment.mineVisitemeCount = null;
            fragment.mineVisiteme = null;
            fragment.mineBalanceCount = null;
            fragment.mineGoldcoinBalance = null;
            fragment.mineIntegralCount = null;
            fragment.mineIntegralBalance = null;
            fragment.mineRecyclerview = null;
            fragment.mineCoinBalance = null;
            // Removing each listener breaks the link from the view back to the fragment held by
            // the anonymous listener; the stored reference is then dropped.
            this.headView.setOnClickListener(null);
            this.headView = null;
            this.vipTimeView.setOnClickListener(null);
            this.vipTimeView = null;
            this.editView.setOnClickListener(null);
            this.editView = null;
            this.myFollowView.setOnClickListener(null);
            this.myFollowView = null;
            this.followmeView.setOnClickListener(null);
            this.followmeView = null;
            this.visitemeView.setOnClickListener(null);
            this.visitemeView = null;
            this.goldcoinBalanceView.setOnClickListener(null);
            this.goldcoinBalanceView = null;
            this.integralBalanceView.setOnClickListener(null);
            this.integralBalanceView = null;
        }
    }
}
