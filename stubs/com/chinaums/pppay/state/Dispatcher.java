// Stand-in for the chinaums payment SDK: hands events to its subscribers.
package com.chinaums.pppay.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Dispatcher {
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public interface Callback {
        void onEvent(Object arg);
    }

    public void subscribe(Callback callback) {
        callbacks.add(callback);
    }

    public void dispatch(Object arg) {
        for (Callback c : callbacks) {
            c.onEvent(arg);
        }
    }
}
