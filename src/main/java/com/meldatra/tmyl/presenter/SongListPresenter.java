package com.meldatra.tmyl.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.other.Song;
import com.meldatra.tmyl.contract.SongListContract;
import com.meldatra.tmyl.model.SongListModel;
import com.meldatra.tmyl.utils.SongUtils;

import io.b.j_2;

import java.util.List;

/**
 * Loads the local song list off the main thread and delivers it on the main thread.
 */
public class SongListPresenter extends BasePresenter<SongListContract.SongListView, SongListModel>
        implements SongListContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new SongListModel();
    }

    /**
     * Not bound to the view lifecycle, unlike the network presenters. Every callback therefore
     * checks getView() for null.
     */
    @SuppressLint("CheckResult")
    public void loadSongs() {
        // SongUtils.getSongs runs inside the emitter, so the scan happens on the io scheduler.
        j_2
                .a((io.b.l<List<Song>>) emitter -> emitSongs(emitter))
                .a(RxSchedulers.applySchedulers())
                .c(new io.b.o<List<Song>>() {

                    @Override
                    public void bM(List<Song> songList) {
                        handleSongs(songList);
                    }

                    private void handleSongs(List<Song> songList) {

                        if (getView() != null) {

                            getView().onSongsSuccess(songList);
                        }
                    }

                    @Override
                    public void a(io.b.b.b_2 d) {

                        if (getView() != null) {
                            getView().onSongsStart();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().onSongsFailed(e.getMessage());
                        }
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Assumes the view is a Context. Any other view type fails with ClassCastException, which is
     * reported through onError.
     */
    private void emitSongs(io.b.k<List<Song>> emitter) throws Exception {
        List<Song> songList = SongUtils.getSongs((Context) getView());

        emitter.bM(songList);

        emitter.onComplete();
    }
}
