package com.meldatra.tmyl.callback;

/** Receives the phone call state: 0 idle, 1 in a call or ringing. */
public interface LocalPhoneObserver<T> {
    void onChanged(T state);
}
