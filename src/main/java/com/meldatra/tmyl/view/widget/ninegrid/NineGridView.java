package com.meldatra.tmyl.view.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.meldatra.tmyl.view.widget.ninegrid.preview.NineGridPreviewAdapter;

import java.util.List;

/**
 * 九宫格图片控件；图片由应用启动时设置的全局 ImageLoader 加载。
 * Up to nine pictures: one shows large, four in two columns, others in three columns. A tap opens
 * the adapter's preview at that picture.
 */
public class NineGridView extends FrameLayout {
    private static final int MAX = 9;

    private static ImageLoader imageLoader;

    private final int gap;
    private NineGridPreviewAdapter adapter;
    private int columns;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setAdapter(NineGridPreviewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<? extends ImageInfo> images = adapter.getImageInfo();
        int count = Math.min(images.size(), MAX);
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index, NineGridView.this.adapter.getImageInfo());
                }
            });
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.loadImage(getContext(), imageView, images.get(i).getThumbnailUrl());
            }
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    /** The cell edge: a third of the width less the gaps; a single picture takes two thirds. */
    private int cellSize(int width) {
        int third = (width - 2 * gap) / 3;
        return columns == 1 ? third * 2 + gap : third;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 0 || columns == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        int cell = cellSize(width);
        int rows = (count + columns - 1) / columns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int cell = cellSize(right - left - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < count; i++) {
            int x = getPaddingLeft() + (i % columns) * (cell + gap);
            int y = getPaddingTop() + (i / columns) * (cell + gap);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }

    public interface ImageLoader {
        void loadImage(Context context, ImageView imageView, String url);
    }
}
