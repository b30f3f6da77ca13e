package com.meldatra.tmyl.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.AdsPictureVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One advertising banner page (R.layout.vb_roomlist_ad) showing the ad picture.
 */
public class AdBannerHolder extends Holder<AdsPictureVO> {

    private ImageView imageView;

    public AdBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.vb_roomlist_ad_img);
    }

    @Override
    public void updateUI(AdsPictureVO data) {
        ImageLoader.load(data.getImageUrl(), imageView);
    }
}
