/*
 * Shows an album as rows of rounded images, each list item being the source string handed to
 * ImageLoader.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.view.widgets.RoundAngleImageView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

public class VoipAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VoipAlbumAdapter(List<String> data) {
        super(R.layout.item_voipalbum, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        RoundAngleImageView itemAlbumImg = helper.getView(R.id.item_voipalbum_img);
        // The string is passed unchanged; ImageLoader resolves it.
        ImageLoader.load(item, itemAlbumImg);
    }
}
