package com.meldatra.tmyl.view.widget.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.ChatBottomTipMessage;

/**
 * The tip bar above a chat's input: shows the latest tip message's title and content; a tap opens
 * its link (if any) and closes the bar.
 */
public class ChatTipView extends LinearLayout {
    private final TextView title;
    private final TextView content;
    private ChatBottomTipMessage message;

    public ChatTipView(Context context) {
        this(context, null);
    }

    public ChatTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad * 2, pad, pad * 2, pad);
        setBackgroundColor(0xFFFFF4E5);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        addView(title);
        content = new TextView(context);
        content.setTextColor(Color.GRAY);
        addView(content);
        setVisibility(GONE);
        setOnClickListener(this::onTipClick);
    }

    public void showTip(ChatBottomTipMessage message) {
        this.message = message;
        title.setText(message.getTitle());
        title.setVisibility(TextUtils.isEmpty(message.getTitle()) ? GONE : VISIBLE);
        content.setText(message.getContent());
        setVisibility(VISIBLE);
    }

    private void onTipClick(View v) {
        if (!TextUtils.isEmpty(message.getLink())) {
            HybridRouter.openWebPage(getContext(), message.getTitle(), message.getLink(), true, false);
        }
        setVisibility(GONE);
    }
}
