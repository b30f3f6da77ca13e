/*
 * Butter Knife binder for MyLevelActivity. It finds twenty-one views under the inflated source,
 * stores each in its field, and wires the back image to onViewClicked. The back view is also kept
 * here, so unbind can remove its click listener after clearing all twenty-one fields. Every lookup
 * is required, so a layout lacking any id, or holding a view of another class, fails during
 * construction. unbind may run only once.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyLevelActivity_ViewBinding implements Unbinder {
    private MyLevelActivity target;

    /**
     * Kept apart from the activity field because unbind nulls that field before it detaches the
     * listener.
     */
    private View invitefriendsClickView;

    /**
     * target is final because the click listener below captures it.
     */
    public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
        this.target = target;

        target.mylevelHead = Utils.findRequiredViewAsType(source, R.id.mylevel_head, "field 'mylevelHead'", CircleImageView.class);
        target.mylevelNickname = Utils.findRequiredViewAsType(source, R.id.mylevel_nickname, "field 'mylevelNickname'", TextView.class);
        target.mylevelLevel = Utils.findRequiredViewAsType(source, R.id.mylevel_level, "field 'mylevelLevel'", TextView.class);
        target.mylevelLl = Utils.findRequiredViewAsType(source, R.id.mylevel_ll, "field 'mylevelLl'", LinearLayout.class);
        target.mylevelCharm = Utils.findRequiredViewAsType(source, R.id.mylevel_charm, "field 'mylevelCharm'", TextView.class);
        target.mylevelTreasure = Utils.findRequiredViewAsType(source, R.id.mylevel_treasure, "field 'mylevelTreasure'", TextView.class);
        target.mylevelLl2 = Utils.findRequiredViewAsType(source, R.id.mylevel_ll2, "field 'mylevelLl2'", LinearLayout.class);
        target.mylevelDes = Utils.findRequiredViewAsType(source, R.id.mylevel_des, "field 'mylevelDes'", TextView.class);
        target.mylevelRecyclerview = Utils.findRequiredViewAsType(source, R.id.mylevel_recyclerview, "field 'mylevelRecyclerview'", RecyclerView.class);
        View view;
        // The lookup and cast are split so the raw View can take the listener. The description
        // names both the field and the method, so an error on a missing id points at both.
        view = Utils.findRequiredView(source, R.id.invitefriends_back, "field 'invitefriendsBack' and method 'onViewClicked'");
        target.invitefriendsBack = Utils.castView(view, R.id.invitefriends_back, "field 'invitefriendsBack'", ImageView.class);
        invitefriendsClickView = view;
        // Butter Knife's debouncing listener ignores further clicks until its re-enable runs on
        // the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.currentLevel = Utils.findRequiredViewAsType(source, R.id.currentLevel, "field 'currentLevel'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        target.currentLevel2 = Utils.findRequiredViewAsType(source, R.id.currentLevel2, "field 'currentLevel2'", TextView.class);
        target.levelExperience = Utils.findRequiredViewAsType(source, R.id.levelExperience, "field 'levelExperience'", TextView.class);
        target.upgradeExperience = Utils.findRequiredViewAsType(source, R.id.upgradeExperience, "field 'upgradeExperience'", TextView.class);
        target.totalLiveTimeAccumulatedSeekBar = Utils.findRequiredViewAsType(source, R.id.totalLiveTimeAccumulatedSeekBar, "field 'totalLiveTimeAccumulatedSeekBar'", SeekBar.class);
        target.nextLevel = Utils.findRequiredViewAsType(source, R.id.nextLevel, "field 'nextLevel'", TextView.class);
        target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
        // The cast must match the class used in the layout, or castView throws
        // IllegalStateException.
        target.howToUpgrade = Utils.findRequiredViewAsType(source, R.id.how_to_upgrade, "field 'howToUpgrade'", com.meldatra.tmyl.view.widget.BTextView.class);
        target.mine_my_grades = Utils.findRequiredViewAsType(source, R.id.mine_my_grades, "field 'mine_my_grades'", com.meldatra.tmyl.view.widget.BTextView.class);
        target.use_of_grades = Utils.findRequiredViewAsType(source, R.id.use_of_grades, "field 'use_of_grades'", TextView.class);
    }

    @Override
    public void unbind() {
        MyLevelActivity target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mylevelHead = null;
        target.mylevelNickname = null;
        target.mylevelLevel = null;
        target.mylevelLl = null;
        target.mylevelCharm = null;
        target.mylevelTreasure = null;
        target.mylevelLl2 = null;
        target.mylevelDes = null;
        target.mylevelRecyclerview = null;
        target.invitefriendsBack = null;
        target.currentLevel = null;
        target.head = null;
        target.currentLevel2 = null;
        target.levelExperience = null;
        target.upgradeExperience = null;
        target.totalLiveTimeAccumulatedSeekBar = null;
        target.nextLevel = null;
        target.shouyi = null;
        target.howToUpgrade = null;
        target.mine_my_grades = null;
        target.use_of_grades = null;

        // Removing the listener stops a later tap from calling onViewClicked on an unbound
        // activity. It uses the retained view because target.invitefriendsBack is already null.
        invitefriendsClickView.setOnClickListener(null);
        invitefriendsClickView = null;
    }
}
