package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.LoveFundTaskVO;

import java.util.List;

/**
 * One love fund task per row; the button claims a finished task once. Rows of
 * R.layout.item_lovefund.
 */
public class LoveFundAdapter extends BaseQuickAdapter<LoveFundTaskVO, BaseViewHolder> {

    public LoveFundAdapter(int layoutResId, List<LoveFundTaskVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveFundTaskVO item) {
        helper.setText(R.id.item_lovefund_title, item.getTitle());
        helper.setText(R.id.item_lovefund_desc, item.getDesc());
        helper.setText(R.id.item_lovefund_btn, item.isReceived() ? R.string.received : R.string.receive);
        helper.setEnabled(R.id.item_lovefund_btn, item.isReceive() && !item.isReceived());
    }
}
