package com.meldatra.tmyl.view.widget.ninegrid.preview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;

import java.util.List;

/** One full-size picture per page. */
public class PhotoPreviewAdapter extends PagerAdapter {
    private final Context context;
    private final List<? extends ImageInfo> images;
    private View.OnClickListener onPhotoClick;

    public PhotoPreviewAdapter(Context context, List<? extends ImageInfo> images) {
        this.context = context;
        this.images = images;
    }

    public void setOnPhotoClickListener(View.OnClickListener onPhotoClick) {
        this.onPhotoClick = onPhotoClick;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(onPhotoClick);
        ImageLoader.load(images.get(position).getBigImageUrl(), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
