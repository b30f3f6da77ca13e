/*
 * Runs the meet-list filter screen, with choices for gender, last login time, an age span and
 * location. setupView labels the gender line from the signed-in user's own gender and sets the age
 * slider to its full span. It also copies every slider move into the two age labels. The Done
 * action closes the screen and then posts a FindMeetFilterEvent on the app bus. That event is
 * built with no arguments.
 */
package com.meldatra.tmyl.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.EventBus;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.rxbus.FindMeetFilterEvent;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.view.widget.pb.RangeSeekBar;

public class FindMeetFilterActivity extends BaseActivity {
    @BindView(R.id.findmeetfilter_sex)
    TextView findmeetfilterSex;
    @BindView(R.id.findmeetfilter_sex_all)
    RadioButton findmeetfilterSexAll;
    @BindView(R.id.findmeetfilter_sex_male)
    RadioButton findmeetfilterSexMale;
    @BindView(R.id.findmeetfilter_sex_female)
    RadioButton findmeetfilterSexFemale;
    @BindView(R.id.findmeetfilter_logintime_all)
    RadioButton findmeetfilterLogintimeAll;
    @BindView(R.id.findmeetfilter_logintime_3hour)
    RadioButton findmeetfilterLogintime3hour;
    @BindView(R.id.findmeetfilter_logintime_1day)
    RadioButton findmeetfilterLogintime1day;
    @BindView(R.id.findmeetfilter_logintime_3day)
    RadioButton findmeetfilterLogintime3day;
    @BindView(R.id.findmeetfilter_logintime_7day)
    RadioButton findmeetfilterLogintime7day;
    @BindView(R.id.findmeetfilter_minage)
    TextView findmeetfilterMinage;
    @BindView(R.id.findmeetfilter_maxage)
    TextView findmeetfilterMaxage;
    @BindView(R.id.findmeetfilter_age_range)
    RangeSeekBar findmeetfilterAgeRange;
    @BindView(R.id.findmeetfilter_location)
    TextView findmeetfilterLocation;
    @BindView(R.id.findmeetfilter_location_ll)
    LinearLayout findmeetfilterLocationLl;
    @BindView(R.id.findmeetfilter_switch)
    SwitchButton findmeetfilterSwitch;

    @Override
    public final void setupView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.filter));
        setRightText(R.string.done, v -> {
            onSubmitClick(v);
        });
        // A FEMALE user gets the "look male" text; any other gender value, null included, gets
        // "look female". userInfo must already be set, or this chain throws a
        // NullPointerException.
        findmeetfilterSex.setText(getString((AppContext.SessionHolder.getInstance().userInfo.getGender() == Gender.FEMALE) ? R.string.look_male : R.string.look_female));
        // age range of 18 to 80
        findmeetfilterAgeRange.setRange(18.0f, 80.0f);
        // Placing both thumbs at the bounds means no age is excluded at the start. The listener is
        // attached afterwards, so this call does not update the age labels.
        findmeetfilterAgeRange.setValue(18.0f, 80.0f);
        findmeetfilterAgeRange.setOnRangeChangedListener((rangeSeekBar, min, max, isFromUser) -> {
            onAgeRangeChanged(rangeSeekBar, min, max, isFromUser);
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_findmeetfilter;
    }

    @OnClick
    public void onClick() {

    }

    private void onSubmitClick(View v) {
        // finish() only schedules the close, so the post after it still runs, and subscribers get
        // the event while this screen is closing.
        finish();
        EventBus.post(new FindMeetFilterEvent());
    }

    private void onAgeRangeChanged(RangeSeekBar rangeSeekBar, float min, float max, boolean isFromUser) {
        // The float thumb values are cast to int, which drops the fraction: 24.7 shows as 24.
        // isFromUser is not checked, so moves made in code update the labels too.
        findmeetfilterMinage.setText(String.valueOf((int) min));
        findmeetfilterMaxage.setText(String.valueOf((int) max));
    }
}
