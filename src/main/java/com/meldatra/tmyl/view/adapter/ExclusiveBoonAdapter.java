package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;

import java.util.Map;

/**
 * One month's boon income as the server sends it (a JSON object). Rows of
 * R.layout.item_exclusiveboon.
 */
public class ExclusiveBoonAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public ExclusiveBoonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        helper.setText(R.id.item_exclusiveboon_desc, RawRow.text(item, "desc"));
        helper.setText(R.id.item_exclusiveboon_time, RawRow.text(item, "time"));
        helper.setText(R.id.item_exclusiveboon_amount, RawRow.text(item, "amount"));
    }
}
