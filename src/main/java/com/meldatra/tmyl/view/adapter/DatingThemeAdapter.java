/*
 * Binds each dating theme to a tile with its image and a hot badge; the image is fetched by
 * storage key rather than by URL.
 */
package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.DatingThemeBean;

public class DatingThemeAdapter extends BaseQuickAdapter<DatingThemeBean, BaseViewHolder> {


    public DatingThemeAdapter() {
        super(R.layout.item_datinglocation);
    }

    @Override
    public void convert(BaseViewHolder helper, DatingThemeBean item) {
        ImageView iv = helper.getView(R.id.item_datingtheme_img);
        ImageLoader.loadKey(item.getImg().getKey(), iv);
        // setGone's flag means visible, so the hot badge shows only for hot themes and is
        // otherwise removed from layout.
        helper.setGone(R.id.item_datingtheme_hot, item.isHotTheme());
    }

}
