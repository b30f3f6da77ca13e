package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;

import java.util.Map;

/**
 * One coin record as the server sends it (a JSON object): its description, time and amount. Rows
 * of R.layout.item_rechargerecord.
 */
public class CoinRecordAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public CoinRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        helper.setText(R.id.item_rechargerecord_desc, RawRow.text(item, "desc"));
        helper.setText(R.id.item_rechargerecord_time, RawRow.text(item, "time"));
        helper.setText(R.id.item_rechargerecord_amount, RawRow.text(item, "amount"));
    }
}
