/*
 * Binds MomentFilterActivity's annotated view fields by hand: the constructor looks up each id in
 * the source view and stores it in the matching field of the target, and unbind clears them all.
 * The target is held between the two calls, so unbind must follow construction and may run only
 * once.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.pb.RangeSeekBar;

public class MomentFilterActivity_ViewBinding implements Unbinder {
    private MomentFilterActivity target;

    /**
     * Each lookup goes through findRequiredViewAsType, which throws with the quoted field name
     * when the id is absent or the view is of the wrong type, so a broken layout fails here rather
     * than at first use.
     */
    public MomentFilterActivity_ViewBinding(MomentFilterActivity target, View source) {
        this.target = target;

        target.momentfilterLookAll = Utils.findRequiredViewAsType(source, R.id.momentfilter_look_all, "field 'momentfilterLookAll'", RadioButton.class);
        target.momentfilterLookMale = Utils.findRequiredViewAsType(source, R.id.momentfilter_look_male, "field 'momentfilterLookMale'", RadioButton.class);
        target.momentfilterLookFemale = Utils.findRequiredViewAsType(source, R.id.momentfilter_look_female, "field 'momentfilterLookFemale'", RadioButton.class);
        target.momentfilterLikeAll = Utils.findRequiredViewAsType(source, R.id.momentfilter_like_all, "field 'momentfilterLikeAll'", RadioButton.class);
        target.momentfilterLikeMale = Utils.findRequiredViewAsType(source, R.id.momentfilter_like_male, "field 'momentfilterLikeMale'", RadioButton.class);
        target.momentfilterLikeFemale = Utils.findRequiredViewAsType(source, R.id.momentfilter_like_female, "field 'momentfilterLikeFemale'", RadioButton.class);
        target.momentfilterMinditance = Utils.findRequiredViewAsType(source, R.id.momentfilter_minditance, "field 'momentfilterMinditance'", TextView.class);
        target.momentfilterMaxditance = Utils.findRequiredViewAsType(source, R.id.momentfilter_maxditance, "field 'momentfilterMaxditance'", TextView.class);
        target.momentfilterAgeRange = Utils.findRequiredViewAsType(source, R.id.momentfilter_age_range, "field 'momentfilterAgeRange'", RangeSeekBar.class);
    }

    @Override
    public void unbind() {
        MomentFilterActivity target = this.target;
        // A second unbind finds target already null and throws, so the clearing below runs at most
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.momentfilterLookAll = null;
        target.momentfilterLookMale = null;
        target.momentfilterLookFemale = null;
        target.momentfilterLikeAll = null;
        target.momentfilterLikeMale = null;
        target.momentfilterLikeFemale = null;
        target.momentfilterMinditance = null;
        target.momentfilterMaxditance = null;
        target.momentfilterAgeRange = null;
    }
}
