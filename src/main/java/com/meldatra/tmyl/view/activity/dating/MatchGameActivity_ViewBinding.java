/*
 * Binds MatchGameActivity's view fields to the layout views with the same ids, and sends clicks on
 * the call, back and stop views to onViewClicked. The constructor looks up each required view and
 * checks its type. It also keeps the three clickable views so unbind can detach their listeners.
 * unbind clears every bound field on the activity and works once only; a second call throws
 * IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.meldatra.tmyl.R;

public class MatchGameActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the already-cleared check.
     */
    private MatchGameActivity target;
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View viewMatchgameCall;
    private View viewMatchgameBack;
    private View viewMatchgameStop;

    public MatchGameActivity_ViewBinding(final MatchGameActivity activity, View source) {
        this.target = activity;
        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        activity.matchgameSvga = Utils.findRequiredViewAsType(source, R.id.matchgame_svga, "field 'matchgameSvga'", SVGAImageView.class);
        activity.matchgameAnim = Utils.findRequiredViewAsType(source, R.id.matchgame_anim, "field 'matchgameAnim'", LottieAnimationView.class);
        // The view is fetched untyped first because it serves both as a field and as a click
        // source; castView then checks its type.
        View view = Utils.findRequiredView(source, R.id.matchgame_call, "field 'matchgameCall' and method 'onViewClicked'");
        activity.matchgameCall = Utils.castView(view, R.id.matchgame_call, "field 'matchgameCall'", ImageView.class);
        this.viewMatchgameCall = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.matchgame_back, "field 'matchgameBack' and method 'onViewClicked'");
        activity.matchgameBack = Utils.castView(view2, R.id.matchgame_back, "field 'matchgameBack'", ImageView.class);
        this.viewMatchgameBack = view2;
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });
        activity.matchgameHint = Utils.findRequiredViewAsType(source, R.id.matchgame_hint, "field 'matchgameHint'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.matchgame_stop, "field 'matchgameStop' and method 'onViewClicked'");
        activity.matchgameStop = Utils.castView(view3, R.id.matchgame_stop, "field 'matchgameStop'", ImageView.class);
        this.viewMatchgameStop = view3;
        view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });
        activity.matchgameMusic = Utils.findRequiredViewAsType(source, R.id.matchgame_music, "field 'matchgameMusic'", CheckBox.class);
        activity.metchgameDesc = Utils.findRequiredViewAsType(source, R.id.metchgame_desc, "field 'metchgameDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchGameActivity activity = this.target;
        // Guards against unbinding twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a later unbind call fails the check above.
        this.target = null;
        activity.matchgameSvga = null;
        activity.matchgameAnim = null;
        activity.matchgameCall = null;
        activity.matchgameBack = null;
        activity.matchgameHint = null;
        activity.matchgameStop = null;
        activity.matchgameMusic = null;
        activity.metchgameDesc = null;
        // Listeners are removed so the views no longer hold the activity through the click
        // callbacks.
        this.viewMatchgameCall.setOnClickListener(null);
        this.viewMatchgameCall = null;
        this.viewMatchgameBack.setOnClickListener(null);
        this.viewMatchgameBack = null;
        this.viewMatchgameStop.setOnClickListener(null);
        this.viewMatchgameStop = null;
    }
}
