/*
 * Connects V2MyTeamActivity's annotated fields to the views in its layout and routes clicks on the
 * rule and both invite buttons to onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type; Utils fails with the quoted field description when a view is
 * missing or has the wrong type. unbind reverses this: it clears every field and removes the three
 * click listeners.
 */
package com.meldatra.tmyl.view.activity.host;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

import top.androidman.SuperButton;

public class V2MyTeamActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private V2MyTeamActivity target;

    /**
     * The clickable views are held here so unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View myteamRuleView;
    private View myteamInviteLinkView;
    private View myteamInvitePostView;

    public V2MyTeamActivity_ViewBinding(final V2MyTeamActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.myteam_rule, "field 'myteamRule' and method 'onViewClicked'");
        target.myteamRule = Utils.castView(view, R.id.myteam_rule, "field 'myteamRule'", SuperButton.class);
        myteamRuleView = view;
        // DebouncingOnClickListener drops clicks that follow one another too closely before
        // forwarding them to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in one step, since no listener has
        // to be attached to them.
        target.myteamLevelIcon = Utils.findRequiredViewAsType(source, R.id.myteam_level_icon, "field 'myteamLevelIcon'", ImageView.class);
        target.myteamLevelTv = Utils.findRequiredViewAsType(source, R.id.myteam_level_tv, "field 'myteamLevelTv'", TextView.class);
        target.myteamLevel = Utils.findRequiredViewAsType(source, R.id.myteam_level, "field 'myteamLevel'", TextView.class);
        target.myteamList = Utils.findRequiredViewAsType(source, R.id.myteam_list, "field 'myteamList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.myteam_invite_link, "field 'myteamInviteLink' and method 'onViewClicked'");
        target.myteamInviteLink = Utils.castView(view, R.id.myteam_invite_link, "field 'myteamInviteLink'", BTextView.class);
        myteamInviteLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myteam_invite_post, "field 'myteamInvitePost' and method 'onViewClicked'");
        target.myteamInvitePost = Utils.castView(view, R.id.myteam_invite_post, "field 'myteamInvitePost'", BTextView.class);
        myteamInvitePostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myteamViewpager = Utils.findRequiredViewAsType(source, R.id.myteam_viewpager, "field 'myteamViewpager'", ViewPager2.class);
        target.myteamIncomedetail = Utils.findRequiredViewAsType(source, R.id.myteam_incomedetail, "field 'myteamIncomedetail'", RadioButton.class);
        target.myteamCount = Utils.findRequiredViewAsType(source, R.id.myteam_count, "field 'myteamCount'", RadioButton.class);
        target.myteamGroup = Utils.findRequiredViewAsType(source, R.id.myteam_group, "field 'myteamGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        V2MyTeamActivity target = this.target;
        // A second unbind call fails here, so bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared first, so the check above catches any later call.
        this.target = null;

        target.myteamRule = null;
        target.myteamLevelIcon = null;
        target.myteamLevelTv = null;
        target.myteamLevel = null;
        target.myteamList = null;
        target.myteamInviteLink = null;
        target.myteamInvitePost = null;
        target.myteamViewpager = null;
        target.myteamIncomedetail = null;
        target.myteamCount = null;
        target.myteamGroup = null;

        // Detaching the listeners stops them from calling onViewClicked on an activity whose
        // fields are already null.
        myteamRuleView.setOnClickListener(null);
        myteamRuleView = null;
        myteamInviteLinkView.setOnClickListener(null);
        myteamInviteLinkView = null;
        myteamInvitePostView.setOnClickListener(null);
        myteamInvitePostView = null;
    }
}
