/*
 * Connects AssessAnchorActivity's annotated fields and click method to its inflated layout through
 * ButterKnife. The constructor finds each required view in the source tree, stores it typed into
 * the activity, and gives the five clickable views a listener that forwards to onViewClicked.
 * unbind clears those fields and listeners and may be called only once.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AssessAnchorActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private com.meldatra.tmyl.view.activity.dating.AssessAnchorActivity target;
    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * own fields are cleared.
     */
    private View viewAssessOption1;
    private View viewAssessOption2;
    private View viewAssessOption3;
    private View viewAssessSubmit;
    private View viewAssessanchorHead;

    /**
     * findRequiredView fails when the id is absent from the layout, and castView fails when the
     * view is not of the expected type, so a layout change that drops or retypes one of these
     * views fails here at bind time.
     */
    public AssessAnchorActivity_ViewBinding(final AssessAnchorActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.assess_option1, "field 'assessOption1' and method 'onViewClicked'");
        target.assessOption1 = Utils.castView(view, R.id.assess_option1, "field 'assessOption1'", RadioButton.class);
        this.viewAssessOption1 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being dispatched; the activity's own throttle then runs inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.assess_option2, "field 'assessOption2' and method 'onViewClicked'");
        target.assessOption2 = Utils.castView(view, R.id.assess_option2, "field 'assessOption2'", RadioButton.class);
        this.viewAssessOption2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.assess_option3, "field 'assessOption3' and method 'onViewClicked'");
        target.assessOption3 = Utils.castView(view, R.id.assess_option3, "field 'assessOption3'", RadioButton.class);
        this.viewAssessOption3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // Views without a click binding are found and cast in one step and keep no listener.
        target.assessOption = Utils.findRequiredViewAsType(source, R.id.assess_option, "field 'assessOption'", RadioGroup.class);
        target.assessReasonLable1 = Utils.findRequiredViewAsType(source, R.id.assess_reason_lable1, "field 'assessReasonLable1'", TagFlowLayout.class);
        target.assessReasonLable2 = Utils.findRequiredViewAsType(source, R.id.assess_reason_lable2, "field 'assessReasonLable2'", TagFlowLayout.class);
        target.assessReasonLable3 = Utils.findRequiredViewAsType(source, R.id.assess_reason_lable3, "field 'assessReasonLable3'", TagFlowLayout.class);
        target.assessReasonOther = Utils.findRequiredViewAsType(source, R.id.assess_reason_other, "field 'assessReasonOther'", EditText.class);
        target.assessReason = Utils.findRequiredViewAsType(source, R.id.assess_reason, "field 'assessReason'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.assess_submit, "field 'assessSubmit' and method 'onViewClicked'");
        target.assessSubmit = Utils.castView(view, R.id.assess_submit, "field 'assessSubmit'", BTextView.class);
        this.viewAssessSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.assessanchor_head, "field 'assessanchorHead' and method 'onViewClicked'");
        target.assessanchorHead = Utils.castView(view, R.id.assessanchor_head, "field 'assessanchorHead'", ImageView.class);
        this.viewAssessanchorHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        AssessAnchorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.assessOption1 = null;
        target.assessOption2 = null;
        target.assessOption3 = null;
        target.assessOption = null;
        target.assessReasonLable1 = null;
        target.assessReasonLable2 = null;
        target.assessReasonLable3 = null;
        target.assessReasonOther = null;
        target.assessReason = null;
        target.assessSubmit = null;
        target.assessanchorHead = null;
        // Detaching the listeners removes the views' references back to the activity, so no click
        // can reach onViewClicked after its fields are null.
        this.viewAssessOption1.setOnClickListener(null);
        this.viewAssessOption1 = null;
        this.viewAssessOption2.setOnClickListener(null);
        this.viewAssessOption2 = null;
        this.viewAssessOption3.setOnClickListener(null);
        this.viewAssessOption3 = null;
        this.viewAssessSubmit.setOnClickListener(null);
        this.viewAssessSubmit = null;
        this.viewAssessanchorHead.setOnClickListener(null);
        this.viewAssessanchorHead = null;
    }
}
