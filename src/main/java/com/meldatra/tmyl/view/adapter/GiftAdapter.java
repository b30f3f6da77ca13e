/*
 * Lists received gifts on a person's home page, one round gift icon and its received count per
 * cell. The data list is passed in at construction.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.GiftRecvEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftRecvEntity, BaseViewHolder> {


    public GiftAdapter(List data) {
        super(R.layout.item_personhome_gift, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftRecvEntity item) {
        CircleImageView gfIv = helper.getView(R.id.item_personhome_gift_img);
        ImageLoader.load(item.getIcon(), gfIv);
        // The count is made into text by concatenation; passing the int directly would match the
        // setText overload that takes a string resource id.
        helper.setText(R.id.item_personhome_gift_cnt, item.getCnt() + "");
    }
}
