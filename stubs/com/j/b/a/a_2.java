// Stand-in for RxBinding's RxTextView under another obfuscated name (e = textChanges); a(unit)
// is a debounce whose timeout the code no longer passes, so it lets every change through.
package com.j.b.a;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public final class a_2 {
    private final TextView view;

    private a_2(TextView view) {
        this.view = view;
    }

    public static a_2 e(TextView view) {
        return new a_2(view);
    }

    public Observable<CharSequence> a(TimeUnit unit) {
        return com.f.b.b.a_2.l(view);
    }
}
