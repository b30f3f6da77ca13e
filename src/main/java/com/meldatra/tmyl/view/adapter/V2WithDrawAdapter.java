package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.WithdrawItem;

/**
 * One withdraw amount per cell; the checked one is highlighted. Rows of
 * R.layout.item_v2_with_drawadapter.
 */
public class V2WithDrawAdapter extends BaseQuickAdapter<WithdrawItem, BaseViewHolder> {

    public V2WithDrawAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawItem item) {
        helper.setText(R.id.item_v2_with_drawadapter_amount, String.valueOf(item.getAmount()));
        helper.itemView.setSelected(item.isCheck());
    }
}
