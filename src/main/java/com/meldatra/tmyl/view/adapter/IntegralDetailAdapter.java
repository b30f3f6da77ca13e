package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;

import java.util.Map;

/**
 * One points record as the server sends it (a JSON object): its description, time and points. Rows
 * of R.layout.item_integraldetail.
 */
public class IntegralDetailAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public IntegralDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        helper.setText(R.id.item_integraldetail_desc, RawRow.text(item, "desc"));
        helper.setText(R.id.item_integraldetail_time, RawRow.text(item, "time"));
        helper.setText(R.id.item_integraldetail_amount, RawRow.text(item, "amount"));
    }
}
