package com.meldatra.tmyl.view5.adapter;

import com.meldatra.tmyl.bean.emums.HomeTopGameType;
import com.meldatra.tmyl.view4.adapter.V4RecommendTopAdapter;

import java.util.List;

public class V5RecommendTopAdapter extends V4RecommendTopAdapter {

    public V5RecommendTopAdapter(int layoutResId, List<HomeTopGameType> data) {
        super(layoutResId, data);
    }
}
