// Stand-in for the RongCloud IM kit's older input area (io.rong.imkit.RongExtension); the same
// view as the newer one.
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;

public class RongExtension extends io.rong.imkit.conversation.extension.RongExtension {
    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
