package com.meldatra.tmyl.view7.adapter;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view4.adapter.V4BlinddateSubAdapter;

/**
 * The featured ("hit") rooms above the V7 room list.
 */
public class V7BlinddateHitSubAdapter extends V4BlinddateSubAdapter {

    public V7BlinddateHitSubAdapter() {
        super(R.layout.item_v7blinddate_hit);
    }
}
