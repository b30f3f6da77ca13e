package com.comm.lib.view.widgets.loadingandretry;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Frame holding a content view with a loading, a retry and an empty view; one shows at a time. */
public class LoadingAndRetryLayout extends FrameLayout {
    private final LoadingAndRetryListener listener;
    private View contentView;
    private View loadingView;
    private View retryView;
    private View emptyView;
    private View shown;

    public LoadingAndRetryLayout(Context context, LoadingAndRetryListener listener) {
        super(context);
        this.listener = listener;
    }

    void init(View content) {
        contentView = content;
        addView(content, new LayoutParams(-1, -1));
        setLoadingView(listener.getLoadingLayoutId());
        setRetryView(listener.getRetryLayoutId());
        setEmptyView(listener.getEmptyLayoutId());
        show(contentView);
    }

    private View replace(View old, int layoutId, String text) {
        View v;
        LayoutParams lp = new LayoutParams(-1, -1);
        if (layoutId != 0) {
            v = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        } else if (text == null) {
            v = new ProgressBar(getContext());
            lp = new LayoutParams(-2, -2, Gravity.CENTER);
        } else {
            // A plain shape of its own keeps the text readable in whatever colour a screen gives it.
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(com.meldatra.tmyl.R.drawable.ctl_bg);
            tv.setTextColor(getResources().getColorStateList(com.meldatra.tmyl.R.color.ctl_text, null));
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            v = tv;
            lp = new LayoutParams(-2, -2, Gravity.CENTER);
        }
        if (old != null) {
            removeView(old);
        }
        addView(v, lp);
        v.setVisibility(old != null && old == shown ? VISIBLE : GONE);
        if (old == shown) {
            shown = v;
        }
        return v;
    }

    public void setLoadingView(int layoutId) {
        loadingView = replace(loadingView, layoutId, null);
    }

    public void setRetryView(int layoutId) {
        retryView = replace(retryView, layoutId, "加载失败，点击重试");
        // The default text view carries the id screens look the text up by.
        if (layoutId == 0) retryView.setId(com.meldatra.tmyl.R.id.base_retry_text);
        retryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRetryClicked(v);
            }
        });
        listener.retryViewCreated(retryView);
    }

    public void setEmptyView(int layoutId) {
        emptyView = replace(emptyView, layoutId, "暂无数据");
        if (layoutId == 0) emptyView.setId(com.meldatra.tmyl.R.id.base_empty_text);
        listener.emptyViewCreated(emptyView);
    }

    void show(View v) {
        shown = v;
        contentView.setVisibility(v == contentView ? VISIBLE : GONE);
        loadingView.setVisibility(v == loadingView ? VISIBLE : GONE);
        retryView.setVisibility(v == retryView ? VISIBLE : GONE);
        emptyView.setVisibility(v == emptyView ? VISIBLE : GONE);
    }

    public View getContentView() {
        return contentView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getRetryView() {
        return retryView;
    }

    public View getEmptyView() {
        return emptyView;
    }
}
