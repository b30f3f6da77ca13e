package com.meldatra.tmyl.bean.emums;

/**
 * A seat's state is an int of these flags.
 */
public enum MicState {
    HOLD(1),
    CLOSE(2),
    FORBID(4),
    LOCKED(8);

    private final int value;

    MicState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean isState(int state, MicState micState) {
        return (state & micState.value) != 0;
    }

    /**
     * The state a seat shows: locked over forbidden over closed over held; a state with none of
     * the flags is closed.
     */
    public static MicState valueOf(int state) {
        if (isState(state, LOCKED)) {
            return LOCKED;
        }
        if (isState(state, FORBID)) {
            return FORBID;
        }
        if (isState(state, HOLD) && !isState(state, CLOSE)) {
            return HOLD;
        }
        return CLOSE;
    }
}
