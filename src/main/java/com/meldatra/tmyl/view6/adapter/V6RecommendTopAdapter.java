package com.meldatra.tmyl.view6.adapter;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTopGameType;
import com.meldatra.tmyl.view4.adapter.V4RecommendTopAdapter;

import java.util.List;

public class V6RecommendTopAdapter extends V4RecommendTopAdapter {

    public V6RecommendTopAdapter(List<HomeTopGameType> data) {
        super(R.layout.item_v6recommend_topmenu, data);
    }
}
