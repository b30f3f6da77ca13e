/*
 * Shows a dialog anchored to the bottom of the screen that lists music files found on the device
 * and plays the tapped one through the room's shared music player. It also offers play/pause, a
 * volume seek bar and a rescan. The constructor inflates and binds the layout, wires the adapter
 * and the seek bar, then starts the first scan. Each scan runs inside an Observable and feeds
 * handleSongs, which fills the list and calls refreshPlayerState. The player from RoomManager
 * holds the playback state: the dialog reads its current song for the name, icon and volume, and
 * writes to the player on taps and drags.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.Song;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.utils.MusicUtils;
import com.meldatra.tmyl.view.adapter.LocalMusicAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LocalMusicDialog extends Dialog implements OnItemClickListener {

    @BindView(R.id.localmusic_list)
    RecyclerView localmusicList;
    @BindView(R.id.localmusic_pb)
    SeekBar localmusicPb;
    @BindView(R.id.localmusic_pb_tv)
    TextView localmusicPbTv;
    @BindView(R.id.localmusic_name)
    TextView localmusicName;
    @BindView(R.id.localmusic_play_pause)
    ImageView localmusicPlayPause;
    @BindView(R.id.localmusic_refresh)
    TextView localmusicRefresh;

    /**
     * Created once in initView and reused; every scan that finds songs replaces its whole data
     * set.
     */
    private LocalMusicAdapter localMusicAdapter;
    /**
     * Wraps the list so it can switch between loading, retry, empty and content views while a scan
     * runs.
     */
    private LoadingAndRetryManager loadingAndRetryManager;

    /**
     * The layout is inflated and the first scan started here, so the list begins loading as soon
     * as the dialog is constructed, before it is shown.
     */
    public LocalMusicDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // Color 0 is fully transparent, so only the inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom edge at full screen width and a fixed height of 460 dp;
        // it is set on every start so it holds each time the dialog is shown again.
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtil.getScreenWidth(getContext());
        params.height = ScreenUtil.dp2px(getContext(), 460.0F);
        window.setAttributes(params);
    }

    private void initView() {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_localmusic, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // The retry view gets no handler here; a rescan is started through the refresh button
        // instead.
        loadingAndRetryManager = LoadingAndRetryManager.create(localmusicList, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View view) {
            }
        });

        localMusicAdapter = new LocalMusicAdapter(R.layout.item_localmusic);
        localMusicAdapter.setOnItemClickListener(this);
        localmusicList.setLayoutManager(new LinearLayoutManager(getContext()));
        localmusicList.setAdapter(localMusicAdapter);
        localmusicPb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every progress change, including setProgress calls from
                // refreshPlayerState.
                localmusicPbTv.setText(progress + "");
                // Only drags by the user set the player volume, so showing the current song's
                // volume with setProgress does not write it back to the player.
                if (fromUser) {
                    // 需要拖到
                    RoomManager.getInstance().getMusicPlayer().setVolume(progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        loadLocalSongs();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row's status is reset to 0 first, so no earlier row keeps its state; the redraw
        // comes after playSong so the rows show any status the player gives the chosen song.
        for (Song song : localMusicAdapter.getData()) {
            song.setStatus(0);
        }
        Song song = (Song) localMusicAdapter.getItem(position);
        RoomManager.getInstance().getMusicPlayer().playSong(song);
        localMusicAdapter.notifyDataSetChanged();
        refreshPlayerState();
    }

    @OnClick({R.id.dialog_userinfo_close, R.id.localmusic_play_pause, R.id.localmusic_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_userinfo_close:
                dismiss();
                break;
            case R.id.localmusic_play_pause: {
                // With no current song nothing is toggled, and a hint toast asks the user to
                // choose one.
                Song song = RoomManager.getInstance().getMusicPlayer().getCurrentSong();
                if (song == null) {
                    ToastHelper.getInstance().showToast(getContext(), R.string.hint_please_choose_music);
                    return;
                }
                // Status 0 is handled as paused, so it resumes; any other status pauses. The icon
                // is then refreshed from the player's current song.
                if (song.getStatus() == 0) {
                    RoomManager.getInstance().getMusicPlayer().resumeMusic();
                }else {
                    RoomManager.getInstance().getMusicPlayer().pauseMusic();
                }
                refreshPlayerState();
                break;
            }
            case R.id.localmusic_refresh:
                loadLocalSongs();
                break;
        }
    }

    /**
     * Syncs the name, icon and seek bar with the player's current song; status 0 shows the play
     * icon and anything else the pause icon. With no current song the name is cleared and the seek
     * bar keeps its last position.
     */
    private void refreshPlayerState(){
        Song song = RoomManager.getInstance().getMusicPlayer().getCurrentSong();
        if (song != null) {
            localmusicName.setText(song.getName());
            if (song.getStatus() == 0) {
                localmusicPlayPause.setImageResource(R.drawable.btn_play);
            }else {
                localmusicPlayPause.setImageResource(R.drawable.btn_pause);
            }
            localmusicPb.setProgress(song.getVolum());
        }else {
            localmusicName.setText("");
            localmusicPlayPause.setImageResource(R.drawable.btn_play);
        }
    }

    public void loadLocalSongs(){
        // scanLocalSongs runs inside the create block, so an exception it throws reaches onError,
        // which shows the retry view and a toast with the message. The Observable carries Object,
        // hence the cast in onNext.
        Observable.create(emitter -> scanLocalSongs(emitter)).compose(RxSchedulers.applyIoSchedulers()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading view appears as soon as the subscription starts, before any songs
                // arrive.
                loadingAndRetryManager.showLoading();
            }

            @Override
            public void onNext(Object t) {
                @SuppressWarnings("unchecked")
                List<Song> songList = (List<Song>)t;
                handleSongs(songList);
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                loadingAndRetryManager.showRetry();
                ToastHelper.getInstance().showTextToast(getContext(),error.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Emits one list, then completes. When the player has a current song, the first scanned entry
     * with the same path takes that song's volume and status. TextUtils.equals is used, so two
     * null paths also match. For example, if the third file matches, only that entry shows the
     * player's status and volume, and the search stops there.
     */
    private void scanLocalSongs(ObservableEmitter emitter) throws Exception{
        List<Song> songList = MusicUtils.getLocalMusic(getContext());
        Song currSong = RoomManager.getInstance().getMusicPlayer().getCurrentSong();
        if (currSong != null) {
            for (int i = 0; i < songList.size(); i++) {
                Song song = songList.get(i);
                if (TextUtils.equals(song.getPath(),currSong.getPath())) {
                    song.setVolum(currSong.getVolum());
                    song.setStatus(currSong.getStatus());
                    break;
                }
            }
        }
        emitter.onNext(songList);
        emitter.onComplete();
    }

    private void handleSongs(List<Song> songList){
        // A null or empty scan shows the empty view and leaves the adapter's earlier data as it
        // was.
        if (songList == null || songList.size() == 0) {
            loadingAndRetryManager.showEmpty();
        }else {
            loadingAndRetryManager.showContent();
            localMusicAdapter.replaceData(songList);
            refreshPlayerState();
        }
    }
}
