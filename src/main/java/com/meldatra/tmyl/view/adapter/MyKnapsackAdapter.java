package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.GiftRecvEntity;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * One gift of the knapsack per cell with its count. Rows of R.layout.item_myknapsack.
 */
public class MyKnapsackAdapter extends BaseQuickAdapter<GiftRecvEntity, BaseViewHolder> {

    public MyKnapsackAdapter(int layoutResId, List<GiftRecvEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftRecvEntity item) {
        ImageLoader.load(item.getIcon(), (ImageView) helper.getView(R.id.item_myknapsack_img));
        helper.setText(R.id.item_myknapsack_cnt, "x" + item.getCnt());
    }
}
