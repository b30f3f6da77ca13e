package com.meldatra.tmyl.view.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 九宫格图片控件；图片由应用启动时设置的全局 ImageLoader 加载。
 */
public class NineGridView extends FrameLayout {

    private static ImageLoader imageLoader;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public interface ImageLoader {
        void loadImage(Context context, ImageView imageView, String url);
    }
}
