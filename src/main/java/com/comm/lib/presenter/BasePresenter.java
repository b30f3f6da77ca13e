package com.comm.lib.presenter;

/**
 * What a screen holds of its presenter: the screen attaches itself and detaches when it ends.
 * Contracts extend it too, so it asks nothing of an implementor that has no view to keep.
 */
public interface BasePresenter {
    default void attach(Object view) {
    }

    default void detach() {
    }
}
