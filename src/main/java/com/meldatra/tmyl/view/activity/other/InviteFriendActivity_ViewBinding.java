/*
 * Binds the invite-friends layout to InviteFriendActivity: it fills eight view fields and routes
 * clicks on the rule, link share and poster share views to onViewClicked with the clicked view,
 * which the activity switches on by id. The rule view is both a field and a click target. The two
 * share views are only click targets, so they are held here just so their listeners can be
 * removed. unbind nulls every field, detaches the three listeners and may run only once.
 */
package com.meldatra.tmyl.view.activity.other;

import android.view.View;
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

public class InviteFriendActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses it to detect a second call.
     */
    private InviteFriendActivity target;
    private View ruleView;
    private View linkShareView;
    private View posterShareView;

    public InviteFriendActivity_ViewBinding(final InviteFriendActivity inviteFriendActivity, View view) {
        this.target = inviteFriendActivity;
        // Looked up once and used twice: cast to TextView for the invitefriendsRule field and
        // given the click listener; the message names both uses, so a missing id says what needed
        // it.
        View rule = Utils.findRequiredView(view, R.id.invitefriends_rule, "field 'invitefriendsRule' and method 'onViewClicked'");
        inviteFriendActivity.invitefriendsRule = Utils.castView(rule, R.id.invitefriends_rule, "field 'invitefriendsRule'", TextView.class);
        this.ruleView = rule;
        rule.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Passes the clicked view on, so onViewClickedBody can tell the rule view from the
                // share views by id.
                inviteFriendActivity.onViewClicked(view2);
            }
        });
        // Plain field bindings: each fails at bind time if the id is missing or the view has
        // another type.
        inviteFriendActivity.invitefirendTitle = Utils.findRequiredViewAsType(view, R.id.invitefirend_title, "field 'invitefirendTitle'", BTextView.class);
        inviteFriendActivity.invitefirendList = Utils.findRequiredViewAsType(view, R.id.invitefirend_list, "field 'invitefirendList'", RecyclerView.class);
        inviteFriendActivity.invitefirendGroup = Utils.findRequiredViewAsType(view, R.id.invitefirend_group, "field 'invitefirendGroup'", RadioGroup.class);
        inviteFriendActivity.invitefirendIncomedetail = Utils.findRequiredViewAsType(view, R.id.invitefirend_incomedetail, "field 'invitefirendIncomedetail'", RadioButton.class);
        inviteFriendActivity.invitefirendCount = Utils.findRequiredViewAsType(view, R.id.invitefirend_count, "field 'invitefirendCount'", RadioButton.class);
        inviteFriendActivity.invitefirendRanking = Utils.findRequiredViewAsType(view, R.id.invitefirend_ranking, "field 'invitefirendRanking'", RadioButton.class);
        inviteFriendActivity.invitefriendsViewpager = Utils.findRequiredViewAsType(view, R.id.invitefriends_viewpager, "field 'invitefriendsViewpager'", ViewPager2.class);
        // There is no field for the share views; the reference is kept only so that unbind can
        // clear its listener.
        View linkShare = Utils.findRequiredView(view, R.id.invitefriends_linkshare, "method 'onViewClicked'");
        this.linkShareView = linkShare;
        linkShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                inviteFriendActivity.onViewClicked(view2);
            }
        });
        View posterShare = Utils.findRequiredView(view, R.id.invitefriends_postershare, "method 'onViewClicked'");
        this.posterShareView = posterShare;
        posterShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                inviteFriendActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is read before it is cleared, so the fields can still be nulled on the activity.
        InviteFriendActivity inviteFriendActivity = this.target;
        if (inviteFriendActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        inviteFriendActivity.invitefriendsRule = null;
        inviteFriendActivity.invitefirendTitle = null;
        inviteFriendActivity.invitefirendList = null;
        inviteFriendActivity.invitefirendGroup = null;
        inviteFriendActivity.invitefirendIncomedetail = null;
        inviteFriendActivity.invitefirendCount = null;
        inviteFriendActivity.invitefirendRanking = null;
        inviteFriendActivity.invitefriendsViewpager = null;
        // The listeners are removed so that the views no longer hold the activity through the
        // anonymous listeners.
        this.ruleView.setOnClickListener(null);
        this.ruleView = null;
        this.linkShareView.setOnClickListener(null);
        this.linkShareView = null;
        this.posterShareView.setOnClickListener(null);
        this.posterShareView = null;
    }
}
