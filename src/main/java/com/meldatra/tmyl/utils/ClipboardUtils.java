package com.meldatra.tmyl.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/** Copying to the clipboard, and the privacy text whose 《…》 titles open the agreement. */
public class ClipboardUtils {

    private static final String PRIVACY_SCREEN = "com.meldatra.tmyl.view.activity.other.PrivacyActivity";

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copy(Context context, String text) {
        copyText(context, text);
    }

    /** Makes each 《…》 title in the view's text a link to the agreement screen. */
    public static void formatContent(final Context context, TextView view) {
        CharSequence text = view.getText();
        SpannableString span = new SpannableString(text);
        String s = text.toString();
        for (int start = s.indexOf('《'); start >= 0; start = s.indexOf('《', start + 1)) {
            int end = s.indexOf('》', start);
            if (end < 0) {
                break;
            }
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(new Intent().setClassName(context, PRIVACY_SCREEN));
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
    }

    public static void setupText(Context context, TextView view) {
        formatContent(context, view);
    }
}
