package com.meldatra.tmyl.view7.adapter;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view4.adapter.V4BlinddateSubAdapter;

public class V7BlinddateSubAdapter extends V4BlinddateSubAdapter {

    public V7BlinddateSubAdapter() {
        super(R.layout.item_v7blinddate);
    }
}
