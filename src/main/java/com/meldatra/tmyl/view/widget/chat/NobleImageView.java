/*
 * Shows an avatar inside an optional noble frame image. The frame is loaded from a local file
 * chosen by the noble type. It is hidden when there is no type or when that file does not exist,
 * and the avatar is loaded in every case. On each measure, the avatar's margins on all four edges
 * are set to a seventh of the measured width.
 */
package com.meldatra.tmyl.view.widget.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.NobleTypeEnum;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ResourceHelper;
import com.meldatra.tmyl.glide.GlideHelper;

import java.io.File;

/**
 * <pre>
 *     desc   : 贵族头像
 * </pre>
 */
public class NobleImageView extends RelativeLayout {

    @BindView(R.id.nobleimageview_case)
    ImageView nobleimageviewCase;
    @BindView(R.id.nobleimageview_head)
    ImageView nobleimageviewHead;

    public NobleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_nobleimageview, this);
        ButterKnife.bind(this, view);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // E.g. a measured width of 70 px gives a 10 px margin on each side of the avatar.
        int margin = getMeasuredWidth() / 7;
        LayoutParams layoutParams = (LayoutParams) nobleimageviewHead.getLayoutParams();
        layoutParams.setMargins(margin, margin, margin, margin);
    }


    public void setNoble(NobleTypeEnum nobleType, String avatar, int loopCount) {
        if (nobleType != null) {
            String path = ResourceHelper.getInstance().getFilePath(nobleType.getCasePath());
            // The frame comes only from a local file path resolved through ResourceHelper; if that
            // file is absent the frame is hidden rather than fetched.
            if (new File(path).exists()) {
                nobleimageviewCase.setVisibility(VISIBLE);
                GlideHelper.with(nobleimageviewCase)
                        .load(path)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide carry on with its normal failure
                                // handling for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The loop count is set only on animated WebP drawables, and other
                                // drawable types are shown as loaded.
                                if (resource instanceof WebpDrawable) {
                                    ((WebpDrawable) resource).setLoopCount(loopCount);
                                }
                                // Returning false lets Glide set the resource into the frame view
                                // as usual.
                                return false;
                            }
                        })
                        .into(nobleimageviewCase);
            } else {
                nobleimageviewCase.setVisibility(GONE);
            }
        } else {
            nobleimageviewCase.setVisibility(GONE);
        }

        ImageLoader.load(avatar, nobleimageviewHead);
    }
}
