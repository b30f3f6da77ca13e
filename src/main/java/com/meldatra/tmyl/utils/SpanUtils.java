package com.meldatra.tmyl.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text for a TextView: append a piece, then the setters style that piece; create()
 * puts the text on the view.
 */
public class SpanUtils {

    private final TextView view;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final List<Object> pending = new ArrayList<>();
    private int start = -1;
    private boolean clickable;

    private SpanUtils(TextView view) {
        this.view = view;
    }

    public static SpanUtils with(TextView view) {
        return new SpanUtils(view);
    }

    public SpanUtils append(CharSequence text) {
        flush();
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        pending.add(new ForegroundColorSpan(color));
        return this;
    }

    /** Font size in dp when isDp, else in px. */
    public SpanUtils setFontSize(int size, boolean isDp) {
        pending.add(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpanUtils setBold() {
        pending.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan span) {
        pending.add(span);
        clickable = true;
        return this;
    }

    public SpanUtils setClickSpan(final int color, final boolean underline, final View.OnClickListener listener) {
        return setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        });
    }

    private void flush() {
        if (start >= 0) {
            for (Object span : pending) {
                builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        pending.clear();
    }

    public SpannableStringBuilder create() {
        flush();
        if (view != null) {
            if (clickable) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
            view.setText(builder);
        }
        return builder;
    }
}
