// Stand-in for RxBinding's RxTextView under a half-obfuscated name (l = textChanges); hands on
// to com.jakewharton.rxbinding2.
package com.f.b.b;

import android.widget.TextView;

import io.reactivex.Observable;

public final class RxTextView {
    private RxTextView() {
    }

    public static Observable<CharSequence> l(TextView view) {
        return a_2.l(view);
    }
}
