package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

/** Binds the views of MyAlbumActivity; unbind() clears them. */
public class MyAlbumActivity_ViewBinding implements Unbinder {
    private MyAlbumActivity target;

    public MyAlbumActivity_ViewBinding(final MyAlbumActivity target, View source) {
        this.target = target;

        target.myalbumRecyclerview = Utils.findRequiredViewAsType(source, R.id.myalbum_recyclerview, "field 'myalbumRecyclerview'", RecyclerView.class);
        target.myalbumImg = Utils.findRequiredViewAsType(source, R.id.myalbum_img, "field 'myalbumImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myalbumRecyclerview = null;
        target.myalbumImg = null;
    }
}
