package com.meldatra.tmyl.view5.adapter;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view4.adapter.V4RecommendAdapter;

public class V5RecommendAdapter extends V4RecommendAdapter {

    public V5RecommendAdapter() {
        super(R.layout.item_v5recommend);
    }
}
