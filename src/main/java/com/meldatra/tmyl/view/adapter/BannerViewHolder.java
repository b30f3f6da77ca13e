package com.meldatra.tmyl.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.BannerVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One banner page (R.layout.vb_image): an image url, or a banner's background image.
 */
public class BannerViewHolder extends Holder<Object> {

    private ImageView imageView;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.vb_image_img);
    }

    @Override
    public void updateUI(Object data) {
        ImageLoader.load(data instanceof BannerVO ? ((BannerVO) data).getBgUrl() : data, imageView);
    }
}
