/*
 * Song list callbacks in two shapes. View2 gets the whole List of Song with onLoadEnd and
 * showError. SongListView reports start, success and failed. Both deliver the same List of Song,
 * so either can back a screen.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.other.Song;

import java.util.List;

public interface SongListContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void onLoadEnd();

        void showSongList(List<Song> response);

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }

    /** What the presenter reports to. */
    interface SongListView extends BaseView {
        void onSongsStart();

        void onSongsSuccess(List<Song> songList);

        void onSongsFailed(String message);
    }
}
