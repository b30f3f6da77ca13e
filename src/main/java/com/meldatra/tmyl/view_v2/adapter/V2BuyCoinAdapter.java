/*
 * Binds coin packages into list rows that show a title, a description, a selected marker, a hot
 * badge and a price that depends on the payment method. Each row takes its price from the
 * adapter-wide pay type once one is set through setSelectedPayType, and from the package's own
 * default pay type until then. Changing the pay type redraws every row.
 */
package com.meldatra.tmyl.view_v2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.response.CoinProductVO;

import java.util.List;

public class V2BuyCoinAdapter extends BaseQuickAdapter<CoinProductVO, BaseViewHolder> {
    /**
     * Stays null until setSelectedPayType is called, and while it is null each row uses its own
     * default pay type.
     */
    private PayEnums selectedPayType;

    public V2BuyCoinAdapter(List<CoinProductVO> data) {
        super(R.layout.item_v2buycoin, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CoinProductVO item) {
        helper.setGone(R.id.item_buycoin_choose, item.isSelect());
        helper.setGone(R.id.item_buycoin_hot, item.isHot());
        helper.setText(R.id.item_buycoin_coin, item.getTitle());
        helper.setText(R.id.item_buycoin_des, item.getDesc());

        String price = null;
        // Switching on a null enum throws NullPointerException, so a package's default pay type
        // must be non-null whenever no adapter-wide type is set. Both plugin variants read the
        // same plugin price.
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
            case UNION_PAY:
                price = item.getUnionPayPrice();
                break;
            case ALI_PAY_BAK:
                price = item.getAliPayBakPrice();
                break;
        }
        // A fixed currency character is prepended to the price, so a price of 30 shows that
        // character followed by 30.
        helper.setText(R.id.item_buycoin_price, "\uffe5".concat(String.valueOf(price)));
    }

    public final void setSelectedPayType(PayEnums payEnums) {
        this.selectedPayType = payEnums;
        notifyDataSetChanged();
    }

}
