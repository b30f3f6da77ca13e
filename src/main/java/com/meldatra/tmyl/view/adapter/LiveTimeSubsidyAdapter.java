package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.DurationSubsidyTask;

/**
 * One live time subsidy per row; the first week carries its mark. Rows of
 * R.layout.item_time_allowance_red_envelope.
 */
public class LiveTimeSubsidyAdapter extends BaseQuickAdapter<DurationSubsidyTask, BaseViewHolder> {

    public LiveTimeSubsidyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DurationSubsidyTask item) {
        helper.setText(R.id.item_time_allowance_title, item.getTitle());
        helper.setText(R.id.item_time_allowance_amount, item.getAmount());
        helper.setGone(R.id.item_time_allowance_first_week, item.isFirstWeek());
    }
}
