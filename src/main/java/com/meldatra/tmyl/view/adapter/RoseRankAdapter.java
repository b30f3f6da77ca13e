package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.CoinRankVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One rose ranking user per row. Rows of R.layout.item_roserank.
 */
public class RoseRankAdapter extends BaseQuickAdapter<CoinRankVO, BaseViewHolder> {

    public RoseRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinRankVO item) {
        helper.setText(R.id.item_roserank_index, String.valueOf(helper.getAdapterPosition() + 1));
        ImageLoader.load(item.getUser().getAvatar(), (ImageView) helper.getView(R.id.item_roserank_head));
        helper.setText(R.id.item_roserank_name, item.getUser().getNickname());
        helper.setText(R.id.item_roserank_coins, String.valueOf(item.getCoins()));
    }
}
