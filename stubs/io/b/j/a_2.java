// Stand-in for RxJava 2's BehaviorSubject under its obfuscated name (aVX = create, bM = onNext).
package io.b.j;

import io.b.j_2;
import io.reactivex.subjects.BehaviorSubject;

public final class a_2<T> extends j_2<T> {
    private final BehaviorSubject<T> subject;

    private a_2(BehaviorSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> a_2<T> aVX() {
        return new a_2<>(BehaviorSubject.<T>create());
    }

    public void bM(T value) {
        subject.onNext(value);
    }
}
