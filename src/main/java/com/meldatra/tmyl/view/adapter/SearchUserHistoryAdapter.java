package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;

/**
 * One earlier search key per row. Rows of R.layout.item_searchuserhistory.
 */
public class SearchUserHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchUserHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_searchuserhistory_text, item);
    }
}
