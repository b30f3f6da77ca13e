package com.comm.lib.view.widgets.loadingandretry;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Puts a content view (an activity's content, a fragment's view or any view) in a
 * LoadingAndRetryLayout and switches it between content, loading, retry and empty.
 */
public class LoadingAndRetryManager {
    public final LoadingAndRetryLayout loadingAndRetryLayout;
    /** The same layout under the names some screens read. */
    public final LoadingAndRetryLayout layout;
    public final LoadingAndRetryLayout loadLayout;
    public final LoadingAndRetryLayout rootView;
    public final LoadingAndRetryLayout rootLayout;
    public final LoadingAndRetryLayout container;

    public LoadingAndRetryManager(Object target, LoadingAndRetryListener listener) {
        if (listener == null) {
            listener = new LoadingAndRetryListener() {
            };
        }
        View content;
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else if (target instanceof Fragment) {
            content = ((Fragment) target).getView();
            parent = (ViewGroup) content.getParent();
        } else {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
        }
        loadingAndRetryLayout = new LoadingAndRetryLayout(content.getContext(), listener);
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadingAndRetryLayout, index, lp);
        }
        loadingAndRetryLayout.init(content);
        if (parent == null) {
            // A fragment's view before its container takes it: the frame takes its place there
            // once it is attached.
            loadingAndRetryLayout.removeView(content);
            content.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        ViewGroup at = (ViewGroup) v.getParent();
                        int index = at.indexOfChild(v);
                        ViewGroup.LayoutParams lp = v.getLayoutParams();
                        at.removeView(v);
                        loadingAndRetryLayout.addView(v, 0, new ViewGroup.LayoutParams(-1, -1));
                        at.addView(loadingAndRetryLayout, index, lp);
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        layout = loadingAndRetryLayout;
        loadLayout = loadingAndRetryLayout;
        rootView = loadingAndRetryLayout;
        rootLayout = loadingAndRetryLayout;
        container = loadingAndRetryLayout;
    }

    public static LoadingAndRetryManager generate(Object target, LoadingAndRetryListener listener) {
        return new LoadingAndRetryManager(target, listener);
    }

    public static LoadingAndRetryManager create(Object target, LoadingAndRetryListener listener) {
        return new LoadingAndRetryManager(target, listener);
    }

    public void showContent() {
        loadingAndRetryLayout.show(loadingAndRetryLayout.getContentView());
    }

    public void showLoading() {
        loadingAndRetryLayout.show(loadingAndRetryLayout.getLoadingView());
    }

    public void showRetry() {
        loadingAndRetryLayout.show(loadingAndRetryLayout.getRetryView());
    }

    public void showError() {
        showRetry();
    }

    public void showEmpty() {
        loadingAndRetryLayout.show(loadingAndRetryLayout.getEmptyView());
    }

    public void showEmpty2() {
        showEmpty();
    }

    public void showLoadingState() {
        showLoading();
    }

    public void showErrorState() {
        showRetry();
    }

    public void showEmptyState() {
        showEmpty();
    }

    public void showContentState() {
        showContent();
    }

    /** Ends the loading state: back to the content. */
    public void hideLoading() {
        showContent();
    }

    public void showSuccess() {
        showContent();
    }

    public void hide() {
        showContent();
    }

    public void dismiss() {
        showContent();
    }
}
