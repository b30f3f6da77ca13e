package com.meldatra.tmyl.view.widget.dialog;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/** Gifts of one picker page (key: the page's tab); the checked one is drawn selected. */
public class SendGiftListAdapter extends BaseQuickAdapter<GiftVO, BaseViewHolder> {
    public SendGiftListAdapter(int layoutResId, List<GiftVO> data, int key) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftVO item) {
        helper.itemView.setSelected(item.isChecked());
        helper.setText(R.id.item_sendgift_title, item.getTitle());
        helper.setText(R.id.item_sendgift_coins, String.valueOf(item.getCoins()));
        helper.setGone(R.id.item_sendgift_coins, !item.isRandomGiftEntry());
        ImageLoader.load(item.getIcon(), (ImageView) helper.getView(R.id.item_sendgift_icon));
    }
}
