package com.meldatra.tmyl.view5.adapter;

import android.app.Activity;

import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.view4.adapter.V4MomentAdapter;

import java.util.List;

/**
 * The V4 moment rows (picture, promotion, video) for the V5 and V6 moment tabs.
 */
public class V5MomentAdapter extends V4MomentAdapter {

    public V5MomentAdapter(Activity activity, List<MomentBean> data) {
        super(data);
    }
}
