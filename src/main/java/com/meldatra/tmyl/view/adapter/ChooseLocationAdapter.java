package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.SearchPlaceBean;

/**
 * One searched place per row with its title and address. Rows of R.layout.item_place_search.
 */
public class ChooseLocationAdapter extends BaseQuickAdapter<SearchPlaceBean.DataBean, BaseViewHolder> {

    public ChooseLocationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchPlaceBean.DataBean item) {
        helper.setText(R.id.item_place_search_title, item.getTitle());
        helper.setText(R.id.item_place_search_address, item.getAddress());
    }
}
