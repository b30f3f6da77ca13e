// Stand-in for the RongCloud call kit's image helpers: local pictures are shown as they are;
// remote ones are not fetched on this machine.
package io.rong.callkit.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class GlideUtils {
    public static void showBlurTransformation(Context context, ImageView imageView, Uri uri) {
        show(imageView, uri);
    }

    public static void showRemotePortrait(Context context, ImageView imageView, Uri uri) {
        show(imageView, uri);
    }

    private static void show(ImageView imageView, Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        if (scheme != null && !scheme.startsWith("http")) {
            imageView.setImageURI(uri);
        }
    }
}
