// Stand-in for RxAndroid's AndroidSchedulers under its obfuscated name.
package io.b.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler aVe() {
        return AndroidSchedulers.mainThread();
    }
}
