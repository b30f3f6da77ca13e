// Stand-in for RxBinding's RxTextView under its obfuscated name (l = textChanges); hands on to
// com.jakewharton.rxbinding2.
package com.f.b.b;

import android.widget.TextView;

import io.reactivex.Observable;

public final class a_2 {
    private a_2() {
    }

    public static Observable<CharSequence> l(TextView view) {
        return com.jakewharton.rxbinding2.widget.RxTextView.textChanges(view);
    }
}
