package com.meldatra.tmyl.view.widget.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayDeque;

/** The "… entered the room" banner: each name given slides in, stays a moment and slides out. */
public class EnterRoomView extends TextView {
    private final ArrayDeque<CharSequence> queue = new ArrayDeque<>();
    private boolean showing;

    public EnterRoomView(Context context) {
        this(context, null);
    }

    public EnterRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setVisibility(INVISIBLE);
    }

    public void show(CharSequence nickname) {
        queue.add(nickname);
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        CharSequence next = queue.poll();
        if (next == null) {
            showing = false;
            setVisibility(INVISIBLE);
            return;
        }
        showing = true;
        setText(next + " 进入了房间");
        setVisibility(VISIBLE);
        setTranslationX(getResources().getDisplayMetrics().widthPixels);
        animate().translationX(0).setDuration(400).withEndAction(this::leave).start();
    }

    private void leave() {
        animate().translationX(-getWidth()).setStartDelay(1500).setDuration(400).withEndAction(this::afterLeave).start();
    }

    private void afterLeave() {
        animate().setStartDelay(0);
        showNext();
    }
}
