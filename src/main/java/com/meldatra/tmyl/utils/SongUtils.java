package com.meldatra.tmyl.utils;

import android.content.Context;

import com.meldatra.tmyl.bean.other.Song;

import java.util.List;

/** MusicUtils under the name the song list uses. */
public class SongUtils extends MusicUtils {

    public static List<Song> getSongs(Context context) {
        return getLocalMusic(context);
    }
}
