package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.Song;

/**
 * One local song per row; the playing one (status 1) shows the playing mark. Rows of
 * R.layout.item_localmusic.
 */
public class LocalMusicAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {

    public LocalMusicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Song item) {
        helper.setText(R.id.item_localmusic_name, item.getName());
        helper.setText(R.id.item_localmusic_singer, item.getSinger());
        helper.setGone(R.id.item_localmusic_playing, item.getStatus() == 1);
    }
}
