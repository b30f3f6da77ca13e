package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.DurationSubsidyDetailVO;

/**
 * One subsidy detail per row; a tap folds its detail text in or out. Rows of
 * R.layout.item_livetime_subsidy_detail.
 */
public class LiveTimeSubsidyDetailAdapter extends BaseQuickAdapter<DurationSubsidyDetailVO, BaseViewHolder> {

    public LiveTimeSubsidyDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DurationSubsidyDetailVO item) {
        helper.setText(R.id.item_livetime_subsidy_detail_title, item.getTitle());
        helper.setText(R.id.item_livetime_subsidy_detail_amount, item.getAmount());
        helper.setGone(R.id.item_livetime_subsidy_detail_desc, item.isSelected());
        helper.setText(R.id.item_livetime_subsidy_detail_desc, item.getDesc());
    }
}
