/*
 * Binds membership plans into selectable rows that show the plan name, price, monthly price,
 * discount text, a phone-credit marker and a recommend badge. As with the coin packages, the price
 * follows the adapter-wide pay type once it is set and the plan's own default until then.
 * getSelectedItem lets the caller read back the plan that is flagged as selected.
 */
package com.meldatra.tmyl.view_v2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.response.VipItem;

import java.util.List;

public class V2ComboViewAdapter extends BaseQuickAdapter<VipItem, BaseViewHolder> {
    private PayEnums selectedPayType;

    public V2ComboViewAdapter(List<VipItem> data) {
        super(R.layout.item_buyvip_combo, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VipItem item) {
        // Copies the plan's selected flag onto the row view's selected state.
        helper.itemView.setSelected(item.isSelected());
        helper.setText(R.id.item_buyvip_combo_dur, item.getName());
        helper.setGone(R.id.item_buyvip_combo_telfee, item.getTelephoneFee());
        String price = null;
        // A pay type with no case leaves price null, and TextView shows a null text as empty. With
        // no adapter-wide type set, the plan's default must be non-null, because switching on null
        // throws.
        switch (selectedPayType == null ? item.getDefaultSelectPayType() : selectedPayType) {
            case WX_PAY:
                price = item.getPrice();
                break;
            case WX_PLUGIN_PAY:
            case WX_PLUGIN_PAY2:
                price = item.getWxPluginPrice();
                break;
            case ALI_PAY:
                price = item.getAliPayPrice();
                break;
            case ALI_PAY_BAK:
                price = item.getAliPayBakPrice();
                break;
        }
        helper.setText(R.id.item_buyvip_combo_price, price);
        helper.setText(R.id.item_buyvip_combo_price_month, item.getPreMonth());
        helper.setText(R.id.item_buyvip_combo_price_discounts, item.getDesc());
        helper.setGone(R.id.item_buyvip_recommend, item.isHot());
    }

    public final void setSelectedPayType(PayEnums payEnums) {
        this.selectedPayType = payEnums;
        notifyDataSetChanged();
    }

    /**
     * Returns the first plan, in list order, whose selected flag is set. It returns null when no
     * plan is selected or the list is empty.
     */
    public final VipItem getSelectedItem(){
        for (VipItem vipItem : getData()) {
            if(vipItem.isSelected()){
                return vipItem;
            }
        }

        return null;
    }

}
