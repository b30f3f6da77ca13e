/*
 * Shows VIP packages three to a row with the price for the active payment channel, using the v2
 * item layout. setPayType sets the channel for all rows and redraws, and until then each row uses
 * its own default channel. getSelectedItem returns the first item flagged selected.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.response.VipItem;

import java.util.List;

public class ComboViewAdapterV2 extends BaseQuickAdapter<VipItem, BaseViewHolder> {

    /**
     * Null until setPayType is called, and while null each item's default pay type chooses the
     * price.
     */
    private PayEnums payType;

    public ComboViewAdapterV2(List<VipItem> data) {
        super(R.layout.item_buyvipv2_combo, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VipItem item) {
        // Each item takes a third of the screen width after 30dp is removed. On a 1080px screen at
        // density 3, that is (1080 - 90) / 3 = 330px.
        helper.itemView.getLayoutParams().width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 30)) / 3;
        helper.itemView.setSelected(item.isSelected());
        helper.setText(R.id.item_buyvipv2_combo_dur, item.getName());

        String showPrice = null;
        // Only the five listed channels set a price; any other channel leaves showPrice null.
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
        }
        helper.setText(R.id.item_buyvipv2_combo_price, showPrice);
        helper.setText(R.id.item_buyvipv2_combo_price_month, item.getPreDay());
        helper.setText(R.id.item_buyvipv2_combo_price_discounts, item.getDesc());
        helper.setGone(R.id.item_buyvipv2_recommend, item.isHot());
    }

    public final void setPayType(PayEnums payType) {
        this.payType = payType;
        // Rebinds every row so the shown prices follow the new channel.
        notifyDataSetChanged();
    }

    /**
     * Scans in data order and returns null when no item is selected.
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
