package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.message.content.VideoMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Video message: the cover with the length in seconds; a tap plays the video in the system player.
 */
public class VideoMessageItemProvider extends BaseMessageItemProvider {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FrameLayout layout = new FrameLayout(context);
        int width = ScreenUtil.dp2px(context, 120);
        layout.setLayoutParams(new ViewGroup.LayoutParams(width, width * 4 / 3));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView second = new TextView(context);
        second.setTextColor(0xFFFFFFFF);
        layout.addView(second, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        return new ViewHolder(context, layout);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage,
                                                int position, List list, IViewProviderListener listener) {
        VideoMessage video = (VideoMessage) content;
        FrameLayout layout = (FrameLayout) holder.getConvertView();
        ImageLoader.load(video.getThumbUrl(), (ImageView) layout.getChildAt(0));
        ((TextView) layout.getChildAt(1)).setText(video.getSecond() + "\"");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List list,
                                  IViewProviderListener listener) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(((VideoMessage) content).getVideoUrl()), "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        holder.getContext().startActivity(intent);
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof VideoMessage && !content.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return new SpannableString("[视频]");
    }
}
