/*
 * Lists album images, loading each URL or path string into a rounded image view in the item
 * layout.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.view.widgets.RoundAngleImageView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AlbumAdapter(List<String> data) {
        super(R.layout.item_personhome_album, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The item view must be a RoundAngleImageView, or the cast fails.
        ImageLoader.load(item, (RoundAngleImageView) helper.getView(R.id.item_personhome_album_img));
    }
}
