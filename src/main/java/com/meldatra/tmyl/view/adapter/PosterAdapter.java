/*
 * Shows poster images, each loaded as a bitmap and then stamped with a QR code built from the link
 * given to the constructor. Once a load finishes, the QR bitmap is drawn near the poster's
 * bottom-right corner on a new bitmap of the poster's size and config. The result is set on the
 * row's image view.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.utils.BitmapUtils;

import java.util.List;

public class PosterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The same link is encoded on every poster in the list.
     */
    private String link;
    public PosterAdapter(int layoutResId, @Nullable List<String> data, String link) {
        super(layoutResId, data);
        this.link = link;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPoster(helper, item);
    }

    protected void bindPoster(BaseViewHolder helper, String item){
        ImageView iv = helper.getView(R.id.item_poster_img);
        // The view is tagged with its item, so a late load for a view that was recycled for
        // another item is dropped.
        iv.setTag(R.id.item_poster_img, item);
        ImageLoader.loadBitmap(item, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The tag is compared by reference against the String instance stored at bind
                // time.
                if (iv.getTag(R.id.item_poster_img) != item) {
                    return;
                }
                // The QR bitmap is generated again on every successful load rather than cached.
                Bitmap link = BitmapUtils.createQrCode(PosterAdapter.this.link, 126);
                Bitmap res = composePoster(resource, link);
                iv.setImageBitmap(res);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });


    }

    /**
     * The result has the first bitmap's size and config. The second bitmap is placed with its
     * right edge 25 px from the right and its bottom edge 33 px from the bottom. For example, a
     * 750x1334 first bitmap and a 126x126 second bitmap put the second's top-left at (599, 1175).
     * A second bitmap larger than the first gives negative offsets and is clipped.
     */
    private Bitmap composePoster(Bitmap first, Bitmap second){
        int firstWidth = first.getWidth();
        int firstHeight = first.getHeight();

        int secondWidth = second.getWidth();
        int secondHeight = second.getHeight();

        Bitmap finalBitmap = Bitmap.createBitmap(firstWidth, firstHeight, first.getConfig());
        Canvas canvas = new Canvas(finalBitmap);

        // An identity matrix draws the first bitmap at the origin, unscaled, filling the new
        // bitmap exactly.
        canvas.drawBitmap(first, new Matrix(), null);

        canvas.drawBitmap(second, firstWidth-secondWidth-25, firstHeight-secondHeight-33, null);

        return finalBitmap;
    }
}
