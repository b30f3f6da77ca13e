package com.meldatra.tmyl.view6.adapter;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view4.adapter.V4RecommendAdapter;

public class V6RecommendAdapter extends V4RecommendAdapter {

    public V6RecommendAdapter() {
        super(R.layout.item_v6recommend);
    }
}
