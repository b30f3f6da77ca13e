package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.message.content.PopupNoticeMessage;

/** A notice pushed by the server; a link notice carries its own link text. */
public class PopupNoticeDialog extends Dialog {
    private final TextView content;
    private final TextView link;
    private View.OnClickListener leaveListener;

    public PopupNoticeDialog(Context context, int themeResId, PopupNoticeMessage message) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_popupnotice, null);
        setContentView(view);
        content = (TextView) view.findViewById(R.id.popupnotice_content);
        link = (TextView) view.findViewById(R.id.popupnotice_link);
        view.findViewById(R.id.popupnotice_confirm).setOnClickListener(v -> {
            dismiss();
            if (leaveListener != null) {
                leaveListener.onClick(v);
            }
        });
    }

    public void bindMessage(PopupNoticeMessage message) {
        content.setText(message.getContent());
        boolean hasLink = message.isLinkNotice() && message.getLinkInfo() != null;
        link.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        if (hasLink) {
            link.setText(message.getLinkInfo().getContent());
        }
    }

    public void setOnClickListenerForLeave(View.OnClickListener listener) {
        this.leaveListener = listener;
    }
}
