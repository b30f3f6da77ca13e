package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * The album photos; the add tile shows the add icon instead of a photo. Rows of
 * R.layout.item_reportpic.
 */
public class MyAlbumAdapter extends BaseQuickAdapter<MediaChoseBean, BaseViewHolder> {

    public MyAlbumAdapter(int layoutResId, List<MediaChoseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaChoseBean item) {
        if (item.isAddTag()) {
            helper.setImageResource(R.id.item_reportpic_img, R.drawable.ic_add_photo);
        } else {
            ImageLoader.load(item.getImagePath(), (ImageView) helper.getView(R.id.item_reportpic_img));
        }
    }
}
