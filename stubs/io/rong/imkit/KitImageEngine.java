// Stand-in for the RongCloud IM kit: how the kit loads images (the app supplies a Glide one).
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

public interface KitImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
