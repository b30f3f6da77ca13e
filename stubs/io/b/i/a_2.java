// Stand-in for RxJava 2's Schedulers under its obfuscated name.
package io.b.i;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler aVW() {
        return Schedulers.io();
    }
}
