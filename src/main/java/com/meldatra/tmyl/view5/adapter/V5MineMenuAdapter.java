package com.meldatra.tmyl.view5.adapter;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.adapter.NewMineMenuAdapter;

public class V5MineMenuAdapter extends NewMineMenuAdapter {

    public V5MineMenuAdapter(OnSubMenuClickListener listener) {
        super(R.layout.item_v5mine_menu, listener);
    }
}
