/*
 * Lists songs from SongListPresenter and returns the tapped one to the caller as an activity
 * result. initView sets up a LoadingAndRetryManager for full-page loading, empty and error states,
 * then pull-to-refresh, the adapter, and the first load. Retry taps and refresh each call
 * loadSongs again. The presenter reports back through onSongsStart, onSongsFailed and
 * onSongsSuccess. Each of these picks between the full-page state and the list the user already
 * sees, based on whether the adapter holds data.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.Song;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.SongListContract;
import com.meldatra.tmyl.presenter.SongListPresenter;
import com.meldatra.tmyl.view.adapter.LocalMusicAdapter;

import java.io.Serializable;
import java.util.List;

public class LocalMusicActivity extends BaseActivity implements OnItemClickListener, SongListContract.SongListView {

    @BindView(R.id.localmusic_recyclerview)
    RecyclerView localmusicRecyclerview;
    @BindView(R.id.localmusic_refresh)
    SmartRefreshLayout localmusicRefresh;

    /**
     * Its data size decides whether a state change covers the whole page or leaves the current
     * list in place.
     */
    private LocalMusicAdapter songAdapter;
    private LoadingAndRetryManager loadingView;

    @Override
    public BasePresenter createPresenter() {
        return createLocalMusicPresenter();
    }

    public SongListPresenter createLocalMusicPresenter() {
        return new SongListPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.localmusic_list));

        // Tapping the empty or error page runs the same loadSongs call as the first load.
        loadingView = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {
            @Override
            public void setupEmptyView(View v) {
                v.setOnClickListener(v1 -> onEmptyRetry(v1));
            }

            @Override
            public void setupErrorView(View v) {
                v.setOnClickListener(v1 -> onErrorRetry(v1));
            }
        });

        // Each success replaces the whole adapter list, so there is no paging and only
        // pull-to-refresh is enabled.
        localmusicRefresh.setEnableLoadMore(false);
        localmusicRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefreshSongs(refreshLayout));
        songAdapter = new LocalMusicAdapter(R.layout.item_localmusic);
        songAdapter.setOnItemClickListener(this);
        localmusicRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        localmusicRecyclerview.setAdapter(songAdapter);

        ((SongListPresenter) presenter).loadSongs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_localmusic;
    }

    private void onEmptyRetry(View v) {
        ((SongListPresenter) presenter).loadSongs();
    }

    private void onErrorRetry(View v) {
        ((SongListPresenter) presenter).loadSongs();
    }

    private void onRefreshSongs(RefreshLayout refreshLayout) {
        ((SongListPresenter) presenter).loadSongs();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The song is stored under the key "song", and the caller must read it back with that same
        // key.
        bundle.putSerializable("song", (Serializable) songAdapter.getItem(position));
        intent.putExtras(bundle);
        // Only a tap returns RESULT_OK; leaving with back gives the caller RESULT_CANCELED.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSongsStart() {
        // The full-page loader appears only when nothing is listed yet. During a pull refresh, the
        // refresh header shows progress instead.
        if (songAdapter.getData().size() == 0) {
            loadingView.showLoading();
        }
    }

    @Override
    public void onSongsFailed(String e) {
        // Stops the refresh spinner whether or not songs are already shown.
        localmusicRefresh.finishRefresh();
        // An error while songs are already shown keeps them and shows a short message.
        if (songAdapter.getData().size() == 0) {
            loadingView.showError();
        } else {
            ToastHelper.getInstance().showToast(this, e);
        }
    }

    @Override
    public void onSongsSuccess(List<Song> songList) {
        // A null or empty list shows the empty page.
        if (songList == null || songList.size() == 0) {
            loadingView.showEmpty();
        } else {
            loadingView.showContent();
            localmusicRefresh.finishRefresh();
            // replaceData swaps in the new list, so earlier results are not kept alongside it.
            songAdapter.replaceData(songList);
        }
    }
}
