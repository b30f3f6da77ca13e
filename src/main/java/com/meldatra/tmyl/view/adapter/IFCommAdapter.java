package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.QueryType;

import java.util.List;
import java.util.Map;

/**
 * One invite data row as the server sends it (a JSON object): the invited members, the income
 * details or the award ranks, by query type. Rows of R.layout.item_ifcomm.
 */
public class IFCommAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    private QueryType type;

    public IFCommAdapter(int layoutResId, List<Map<String, Object>> data, QueryType type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        helper.setText(R.id.item_ifcomm_name, RawRow.text(item, "nickname"));
        helper.setText(R.id.item_ifcomm_time, RawRow.text(item, type == QueryType.AWARD_RANK ? "rank" : "time"));
        helper.setText(R.id.item_ifcomm_amount, RawRow.text(item, "amount"));
    }
}
