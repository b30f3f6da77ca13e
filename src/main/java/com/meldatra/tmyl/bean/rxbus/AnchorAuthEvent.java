package com.meldatra.tmyl.bean.rxbus;

/**
 * Progress of the anchor verification steps: either the next step to show, or done.
 */
public class AnchorAuthEvent {

    private boolean done;
    private int progress;

    public AnchorAuthEvent(int progress) {
        this.progress = progress;
    }

    public AnchorAuthEvent(boolean done) {
        this.done = done;
    }

    public boolean isDone() {
        return done;
    }

    public int getProgress() {
        return progress;
    }
}
