package com.meldatra.tmyl.view5.adapter;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view4.adapter.V4BlinddateSubAdapter;

public class V5BlinddateSubAdapter extends V4BlinddateSubAdapter {

    public V5BlinddateSubAdapter() {
        super(R.layout.item_v5blinddate);
    }
}
