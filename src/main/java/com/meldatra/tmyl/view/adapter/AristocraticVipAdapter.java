package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.ProductVO;

import java.util.List;

/**
 * One product per cell; the recommended one carries its mark. Rows of
 * R.layout.item_aristocratic_vip.
 */
public class AristocraticVipAdapter extends BaseQuickAdapter<ProductVO, BaseViewHolder> {

    public AristocraticVipAdapter(int layoutResId, List<ProductVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductVO item) {
        helper.setGone(R.id.item_aristocratic_vip_rec, item.getRec());
    }
}
