// Stand-in for RxBinding's RxTextView under its obfuscated name (l = textChanges); hands on to
// com.jakewharton.rxbinding2.
package com.f.b.b;

import android.widget.TextView;

import io.b.j_2;

public final class a_2 {
    private a_2() {
    }

    public static j_2<CharSequence> l(TextView view) {
        return j_2.wrap(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(view));
    }
}
