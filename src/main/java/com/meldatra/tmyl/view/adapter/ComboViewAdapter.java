/*
 * Shows VIP packages three to a row, each priced for the active payment channel. setPayType sets
 * the channel for every row and redraws, and rows use their own default channel until it is
 * called. getSelectedItem scans the data for the first item flagged selected.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.response.VipItem;

import java.util.List;

public class ComboViewAdapter extends BaseQuickAdapter<VipItem, BaseViewHolder> {

    /**
     * Stays null until setPayType is called; while null, each item's getDefaultSelectPayType picks
     * its price.
     */
    private PayEnums payType;

    public ComboViewAdapter(List<VipItem> data) {
        super(R.layout.item_buyvip_combo, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VipItem item) {
        // Item width is a third of the screen less 30dp. For a 1080px screen at density 3, 30dp is
        // 90px, so (1080 - 90) / 3 = 330px.
        helper.itemView.getLayoutParams().width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 30)) / 3;
        // The selected flag drives the item's selected drawable state.
        helper.itemView.setSelected(item.isSelected());

        helper.setText(R.id.item_buyvip_combo_dur, item.getName());
        helper.setGone(R.id.item_buyvip_combo_telfee, item.getTelephoneFee());

        String showPrice = null;
        // Each channel maps to its own price field. Channels other than the six listed leave
        // showPrice null.
        switch (payType != null ? payType : item.getDefaultSelectPayType()) {
            case WX_PAY:
                showPrice = item.getPrice();
                break;
            case WX_PLUGIN_PAY:
            case WX_PLUGIN_PAY2:
                showPrice = item.getWxPluginPrice();
                break;
            case ALI_PAY:
                showPrice = item.getAliPayPrice();
                break;

            case ALI_PAY_BAK:
                showPrice = item.getAliPayBakPrice();
                break;
            case UNION_PAY:
                showPrice = item.getUnionPayPrice();
                break;
        }
        helper.setText(R.id.item_buyvip_combo_price, showPrice);
        helper.setText(R.id.item_buyvip_combo_price_month, item.getPreDay());
        helper.setText(R.id.item_buyvip_combo_price_discounts, item.getDesc());
        helper.setGone(R.id.item_buyvip_recommend, item.isHot());
    }

    public final void setPayType(PayEnums payType) {
        this.payType = payType;
        // Redraws every row so all prices switch to the new channel.
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected item in data order, or null when none is selected.
     */
    public final VipItem getSelectedItem() {
        for (VipItem item : getData()) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }
}
