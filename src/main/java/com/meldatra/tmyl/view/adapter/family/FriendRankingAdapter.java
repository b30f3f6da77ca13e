package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.CloseFriendRank;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One close friend pair per row with their intimacy. Rows of R.layout.item_friendranking.
 */
public class FriendRankingAdapter extends BaseQuickAdapter<CloseFriendRank, BaseViewHolder> {

    public FriendRankingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloseFriendRank item) {
        ImageLoader.load(item.getMaleAvatar(), (ImageView) helper.getView(R.id.item_friendranking_male));
        ImageLoader.load(item.getFemaleAvatar(), (ImageView) helper.getView(R.id.item_friendranking_female));
        helper.setText(R.id.item_friendranking_names, item.getMaleNickName() + " & " + item.getFemaleNickName());
        helper.setText(R.id.item_friendranking_intimacy, item.getIntimacy());
    }
}
