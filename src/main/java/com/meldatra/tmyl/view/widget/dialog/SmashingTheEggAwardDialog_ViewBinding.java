/*
 * Attaches a SmashingTheEggAwardDialog to the views of its inflated layout and later detaches
 * them. The constructor looks up each view id in source, checks it against the field's declared
 * type and stores it on the target. Six of the views (activity_rules, close, fendan, jindan, zan1,
 * zan2) also get a debouncing click listener that forwards to the target's single onViewClicked
 * method. The binder keeps its own reference to each of those six so that unbind can remove their
 * listeners. unbind is meant to follow the constructor once: it nulls every bound field and
 * listener, and a second call throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.MarqueeView;

public class SmashingTheEggAwardDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind. Null afterwards is what marks the binding as cleared.
     */
    private SmashingTheEggAwardDialog target;

    /**
     * This field and the other five ...View fields keep the clickable views apart from the
     * target's fields, so unbind can still reach them after those fields are nulled.
     */
    private View activityRulesView;

    private View closeView;

    private View fendanView;

    private View jindanView;

    private View zan1View;

    private View zan2View;

    public SmashingTheEggAwardDialog_ViewBinding(SmashingTheEggAwardDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.bgToolbar = Utils.findRequiredViewAsType(source, R.id.bg_toolbar, "field 'bgToolbar'", RelativeLayout.class);
        // A clickable view is first fetched as a plain View and then cast. The same instance gets
        // the listener and is remembered for unbind.
        view = Utils.findRequiredView(source, R.id.activity_rules, "field 'activityRules' and method 'onViewClicked'");
        target.activityRules = Utils.castView(view, R.id.activity_rules, "field 'activityRules'", TextView.class);
        activityRulesView = view;
        // The debouncing listener suppresses clicks that follow too quickly on one another. All
        // six listeners call the same onViewClicked, which has to tell them apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
        target.linearTab = Utils.findRequiredViewAsType(source, R.id.linearTab, "field 'linearTab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fendan, "field 'fendan' and method 'onViewClicked'");
        target.fendan = Utils.castView(view, R.id.fendan, "field 'fendan'", TextView.class);
        fendanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jindan, "field 'jindan' and method 'onViewClicked'");
        target.jindan = Utils.castView(view, R.id.jindan, "field 'jindan'", TextView.class);
        jindanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.danImg = Utils.findRequiredViewAsType(source, R.id.danImg, "field 'danImg'", ImageView.class);
        target.cuizi = Utils.findRequiredViewAsType(source, R.id.cuizi, "field 'cuizi'", ImageView.class);
        // Only the lookup happens here. The list's adapter and layout manager are not set by this
        // binding.
        target.goldenEggsRewardList = Utils.findRequiredViewAsType(source, R.id.golden_eggs_reward_list, "field 'goldenEggsRewardList'", RecyclerView.class);
        target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", BTextView.class);
        target.btnDesc1 = Utils.findRequiredViewAsType(source, R.id.btnDesc1, "field 'btnDesc1'", TextView.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", BTextView.class);
        target.btnDesc2 = Utils.findRequiredViewAsType(source, R.id.btnDesc2, "field 'btnDesc2'", TextView.class);
        // zan1 and zan2 are LinearLayouts, so the whole container, not a child text, is what
        // receives the click.
        view = Utils.findRequiredView(source, R.id.zan1, "field 'zan1' and method 'onViewClicked'");
        target.zan1 = Utils.castView(view, R.id.zan1, "field 'zan1'", LinearLayout.class);
        zan1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zan2, "field 'zan2' and method 'onViewClicked'");
        target.zan2 = Utils.castView(view, R.id.zan2, "field 'zan2'", LinearLayout.class);
        zan2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.labelImg = Utils.findRequiredViewAsType(source, R.id.labelImg, "field 'labelImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        SmashingTheEggAwardDialog target = this.target;
        // Guards against double unbinding. Clearing this.target first makes any later call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's fields drops its references to the view tree once the binding is
        // released.
        target.bgToolbar = null;
        target.activityRules = null;
        target.close = null;
        target.marqueeView = null;
        target.linearTab = null;
        target.fendan = null;
        target.jindan = null;
        target.danImg = null;
        target.cuizi = null;
        target.goldenEggsRewardList = null;
        target.btn1 = null;
        target.btnDesc1 = null;
        target.btn2 = null;
        target.btnDesc2 = null;
        target.zan1 = null;
        target.zan2 = null;
        target.labelImg = null;

        // Each anonymous listener captured the constructor's target parameter. Removing the
        // listeners drops the views' last link back to the dialog.
        activityRulesView.setOnClickListener(null);
        activityRulesView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        fendanView.setOnClickListener(null);
        fendanView = null;
        jindanView.setOnClickListener(null);
        jindanView = null;
        zan1View.setOnClickListener(null);
        zan1View = null;
        zan2View.setOnClickListener(null);
        zan2View = null;
    }
}
