package com.meldatra.tmyl.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.meldatra.tmyl.bean.other.Song;

import java.util.ArrayList;
import java.util.List;

/** The music files on the device (from the media store), for the room's background music. */
public class MusicUtils {

    @SuppressWarnings("deprecation")
    public static List<Song> getLocalMusic(Context context) {
        List<Song> songs = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
        try (Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            if (c != null) {
                while (c.moveToNext()) {
                    songs.add(new Song(c.getString(0), c.getString(1)));
                }
            }
        }
        return songs;
    }
}
