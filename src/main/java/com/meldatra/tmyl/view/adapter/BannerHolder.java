package com.meldatra.tmyl.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One album banner page (R.layout.vb_image) showing the image at the url.
 */
public class BannerHolder extends Holder<String> {

    private ImageView imageView;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.vb_image_img);
    }

    @Override
    public void updateUI(String url) {
        ImageLoader.load(url, imageView);
    }
}
