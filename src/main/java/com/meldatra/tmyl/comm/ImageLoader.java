package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

import com.meldatra.tmyl.R;

import java.io.File;

/**
 * Image loading through Glide. A model is a URL, a file path, a File, a resource id or a Uri;
 * an empty string loads nothing and leaves the view as it is; one that can't be had shows the placeholder.
 */
public class ImageLoader {

    public static void load(Object model, ImageView view) {
        into(model, view, null);
    }

    /** Loads with rounded corners of the given radius in pixels. */
    public static void load(Object model, int radius, ImageView view) {
        into(model, view, rounded(radius));
    }

    /** Loads resized to width × height pixels, cropped to fill. */
    public static void load(Object model, int width, int height, ImageView view) {
        into(model, view, new RequestOptions().override(width, height).centerCrop());
    }

    public static void loadImage(Object model, ImageView view) { load(model, view); }
    public static void loadImage(Object model, int width, int height, ImageView view) { load(model, width, height, view); }
    public static void display(Object model, ImageView view) { load(model, view); }
    public static void displayImage(Object model, ImageView view) { load(model, view); }
    public static void loadIcon(Object model, ImageView view) { load(model, view); }
    public static void loadKey(Object model, ImageView view) { load(model, view); }

    public static void loadFile(String path, ImageView view) {
        if (!TextUtils.isEmpty(path)) {
            into(new File(path), view, null);
        }
    }

    public static void loadLocalImage(String path, ImageView view) { loadFile(path, view); }

    /** Avatars are cut to a circle. */
    public static void loadAvatar(Object model, ImageView view) {
        into(model, view, new RequestOptions().circleCrop());
    }

    public static void displayAvatar(Object model, ImageView view) { loadAvatar(model, view); }
    public static void loadPortrait(Object model, ImageView view) { loadAvatar(model, view); }
    public static void loadPassedAvatar(Object model, ImageView view) { loadAvatar(model, view); }
    public static void loadFailedAvatar(Object model, ImageView view) { loadAvatar(model, view); }

    public static void loadRounded(Object model, int radius, ImageView view) { load(model, radius, view); }
    public static void loadRound(Object model, int radius, ImageView view) { load(model, radius, view); }
    public static void loadRoundImage(Object model, int radius, ImageView view) { load(model, radius, view); }
    public static void loadRoundedImage(Object model, int radius, ImageView view) { load(model, radius, view); }

    public static void loadWithPlaceholder(Object model, ImageView view, int placeholder) {
        into(model, view, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    public static void loadBitmap(Object model, CustomTarget<Bitmap> target) {
        Context context = AppGlobals.getInstance().getApplication();
        if (context != null && !isEmpty(model)) {
            Glide.with(context).asBitmap().load(model).into(target);
        }
    }

    /** Fetches the first-recharge product image ahead of time, so its dialog shows it at once. */
    public static void loadFirstRechargeProduct(String url) {
        Context context = AppGlobals.getInstance().getApplication();
        if (context != null && !TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).preload();
        }
    }

    private static RequestOptions rounded(int radius) {
        return radius > 0 ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : new RequestOptions().centerCrop();
    }

    private static boolean isEmpty(Object model) {
        return model == null || (model instanceof CharSequence && TextUtils.isEmpty((CharSequence) model));
    }

    private static void into(Object model, ImageView view, RequestOptions options) {
        if (view == null || isEmpty(model)) {
            return;
        }
        Context context = view.getContext();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // Until the image comes, or when it can't be had, the view shows the plain placeholder.
        RequestBuilder<?> builder = Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(R.drawable.ph_image).error(R.drawable.ph_image));
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(view);
    }
}
