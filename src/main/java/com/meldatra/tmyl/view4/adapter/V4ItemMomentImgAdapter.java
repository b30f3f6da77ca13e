/*
 * Fills each cell of a moment's thumbnail strip by loading an image entry's thumbnail URL into the
 * cell's image view. convert delegates to bindImage so a subclass can override the binding alone.
 */
package com.meldatra.tmyl.view4.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;

import java.util.List;

public class V4ItemMomentImgAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageInfo imageInfo) {
        bindImage(baseViewHolder, imageInfo);
    }

    public V4ItemMomentImgAdapter(int layoutResId, List<ImageInfo> data) {
        super(layoutResId, data);
    }

    protected void bindImage(BaseViewHolder holder, ImageInfo info){
        ImageLoader.load(info.thumbnailUrl,10, (ImageView) holder.getView(R.id.ninegridImg));
    }


}
