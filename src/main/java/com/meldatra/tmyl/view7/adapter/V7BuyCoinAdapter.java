package com.meldatra.tmyl.view7.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.CoinProductVO;

import java.util.List;

/**
 * Coin packages of the V7 purchase page: coins, description, price and the hot mark.
 */
public class V7BuyCoinAdapter extends BaseQuickAdapter<CoinProductVO, BaseViewHolder> {

    public V7BuyCoinAdapter(List<CoinProductVO> data) {
        super(R.layout.item_v7buycoin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinProductVO item) {
        helper.setText(R.id.item_buycoin_coin, item.getTitle());
        helper.setText(R.id.item_buycoin_des, item.getDesc());
        helper.setText(R.id.item_buycoin_price, "\uffe5" + item.getPrice());
        helper.setGone(R.id.item_buycoin_hot, !item.isHot());
    }
}
