package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FamilyMemberRank;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One member per row with the prestige they contributed. Rows of R.layout.item_familygxranking.
 */
public class FamilyGxRankingAdapter extends BaseQuickAdapter<FamilyMemberRank, BaseViewHolder> {

    public FamilyGxRankingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberRank item) {
        helper.setText(R.id.item_familygxranking_index, String.valueOf(helper.getAdapterPosition() + 1));
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_familygxranking_head));
        helper.setText(R.id.item_familygxranking_name, item.getNickName());
        helper.setText(R.id.item_familygxranking_prestige, item.getPrestige());
    }
}
