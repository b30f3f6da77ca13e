package com.meldatra.tmyl.common;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/** Plays the room's full-screen gift animations one after another; loaded ones are kept by url. */
public class GiftAnimManager {

    private static final long PLAY_MILLIS = 3000;

    public final Queue<String> animQueue = new LinkedList<>();
    public final Map<String, Drawable> animCache = new HashMap<>();
    private SVGAImageView playingView;

    public static class Holder {
        private static final GiftAnimManager INSTANCE = new GiftAnimManager();

        public static GiftAnimManager getInstance() {
            return INSTANCE;
        }
    }

    public void playGiftAnim(SVGAImageView view, String url, String receiverId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        animQueue.offer(url);
        if (playingView != view) {
            playNext(view);
        }
    }

    private void playNext(final SVGAImageView view) {
        final String url = animQueue.poll();
        playingView = url == null ? null : view;
        if (url == null) {
            return;
        }
        Drawable cached = animCache.get(url);
        if (cached != null) {
            show(view, cached);
            return;
        }
        Glide.with(view).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                animCache.put(url, resource);
                show(view, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                playNext(view);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private void show(final SVGAImageView view, Drawable animation) {
        view.setImageDrawable(animation);
        view.setVisibility(View.VISIBLE);
        view.startAnimation();
        view.postDelayed(() -> {
            view.stopAnimation();
            view.setVisibility(View.GONE);
            if (playingView == view) {
                playNext(view);
            }
        }, PLAY_MILLIS);
    }
}
