package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;

import java.util.List;

/**
 * One quick greeting text per row. Rows of R.layout.item_hiwords.
 */
public class HiWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HiWordAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_hiwords_text, item);
    }
}
