/*
 * Finds each annotated view of V4PUserInfoFragment in the inflated layout and assigns it to its
 * field, failing with the field's name if an id is missing or has the wrong type. Only the voice
 * button gets a listener, which forwards clicks to onViewClicked. unbind clears every field,
 * detaches that listener and can run only once.
 */
package com.meldatra.tmyl.view4.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;

public class V4PUserInfoFragment_ViewBinding implements Unbinder {
    private V4PUserInfoFragment target;

    /**
     * Kept so that unbind can remove the click listener after the fragment's fields are cleared.
     */
    private View voicePlayButtonView;

    public V4PUserInfoFragment_ViewBinding(V4PUserInfoFragment target, View source) {
        this.target = target;

        target.puserinfoAge = Utils.findRequiredViewAsType(source, R.id.puserinfo_age, "field 'puserinfoAge'", TextView.class);
        target.puserinfoMarriage = Utils.findRequiredViewAsType(source, R.id.puserinfo_marriage, "field 'puserinfoMarriage'", TextView.class);
        target.chooselableLable = Utils.findRequiredViewAsType(source, R.id.chooselable_lable, "field 'chooselableLable'", FlowLayout.class);
        target.personhomeLableEmpty = Utils.findRequiredViewAsType(source, R.id.personhome_lable_empty, "field 'personhomeLableEmpty'", TextView.class);
        target.onekeymatchAnim = Utils.findRequiredViewAsType(source, R.id.onekeymatch_anim, "field 'onekeymatchAnim'", LottieAnimationView.class);
        View view;
        // Found as a plain View first because it both fills voicePlayBtn and receives the
        // listener, and castView checks its type afterwards.
        view = Utils.findRequiredView(source, R.id.voice_play_btn, "field 'voicePlayBtn' and method 'onViewClicked'");
        target.voicePlayBtn = Utils.castView(view, R.id.voice_play_btn, "field 'voicePlayBtn'", ImageView.class);
        voicePlayButtonView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread runs
        // again. onViewClicked then applies its own time-based throttle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
        target.voiceLinear = Utils.findRequiredViewAsType(source, R.id.voice_linear, "field 'voiceLinear'", LinearLayout.class);
        target.tribalList = Utils.findRequiredViewAsType(source, R.id.tribalList, "field 'tribalList'", RecyclerView.class);
        target.personhome_tribal_empty = Utils.findRequiredViewAsType(source, R.id.personhome_tribal_empty, "field 'personhome_tribal_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        V4PUserInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw IllegalStateException instead of
        // running twice.
        this.target = null;

        target.puserinfoAge = null;
        target.puserinfoMarriage = null;
        target.chooselableLable = null;
        target.personhomeLableEmpty = null;
        target.onekeymatchAnim = null;
        target.voicePlayBtn = null;
        target.voicePlay = null;
        target.voiceLinear = null;
        target.tribalList = null;
        target.personhome_tribal_empty = null;

        // Detaching the listener stops later clicks from reaching a fragment whose view fields are
        // now null.
        voicePlayButtonView.setOnClickListener(null);
        voicePlayButtonView = null;
    }
}
