/*
 * Binds DiscipleDetailsActivity's thirteen view fields to views looked up by id in a root view,
 * and sends debounced clicks on the remind_started view to the activity's onViewClicked. unbind
 * nulls those fields, detaches the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class DiscipleDetailsActivity_ViewBinding implements Unbinder {
    private DiscipleDetailsActivity target;

    /**
     * The activity has no field for remind_started, so this is the only reference to it and unbind
     * uses it to remove the listener.
     */
    private View remindStartedView;

    public DiscipleDetailsActivity_ViewBinding(final DiscipleDetailsActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes the lookup fail during binding rather than leaving
        // a null field.
        target.TvType = Utils.findRequiredViewAsType(source, R.id.type, "field 'TvType'", TextView.class);
        target.DiscipleDetails = Utils.findRequiredViewAsType(source, R.id.DiscipleDetails, "field 'DiscipleDetails'", LinearLayout.class);
        target.sendgiftTablayout = Utils.findRequiredViewAsType(source, R.id.sendgift_tablayout, "field 'sendgiftTablayout'", SlidingTabLayout2.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.sendgift_viewpager, "field 'viewPager'", ViewPager2.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", BTextView.class);
        target.uid = Utils.findRequiredViewAsType(source, R.id.uid, "field 'uid'", TextView.class);
        target.todayLiveTime = Utils.findRequiredViewAsType(source, R.id.todayLiveTime, "field 'todayLiveTime'", BTextView.class);
        target.liveAmount = Utils.findRequiredViewAsType(source, R.id.liveAmount, "field 'liveAmount'", BTextView.class);
        target.relegationTask1 = Utils.findRequiredViewAsType(source, R.id.relegationTask1, "field 'relegationTask1'", BTextView.class);
        target.relegationTask2 = Utils.findRequiredViewAsType(source, R.id.relegationTask2, "field 'relegationTask2'", BTextView.class);
        target.toDayViolationCount = Utils.findRequiredViewAsType(source, R.id.toDayViolationCount, "field 'toDayViolationCount'", BTextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
        // Looked up as a plain View and never given to the target, because only the click handler
        // is bound for this id.
        View remindStartedClick = Utils.findRequiredView(source, R.id.remind_started, "method 'onViewClicked'");
        remindStartedView = remindStartedClick;
        remindStartedClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DiscipleDetailsActivity target = this.target;
        // Null means an earlier unbind has already run; the check stops a second pass from
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TvType = null;
        target.DiscipleDetails = null;
        target.sendgiftTablayout = null;
        target.viewPager = null;
        target.avatar = null;
        target.nickname = null;
        target.uid = null;
        target.todayLiveTime = null;
        target.liveAmount = null;
        target.relegationTask1 = null;
        target.relegationTask2 = null;
        target.toDayViolationCount = null;
        target.totalAmount = null;

        // Removing the listener drops the anonymous listener, which captured the activity, so the
        // view no longer points back to it.
        remindStartedView.setOnClickListener(null);
        remindStartedView = null;
    }
}
