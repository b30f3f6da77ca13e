package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.CloseFriendRank;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * Intimacy ranks from the fourth on (the first three sit in the header). Rows of
 * R.layout.item_intimacyranking.
 */
public class IntimacyRankingAdapter extends BaseQuickAdapter<CloseFriendRank, BaseViewHolder> {

    public IntimacyRankingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloseFriendRank item) {
        helper.setText(R.id.item_intimacyranking_index, String.valueOf(helper.getAdapterPosition() + 4));
        ImageLoader.load(item.getMaleAvatar(), (ImageView) helper.getView(R.id.item_intimacyranking_male));
        ImageLoader.load(item.getFemaleAvatar(), (ImageView) helper.getView(R.id.item_intimacyranking_female));
        helper.setText(R.id.item_intimacyranking_names, item.getMaleNickName() + " & " + item.getFemaleNickName());
        helper.setText(R.id.item_intimacyranking_intimacy, item.getIntimacy());
    }
}
