/*
 * Connects PUserInfoFragment's view fields to the views of an inflated layout and routes clicks on
 * two of them to onViewClicked. The constructor looks up each view by id, checks its type and
 * assigns it to the target's field. For the play button and the family card, it also keeps the
 * view and installs a debouncing click listener that forwards to the fragment. unbind reverses
 * this: it clears every field, detaches both listeners and drops the target, so a second call
 * fails.
 */
package com.meldatra.tmyl.view.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

import top.androidman.SuperButton;

public class PUserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the flag for "already unbound".
     */
    private PUserInfoFragment target;
    /**
     * These two views are kept only so that unbind can remove their click listeners.
     */
    private View voicePlayBtnView;
    private View familyRlView;

    public PUserInfoFragment_ViewBinding(final PUserInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // names the field in the message.
        target.puserinfoHeartsound = Utils.findRequiredViewAsType(source, R.id.puserinfo_heartsound, "field 'puserinfoHeartsound'", TextView.class);
        target.puserinfoAge = Utils.findRequiredViewAsType(source, R.id.puserinfo_age, "field 'puserinfoAge'", TextView.class);
        target.puserinfoMarriage = Utils.findRequiredViewAsType(source, R.id.puserinfo_marriage, "field 'puserinfoMarriage'", TextView.class);
        target.chooselableLable = Utils.findRequiredViewAsType(source, R.id.chooselable_lable, "field 'chooselableLable'", FlowLayout.class);
        target.personhomeLableEmpty = Utils.findRequiredViewAsType(source, R.id.personhome_lable_empty, "field 'personhomeLableEmpty'", TextView.class);
        target.onekeymatchAnim = Utils.findRequiredViewAsType(source, R.id.onekeymatch_anim, "field 'onekeymatchAnim'", LottieAnimationView.class);
        // The view is fetched untyped first so the same reference can be cast for the field and
        // also given the click listener.
        view = Utils.findRequiredView(source, R.id.voice_play_btn, "field 'voicePlayBtn' and method 'onViewClicked'");
        target.voicePlayBtn = Utils.castView(view, R.id.voice_play_btn, "field 'voicePlayBtn'", ImageView.class);
        voicePlayBtnView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, which
        // hands the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
        target.voiceLinear = Utils.findRequiredViewAsType(source, R.id.voice_linear, "field 'voiceLinear'", LinearLayout.class);
        target.personhomeFamilyAvatar = Utils.findRequiredViewAsType(source, R.id.personhome_family_avatar, "field 'personhomeFamilyAvatar'", ImageView.class);
        target.personhomeFamilyName = Utils.findRequiredViewAsType(source, R.id.personhome_family_name, "field 'personhomeFamilyName'", BTextView.class);
        target.personhomeFamilyLevel = Utils.findRequiredViewAsType(source, R.id.personhome_family_level, "field 'personhomeFamilyLevel'", SuperButton.class);
        target.personhomeFamilyMemcount = Utils.findRequiredViewAsType(source, R.id.personhome_family_memcount, "field 'personhomeFamilyMemcount'", SuperButton.class);
        target.personhomeFamilyWeiwang = Utils.findRequiredViewAsType(source, R.id.personhome_family_weiwang, "field 'personhomeFamilyWeiwang'", SuperButton.class);
        // Uses the same pattern as the play button: look up, cast, keep the view for unbind, then
        // attach a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.personhome_family_rl, "field 'personhomeFamilyRl' and method 'onViewClicked'");
        target.personhomeFamilyRl = Utils.castView(view, R.id.personhome_family_rl, "field 'personhomeFamilyRl'", RelativeLayout.class);
        familyRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    public void unbind() {
        PUserInfoFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.puserinfoHeartsound = null;
        target.puserinfoAge = null;
        target.puserinfoMarriage = null;
        target.chooselableLable = null;
        target.personhomeLableEmpty = null;
        target.onekeymatchAnim = null;
        target.voicePlayBtn = null;
        target.voicePlay = null;
        target.voiceLinear = null;
        target.personhomeFamilyAvatar = null;
        target.personhomeFamilyName = null;
        target.personhomeFamilyLevel = null;
        target.personhomeFamilyMemcount = null;
        target.personhomeFamilyWeiwang = null;
        target.personhomeFamilyRl = null;

        // Clearing the listeners stops these views from holding the fragment through the anonymous
        // listener classes.
        voicePlayBtnView.setOnClickListener(null);
        voicePlayBtnView = null;
        familyRlView.setOnClickListener(null);
        familyRlView = null;
    }
}
