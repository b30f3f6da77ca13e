package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.AnchorDoTask;

import java.util.List;

/**
 * One host task per row with its progress. Rows of R.layout.item_singlehosttask.
 */
public class SingleHostTaskAdapter extends BaseQuickAdapter<AnchorDoTask, BaseViewHolder> {

    public SingleHostTaskAdapter(int layoutResId, List<AnchorDoTask> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorDoTask item) {
        helper.setText(R.id.item_singlehosttask_title, item.getTitle());
        helper.setText(R.id.item_singlehosttask_desc, item.getDesc());
        helper.setText(R.id.item_singlehosttask_progress, item.getCurrentFinished() + "/" + item.getTotal());
        helper.setGone(R.id.item_singlehosttask_done, item.isCompleted());
    }
}
