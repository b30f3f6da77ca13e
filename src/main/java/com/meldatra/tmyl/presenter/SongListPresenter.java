/*
 * Reads the song list through SongUtils inside an RxJava Observable and reports start, success or
 * failure to SongListView. It uses applySchedulers with no lifecycle binding, so each callback
 * checks getView() for null before using it. emitSongs emits the whole list once and then
 * completes.
 */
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

import io.reactivex.Observable;

import java.util.List;

public class SongListPresenter extends BasePresenter<SongListContract.SongListView, SongListModel>
        implements SongListContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new SongListModel();
    }

    /**
     * The Disposable given to onSubscribe is not kept, so this load cannot be cancelled from the
     * presenter.
     */
    @SuppressLint("CheckResult")
    public void loadSongs() {
        Observable
                .create((io.reactivex.ObservableOnSubscribe<List<Song>>) emitter -> emitSongs(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new io.reactivex.Observer<List<Song>>() {

                    @Override
                    public void onNext(List<Song> songList) {
                        handleSongs(songList);
                    }

                    private void handleSongs(List<Song> songList) {

                        if (getView() != null) {

                            getView().onSongsSuccess(songList);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        if (getView() != null) {
                            getView().onSongsStart();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown in emitSongs, such as from SongUtils.getSongs,
                        // arrives here through Observable.create, and its message, which may be
                        // null, is shown.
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
     * getView() is cast to Context, so the view must itself be a Context; any other view type
     * throws ClassCastException here.
     */
    private void emitSongs(io.reactivex.ObservableEmitter<List<Song>> emitter) throws Exception {
        List<Song> songList = SongUtils.getSongs((Context) getView());

        // The full list goes out in a single onNext before completion; an empty list is still
        // emitted and reaches onSongsSuccess.
        emitter.onNext(songList);

        emitter.onComplete();
    }
}
