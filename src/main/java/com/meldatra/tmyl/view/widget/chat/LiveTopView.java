package com.meldatra.tmyl.view.widget.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.meldatra.tmyl.bean.response.FamilyMemberLive;
import com.meldatra.tmyl.view.activity.family.FamilyLiveListActivity;

import java.util.ArrayList;
import java.util.List;

/** A bar over a family chat telling how many members are live; a tap lists their rooms. */
public class LiveTopView extends TextView {
    private final ArrayList<FamilyMemberLive> livings = new ArrayList<>();

    public LiveTopView(Context context) {
        this(context, null);
    }

    public LiveTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFFF3988);
        setOnClickListener(this::onBarClick);
    }

    public void update(List<FamilyMemberLive> list) {
        livings.clear();
        livings.addAll(list);
        setText(list.size() + "位家族成员正在直播，点击查看 >");
    }

    private void onBarClick(View v) {
        FamilyLiveListActivity.start(getContext(), new ArrayList<>(livings));
    }
}
