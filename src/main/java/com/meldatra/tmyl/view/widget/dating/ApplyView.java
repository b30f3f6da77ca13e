package com.meldatra.tmyl.view.widget.dating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meldatra.tmyl.R;

/** The mic-apply button of a video room, with a dot counting the waiting applications. */
public class ApplyView extends RelativeLayout {
    ImageView applyIv;
    TextView applyTv1;
    TextView applyTv2;
    LinearLayout applyLl;
    TextView applyDot;

    public ApplyView(Context context) {
        this(context, null);
    }

    public ApplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_apply, this));
        setApplyCount(0);
    }

    public void setApplyCount(int count) {
        applyDot.setText(String.valueOf(count));
        applyDot.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
