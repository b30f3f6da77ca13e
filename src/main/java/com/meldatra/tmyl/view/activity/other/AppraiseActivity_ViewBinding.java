/*
 * Connects AppraiseActivity's ten view fields to views in its layout, and sends clicks on submit
 * and back to onViewClicked through debounced listeners. unbind nulls every field and detaches
 * both listeners. viewSubmit and viewBack are kept only for that purpose, and a second unbind
 * throws.
 */
package com.meldatra.tmyl.view.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppraiseActivity_ViewBinding implements Unbinder {
    private AppraiseActivity target;

    private View viewSubmit;
    private View viewBack;

    public AppraiseActivity_ViewBinding(final AppraiseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain every one of these ids.
        target.appraiseTimedur = Utils.findRequiredViewAsType(source, R.id.appraise_timedur, "field 'appraiseTimedur'", TextView.class);
        target.appraiseCoin = Utils.findRequiredViewAsType(source, R.id.appraise_coin, "field 'appraiseCoin'", TextView.class);
        target.appraiseCoinLl = Utils.findRequiredViewAsType(source, R.id.appraise_coin_ll, "field 'appraiseCoinLl'", LinearLayout.class);
        target.appraiseRating = Utils.findRequiredViewAsType(source, R.id.appraise_rating, "field 'appraiseRating'", RatingBar.class);
        target.appraiseTag = Utils.findRequiredViewAsType(source, R.id.appraise_tag, "field 'appraiseTag'", FlowLayout.class);
        // Looked up as a plain View first because it is both a field and a click source. The
        // description names both so that a failure message shows each use.
        view = Utils.findRequiredView(source, R.id.appraise_submit, "field 'appraiseSubmit' and method 'onViewClicked'");
        target.appraiseSubmit = Utils.castView(view, R.id.appraise_submit, "field 'appraiseSubmit'", TextView.class);
        viewSubmit = view;
        // Clicks that arrive before the main thread resets the debounce are dropped, so one tap
        // submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appraiseHead = Utils.findRequiredViewAsType(source, R.id.appraise_head, "field 'appraiseHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.appraise_back, "field 'appraiseBack' and method 'onViewClicked'");
        target.appraiseBack = Utils.castView(view, R.id.appraise_back, "field 'appraiseBack'", ImageView.class);
        viewBack = view;
        // Back uses the same debounced forwarding. onViewClicked tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appraiseNickname = Utils.findRequiredViewAsType(source, R.id.appraise_nickname, "field 'appraiseNickname'", TextView.class);
        target.appraiseAgeSex = Utils.findRequiredViewAsType(source, R.id.appraise_age_sex, "field 'appraiseAgeSex'", TextView.class);
    }

    @Override
    public void unbind() {
        AppraiseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind hit the exception above.
        this.target = null;

        target.appraiseTimedur = null;
        target.appraiseCoin = null;
        target.appraiseCoinLl = null;
        target.appraiseRating = null;
        target.appraiseTag = null;
        target.appraiseSubmit = null;
        target.appraiseHead = null;
        target.appraiseBack = null;
        target.appraiseNickname = null;
        target.appraiseAgeSex = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
