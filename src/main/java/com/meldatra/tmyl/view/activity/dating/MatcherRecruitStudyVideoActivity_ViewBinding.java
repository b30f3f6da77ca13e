/*
 * Binds the study-video screen's views to its activity fields after the layout is inflated. Each
 * required view is looked up by id and cast to its field type. The back and done views get
 * debouncing click listeners that both forward to the activity's onViewClicked. unbind reverses
 * this once, clearing the fields and the listeners.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.meldatra.tmyl.R;

public class MatcherRecruitStudyVideoActivity_ViewBinding implements Unbinder {
    private MatcherRecruitStudyVideoActivity target;

    /**
     * Kept so unbind can detach the click listeners; the title and player need no such reference
     * because no listener is set on them.
     */
    private View mrsvBackView;
    private View mrsvDoneView;

    /**
     * view is the root searched for each id; findRequiredView throws when an id is absent, so the
     * layout must contain all four bound views.
     */
    public MatcherRecruitStudyVideoActivity_ViewBinding(final MatcherRecruitStudyVideoActivity target, View view) {
        this.target = target;

        View view2 = Utils.findRequiredView(view, R.id.mrsv_back, "field 'mrsvBack' and method 'onViewClicked'");
        target.mrsvBack = Utils.castView(view2, R.id.mrsv_back, "field 'mrsvBack'", ImageView.class);
        mrsvBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        target.mrsvTitle = Utils.findRequiredViewAsType(view, R.id.mrsv_title, "field 'mrsvTitle'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.mrsv_done, "field 'mrsvDone' and method 'onViewClicked'");
        target.mrsvDone = Utils.castView(view2, R.id.mrsv_done, "field 'mrsvDone'", TextView.class);
        mrsvDoneView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        target.mrsvPlayer = Utils.findRequiredViewAsType(view, R.id.mrsv_player, "field 'mrsvPlayer'", StandardGSYVideoPlayer.class);
    }

    @Override
    public void unbind() {
        MatcherRecruitStudyVideoActivity target = this.target;
        // A second unbind call finds target already null and throws, so unbind may run only once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrsvBack = null;
        target.mrsvTitle = null;
        target.mrsvDone = null;
        target.mrsvPlayer = null;

        mrsvBackView.setOnClickListener(null);
        mrsvBackView = null;
        mrsvDoneView.setOnClickListener(null);
        mrsvDoneView = null;
    }
}
