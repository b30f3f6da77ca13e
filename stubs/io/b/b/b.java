// Stand-in for RxJava 2's Disposable under an older obfuscated name.
package io.b.b;

import io.reactivex.disposables.Disposable;

public interface b extends Disposable {
}
