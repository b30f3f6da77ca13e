package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One gift per cell with its icon, title and price; the dialog marks the checked one. Rows of
 * R.layout.item_my_wish_giftlist.
 */
public class AddMyWishGiftListAdapter extends BaseQuickAdapter<GiftVO, BaseViewHolder> {

    public AddMyWishGiftListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftVO item) {
        ImageLoader.load(item.getIcon(), (ImageView) helper.getView(R.id.item_my_wish_giftlist_icon));
        helper.setText(R.id.item_my_wish_giftlist_name, item.getTitle());
        helper.setText(R.id.item_my_wish_giftlist_coins, String.valueOf(item.getCoins()));
        helper.itemView.setSelected(item.isChecked());
    }
}
