package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.PhotoVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * The other user's album pictures in the chat header. Rows of R.layout.item_con_album.
 */
public class ConAlbumAdapter extends BaseQuickAdapter<PhotoVO, BaseViewHolder> {

    public ConAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVO item) {
        ImageLoader.load(item.getUrl(), (ImageView) helper.getView(R.id.item_con_album_img));
    }
}
