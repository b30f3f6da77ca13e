package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FamilyRank;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * Family ranks from the fourth on (the first three sit in the header). Rows of
 * R.layout.item_familyrank.
 */
public class FamilyRankingAdapter extends BaseQuickAdapter<FamilyRank, BaseViewHolder> {

    public FamilyRankingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyRank item) {
        helper.setText(R.id.item_familyrank_index, String.valueOf(helper.getAdapterPosition() + 3));
        ImageLoader.load(item.getCover(), (ImageView) helper.getView(R.id.item_familyrank_cover));
        helper.setText(R.id.item_familyrank_name, item.getName());
        helper.setText(R.id.item_familyrank_prestige, item.getPrestige());
    }
}
