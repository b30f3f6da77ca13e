/*
 * Wires the profile fragment's views from its inflated layout and sends taps on the voice button
 * to onViewClicked. The constructor looks up every required id and throws if a view is missing or
 * has the wrong type. The voice button is also kept in voicePlayBtnView so that unbind can detach
 * its click listener. unbind sets every bound field to null and may run only once; a second call
 * throws.
 */
package com.meldatra.tmyl.view8.fragment;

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

import io.rong.callkit.view.RoundAngleImageView;

import top.androidman.SuperButton;

public class V8PUserInfoFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled; it becomes null after the first unbind, and that is how a
     * repeated unbind is detected.
     */
    private V8PUserInfoFragment target;

    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View voicePlayBtnView;

    public V8PUserInfoFragment_ViewBinding(V8PUserInfoFragment v8PUserInfoFragment, View view) {
        this.target = v8PUserInfoFragment;
        v8PUserInfoFragment.puserinfoHeartsound = Utils.findRequiredViewAsType(view, R.id.puserinfo_heartsound, "field 'puserinfoHeartsound'", TextView.class);
        // The voice button is both a field and a click source, so it is found once and cast
        // separately, with a message that names both uses.
        View clickView = Utils.findRequiredView(view, R.id.voice_play_btn, "field 'voicePlayBtn' and method 'onViewClicked'");
        v8PUserInfoFragment.voicePlayBtn = Utils.castView(clickView, R.id.voice_play_btn, "field 'voicePlayBtn'", ImageView.class);
        this.voicePlayBtnView = clickView;
        // ButterKnife's DebouncingOnClickListener stops several clicks from being handled
        // together; the fragment's SingleClick advice then applies its own interval on top of
        // that.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls the public onViewClicked, which builds the join point and runs the
                // SingleClick check before the handler.
                v8PUserInfoFragment.onViewClicked(view);
            }
        });
        // The remaining lookups only fill fields; none of these views gets a listener.
        v8PUserInfoFragment.onekeymatchAnim = Utils.findRequiredViewAsType(view, R.id.onekeymatch_anim, "field 'onekeymatchAnim'", LottieAnimationView.class);
        v8PUserInfoFragment.voicePlay = Utils.findRequiredViewAsType(view, R.id.voice_play, "field 'voicePlay'", ImageView.class);
        v8PUserInfoFragment.voiceLinear = Utils.findRequiredViewAsType(view, R.id.voice_linear, "field 'voiceLinear'", LinearLayout.class);
        v8PUserInfoFragment.chooselableLable = Utils.findRequiredViewAsType(view, R.id.chooselable_lable, "field 'chooselableLable'", FlowLayout.class);
        v8PUserInfoFragment.personhomeLableEmpty = Utils.findRequiredViewAsType(view, R.id.personhome_lable_empty, "field 'personhomeLableEmpty'", TextView.class);
        v8PUserInfoFragment.personhomeFamilyAvatar = Utils.findRequiredViewAsType(view, R.id.personhome_family_avatar, "field 'personhomeFamilyAvatar'", RoundAngleImageView.class);
        v8PUserInfoFragment.personhomeFamilyName = Utils.findRequiredViewAsType(view, R.id.personhome_family_name, "field 'personhomeFamilyName'", TextView.class);
        v8PUserInfoFragment.personhomeFamilyLevel = Utils.findRequiredViewAsType(view, R.id.personhome_family_level, "field 'personhomeFamilyLevel'", SuperButton.class);
        v8PUserInfoFragment.personhomeFamilyMemcount = Utils.findRequiredViewAsType(view, R.id.personhome_family_memcount, "field 'personhomeFamilyMemcount'", SuperButton.class);
        v8PUserInfoFragment.personhomeFamilyWeiwang = Utils.findRequiredViewAsType(view, R.id.personhome_family_weiwang, "field 'personhomeFamilyWeiwang'", SuperButton.class);
        v8PUserInfoFragment.personhomeFamilyRl = Utils.findRequiredViewAsType(view, R.id.personhome_family_rl, "field 'personhomeFamilyRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        V8PUserInfoFragment v8PUserInfoFragment = this.target;
        if (v8PUserInfoFragment != null) {
            // Clearing target first makes any later unbind fall through to the exception below.
            this.target = null;
            v8PUserInfoFragment.puserinfoHeartsound = null;
            v8PUserInfoFragment.voicePlayBtn = null;
            v8PUserInfoFragment.onekeymatchAnim = null;
            v8PUserInfoFragment.voicePlay = null;
            v8PUserInfoFragment.voiceLinear = null;
            v8PUserInfoFragment.chooselableLable = null;
            v8PUserInfoFragment.personhomeLableEmpty = null;
            v8PUserInfoFragment.personhomeFamilyAvatar = null;
            v8PUserInfoFragment.personhomeFamilyName = null;
            v8PUserInfoFragment.personhomeFamilyLevel = null;
            v8PUserInfoFragment.personhomeFamilyMemcount = null;
            v8PUserInfoFragment.personhomeFamilyWeiwang = null;
            v8PUserInfoFragment.personhomeFamilyRl = null;
            // The listener is removed before the reference is dropped; it refers to the fragment,
            // so leaving it attached would keep the fragment reachable from the button.
            this.voicePlayBtnView.setOnClickListener(null);
            this.voicePlayBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
