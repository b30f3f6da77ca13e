/*
 * Connects FindMeetFilterActivity's annotated view fields to the views in its inflated layout, and
 * detaches them later. The constructor looks up each view by id, checks its type and stores it on
 * the activity. A missing or wrongly typed view fails at once with a message naming the field.
 * Only the location row gets a click listener, and it calls the activity's onClick. unbind clears
 * the fields and that listener, and it may run only once.
 */
package com.meldatra.tmyl.view.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.pb.RangeSeekBar;

public class FindMeetFilterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity so unbind can clear its fields; set to null by unbind, which marks the
     * binding as spent.
     */
    private FindMeetFilterActivity target;
    /**
     * Kept because the location row is the only view given a listener here, and unbind needs it to
     * remove that listener.
     */
    private View viewLocationLl;

    public FindMeetFilterActivity_ViewBinding(FindMeetFilterActivity findMeetFilterActivity, View view) {
        this.target = findMeetFilterActivity;
        findMeetFilterActivity.findmeetfilterSex = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_sex, "field 'findmeetfilterSex'", TextView.class);
        findMeetFilterActivity.findmeetfilterSexAll = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_sex_all, "field 'findmeetfilterSexAll'", RadioButton.class);
        findMeetFilterActivity.findmeetfilterSexMale = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_sex_male, "field 'findmeetfilterSexMale'", RadioButton.class);
        findMeetFilterActivity.findmeetfilterSexFemale = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_sex_female, "field 'findmeetfilterSexFemale'", RadioButton.class);
        findMeetFilterActivity.findmeetfilterLogintimeAll = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_logintime_all, "field 'findmeetfilterLogintimeAll'", RadioButton.class);
        findMeetFilterActivity.findmeetfilterLogintime3hour = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_logintime_3hour, "field 'findmeetfilterLogintime3hour'", RadioButton.class);
        findMeetFilterActivity.findmeetfilterLogintime1day = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_logintime_1day, "field 'findmeetfilterLogintime1day'", RadioButton.class);
        findMeetFilterActivity.findmeetfilterLogintime3day = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_logintime_3day, "field 'findmeetfilterLogintime3day'", RadioButton.class);
        findMeetFilterActivity.findmeetfilterLogintime7day = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_logintime_7day, "field 'findmeetfilterLogintime7day'", RadioButton.class);
        findMeetFilterActivity.findmeetfilterMinage = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_minage, "field 'findmeetfilterMinage'", TextView.class);
        findMeetFilterActivity.findmeetfilterMaxage = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_maxage, "field 'findmeetfilterMaxage'", TextView.class);
        findMeetFilterActivity.findmeetfilterAgeRange = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_age_range, "field 'findmeetfilterAgeRange'", RangeSeekBar.class);
        findMeetFilterActivity.findmeetfilterLocation = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_location, "field 'findmeetfilterLocation'", TextView.class);
        // Looked up as a plain View first, so one reference serves both the field and the
        // listener. The description names both uses, so an error for a missing id shows each of
        // them.
        View locationLlView = Utils.findRequiredView(view, R.id.findmeetfilter_location_ll, "field 'findmeetfilterLocationLl' and method 'onClick'");
        // castView checks that the row really is a LinearLayout before the field is set.
        findMeetFilterActivity.findmeetfilterLocationLl = Utils.castView(locationLlView, R.id.findmeetfilter_location_ll, "field 'findmeetfilterLocationLl'", LinearLayout.class);
        this.viewLocationLl = locationLlView;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap calls onClick once.
        locationLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                findMeetFilterActivity.onClick();
            }
        });
        findMeetFilterActivity.findmeetfilterSwitch = Utils.findRequiredViewAsType(view, R.id.findmeetfilter_switch, "field 'findmeetfilterSwitch'", SwitchButton.class);
    }

    @Override
    public final void unbind() {
        FindMeetFilterActivity findMeetFilterActivity = this.target;
        // Clearing target below makes any later call land here and throw, so a double unbind is
        // caught instead of quietly nulling fields twice.
        if (findMeetFilterActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        findMeetFilterActivity.findmeetfilterSex = null;
        findMeetFilterActivity.findmeetfilterSexAll = null;
        findMeetFilterActivity.findmeetfilterSexMale = null;
        findMeetFilterActivity.findmeetfilterSexFemale = null;
        findMeetFilterActivity.findmeetfilterLogintimeAll = null;
        findMeetFilterActivity.findmeetfilterLogintime3hour = null;
        findMeetFilterActivity.findmeetfilterLogintime1day = null;
        findMeetFilterActivity.findmeetfilterLogintime3day = null;
        findMeetFilterActivity.findmeetfilterLogintime7day = null;
        findMeetFilterActivity.findmeetfilterMinage = null;
        findMeetFilterActivity.findmeetfilterMaxage = null;
        findMeetFilterActivity.findmeetfilterAgeRange = null;
        findMeetFilterActivity.findmeetfilterLocation = null;
        findMeetFilterActivity.findmeetfilterLocationLl = null;
        findMeetFilterActivity.findmeetfilterSwitch = null;
        // The listener is removed before the reference is dropped, so the row no longer holds a
        // callback that reaches the released activity through the captured parameter.
        this.viewLocationLl.setOnClickListener(null);
        this.viewLocationLl = null;
    }
}
