package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FamilyMemberRank;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * Ranks from the fourth on (the first three sit in the header), with the prestige. Rows of
 * R.layout.item_offerupsub.
 */
public class OfferUpSubAdapter extends BaseQuickAdapter<FamilyMemberRank, BaseViewHolder> {

    public OfferUpSubAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberRank item) {
        helper.setText(R.id.item_offerupsub_index, String.valueOf(helper.getAdapterPosition() + 4));
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_offerupsub_head));
        helper.setText(R.id.item_offerupsub_name, item.getNickName());
        helper.setText(R.id.item_offerupsub_prestige, item.getPrestige());
    }
}
