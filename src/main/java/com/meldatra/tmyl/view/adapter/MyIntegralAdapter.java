package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.PointLevelVO;

import java.util.List;

/**
 * One points level per row: level, point range and return rate. Rows of R.layout.item_myintegral.
 */
public class MyIntegralAdapter extends BaseQuickAdapter<PointLevelVO, BaseViewHolder> {

    public MyIntegralAdapter(int layoutResId, List<PointLevelVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointLevelVO item) {
        helper.setText(R.id.item_myintegral_level, String.valueOf(item.getLevel()));
        helper.setText(R.id.item_myintegral_range, item.getPointRange());
        helper.setText(R.id.item_myintegral_rate, item.getReturnRate());
    }
}
