package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.VipItem;

import java.util.List;

/**
 * One price option per cell; the selected one is highlighted. Rows of
 * R.layout.item_buy_svip_price.
 */
public class BuySVIPPriceAdapter extends BaseQuickAdapter<VipItem, BaseViewHolder> {

    public BuySVIPPriceAdapter(int layoutResId, List<VipItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipItem item) {
        helper.setText(R.id.item_buy_svip_price_name, item.getName());
        helper.setText(R.id.item_buy_svip_price_price, item.getPrice());
        helper.setText(R.id.item_buy_svip_price_desc, item.getDesc());
        helper.setGone(R.id.item_buy_svip_price_hot, item.isHot());
        helper.itemView.setSelected(item.isSelected());
    }
}
