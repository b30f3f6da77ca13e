/*
 * Shows selectable recommended locations as item_recmt_location rows, each with a background
 * image, an address and a status image whose selected state mirrors the bean's flag.
 */
package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.SimpleThemeBean;

public class RecommendLocationAdapter extends BaseQuickAdapter<SimpleThemeBean, BaseViewHolder> {

    public RecommendLocationAdapter() {
        super(R.layout.item_recmt_location);
    }

    @Override
    public void convert(BaseViewHolder helper, SimpleThemeBean item) {
        ImageView itemRecmtLocationImg = helper.getView(R.id.item_recmt_location_img);
        ImageLoader.load(item.getBgImg(),itemRecmtLocationImg);
        ImageView itemRecmtLocationStatus = helper.getView(R.id.item_recmt_location_status);
        // Selected state is reapplied on every bind, so a row redrawn after the flag changes, or
        // reused by another item, shows the current value.
        itemRecmtLocationStatus.setSelected(item.isSelected());
        helper.setText(R.id.item_recmt_location_add, item.getAddress());
    }
}
