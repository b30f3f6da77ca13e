package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;

import java.util.Map;

/**
 * One dedication record of a disciple as the server sends it (a JSON object). Rows of
 * R.layout.item_discipledetailsfragmenttab.
 */
public class DiscipleDetailsFragmentTabAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    private String type;

    public DiscipleDetailsFragmentTabAdapter(int layoutResId, String type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        helper.setText(R.id.item_discipledetails_name, RawRow.text(item, "nickname"));
        helper.setText(R.id.item_discipledetails_time, RawRow.text(item, "time"));
        helper.setText(R.id.item_discipledetails_amount, RawRow.text(item, "amount"));
    }
}
