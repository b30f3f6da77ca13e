package com.meldatra.tmyl.view.widget.ninegrid.preview;

import android.content.Context;

import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Gives a NineGridView its pictures; a tap on one opens the full-screen preview at it. */
public class NineGridPreviewAdapter {
    private final Context context;
    private final List<? extends ImageInfo> imageInfo;

    public NineGridPreviewAdapter(Context context, List<? extends ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<? extends ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(Context context, NineGridView view, int index, List<? extends ImageInfo> images) {
        ImagePreviewActivity.start(context, index, new ArrayList<>(images));
    }
}
