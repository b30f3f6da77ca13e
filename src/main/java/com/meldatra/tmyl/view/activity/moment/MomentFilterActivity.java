/*
 * Filter screen for the moment list: it sets up a full 0 to 100 range seek bar, mirrors the bar's
 * two thumb values into two text labels as they move, and on Done closes itself and posts a
 * MomentFilterEvent, built with no arguments, on the RxBus.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.comm.lib.bus.RxBus;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.rxbus.MomentFilterEvent;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.view.widget.pb.RangeSeekBar;

public class MomentFilterActivity extends BaseActivity {
    @BindView(R.id.momentfilter_look_all)
    RadioButton momentfilterLookAll;
    @BindView(R.id.momentfilter_look_male)
    RadioButton momentfilterLookMale;
    @BindView(R.id.momentfilter_look_female)
    RadioButton momentfilterLookFemale;
    @BindView(R.id.momentfilter_like_all)
    RadioButton momentfilterLikeAll;
    @BindView(R.id.momentfilter_like_male)
    RadioButton momentfilterLikeMale;
    @BindView(R.id.momentfilter_like_female)
    RadioButton momentfilterLikeFemale;
    @BindView(R.id.momentfilter_minditance)
    TextView momentfilterMinditance;
    @BindView(R.id.momentfilter_maxditance)
    TextView momentfilterMaxditance;
    @BindView(R.id.momentfilter_age_range)
    RangeSeekBar momentfilterAgeRange;

    @Override
    public int getLayoutId() {
        return R.layout.activity_momentfilter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.filter));
        setRightText(R.string.done, this::onDoneClick);

        // Bounds and thumbs both start at 0 and 100, so the opening state spans the whole range.
        momentfilterAgeRange.setRange(0, 100);
        momentfilterAgeRange.setValue(0, 100);

        momentfilterAgeRange.setOnRangeChangedListener(this::onRangeChanged);
    }

    private void onDoneClick(View view) {
        finish();
        RxBus.post(new MomentFilterEvent());
    }

    /**
     * Casts both floats to int, which truncates: min 12.7 and max 57.9 show as 12 and 57, while a
     * max of exactly 100 shows as 100km+ to mark the open upper end.
     */
    private void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
        int maxNum = (int) max;

        momentfilterMinditance.setText((int) min + "");
        momentfilterMaxditance.setText(maxNum == 100 ? "100km+" : maxNum + "");
    }
}
