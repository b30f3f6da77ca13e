package com.meldatra.tmyl.view4.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTopGameType;

import java.util.List;

/**
 * The entries above the recommend list (one-key match, hundred responses …), shown by title.
 */
public class V4RecommendTopAdapter extends BaseQuickAdapter<HomeTopGameType, BaseViewHolder> {

    public V4RecommendTopAdapter(int layoutResId, List<HomeTopGameType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopGameType item) {
        helper.setText(R.id.item_topmenu_title, item.getValue());
    }
}
