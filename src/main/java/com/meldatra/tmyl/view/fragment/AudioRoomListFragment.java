/*
 * Shows a paged list of audio rooms and, on the first tab when the session config enables live, a
 * strip of three muted live-video previews above it. A presenter does all loading; its callbacks
 * (onLoadRoomList*, onLoadLive*, onFollow*) update the list, its loading, empty and error states,
 * and the three slots. Each slot is held by an anchor id field, a PLMediaPlayer, and its name,
 * follow-button, overlay-image and surface views; an empty id means the slot is free. The live
 * list is requested with the ids still held, and onLoadLiveSuccess fills only free slots. A player
 * that completes or errors frees its slot and schedules a new request one second later.
 */
package com.meldatra.tmyl.view.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.LiveInfo;
import com.meldatra.tmyl.bean.response.LiveResponse;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.contract.AudioRoomListContract;
import com.meldatra.tmyl.presenter.AudioRoomListPresenter;
import com.meldatra.tmyl.view.activity.dating.AudioRoomActivity;
import com.meldatra.tmyl.view.adapter.AudioRoomListAdapter;

import io.rong.callkit.RongCallKit;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc :语音房列表页
 */
public class AudioRoomListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, AudioRoomListContract.View {

    @BindView(R.id.audioroomlist_list)
    RecyclerView audioroomlistList;
    @BindView(R.id.audioroomlist_refresh)
    SmartRefreshLayout audioroomlistRefresh;
    private AudioRoomListAdapter adapter;
    /**
     * Switches the refresh layout between loading, empty, error and content views; its retry and
     * empty views reload page one of this tab.
     */
    private LoadingDialog refreshHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audioroomlist;
    }

    /**
     * Position of this fragment among the fragment manager's fragments, set in onViewCreated. It
     * is sent with each room-list request, and only position 0 shows the live strip.
     */
    int tab;

    @BindView(R.id.video_chart_top)
    LinearLayout videoChartTop;
    @BindView(R.id.video_chart_one_view)
    ImageView videoChartOneView;
    @BindView(R.id.video_chart_loading)
    TextView videoChartLoading;
    @BindView(R.id.video_chart_two_view)
    ImageView videoChartTwoView;
    @BindView(R.id.video_chart_three_view)
    ImageView videoChartThreeView;

    @BindView(R.id.video_chart_name_one)
    TextView videoChartNameOne;
    @BindView(R.id.video_chart_attention_one)
    Button videoChartAttentionOne;
    @BindView(R.id.video_chart_name_two)
    TextView videoChartNameTwo;
    @BindView(R.id.video_chart_attention_two)
    Button videoChartAttentionTwo;
    @BindView(R.id.video_chart_name_three)
    TextView videoChartNameThree;
    @BindView(R.id.video_chart_attention_three)
    Button videoChartAttentionThree;

    @BindView(R.id.video_chart_close_one)
    ImageView videoChartCloseOne;
    @BindView(R.id.video_chart_close_two)
    ImageView videoChartCloseTwo;
    @BindView(R.id.video_chart_close_three)
    ImageView videoChartCloseThree;
    @BindView(R.id.video_chat1)
    SurfaceView videoChat1;
    @BindView(R.id.video_chat2)
    SurfaceView videoChat2;
    @BindView(R.id.video_chat3)
    SurfaceView videoChat3;

    /**
     * Anchor ids held by the three live slots; null or empty marks a free slot. These are the ids
     * sent with each live-list request, and new entries are compared against them so that one
     * anchor is not placed in two slots.
     */
    private String anchorIdOne;
    private String anchorIdTwo;
    private String anchorIdThree;
    /**
     * Set by a follow-button click and read once by onFollowSuccess to pick which button to
     * recolor. Only one follow is tracked at a time, so a second click before the reply overwrites
     * it.
     */
    private int pendingAttentionSlot = -1; // 0=one, 1=two, 2=three

    /**
     * Last non-empty live list; onInvisible passes its first three entries when releasing players.
     */
    private LiveResponse liveResponse;

    /**
     * Players for slots one to three. Each is replaced by a new instance whenever
     * onLoadLiveSuccess fills that slot.
     */
    PLMediaPlayer playerOne ;
    PLMediaPlayer playerTwo ;
    PLMediaPlayer playerThree ;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // indexOf returns -1 when this fragment is not in the manager's list, which keeps the live
        // strip hidden.
        tab = getFragmentManager().getFragments().indexOf(this);
        // Follow buttons start unselected and disabled; startPlayer enables each one only after
        // its stream is prepared.
        if (tab == 0 && isLiveShown()) {
            videoChartAttentionThree.setSelected(false);
            videoChartAttentionTwo.setSelected(false);
            videoChartAttentionOne.setSelected(false);
            videoChartAttentionThree.setEnabled(false);
            videoChartAttentionTwo.setEnabled(false);
            videoChartAttentionOne.setEnabled(false);
            videoChartTop.setVisibility(isLiveShown() ? View.VISIBLE : View.GONE);
        }else{
            videoChartTop.setVisibility(View.GONE);
        }

        // Both the retry and the empty views reload the first page (isFresh true), so a failed or
        // empty first load can be retried with a tap.
        refreshHelper = LoadingDialog.attach(audioroomlistRefresh, new StateListener() {
            @Override
            public void onRetryViewCreated(View reloadView) {
                reloadView.setOnClickListener((v)->{
                    ((AudioRoomListPresenter) presenter).loadRoomList(tab, true);
                });
            }

            @Override
            public void onEmptyViewCreated(View reloadView) {
                reloadView.setOnClickListener((v)->{
                    ((AudioRoomListPresenter) presenter).loadRoomList(tab, true);
                });
            }
        });
        // Pull-to-refresh asks for the first page, which replaces the data; load-more asks for the
        // next page, which is appended, as handled in onLoadRoomListSuccess.
        audioroomlistRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((AudioRoomListPresenter) presenter).loadRoomList(tab, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((AudioRoomListPresenter) presenter).loadRoomList(tab, false);
            }
        });
        // Item clicks go to onItemClick, which joins the tapped room.
        adapter = new AudioRoomListAdapter();
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        audioroomlistList.setLayoutManager(new LinearLayoutManager(getActivity()));
        audioroomlistList.setAdapter(adapter);
    }

    /**
     * Time of the last accepted tap on the strip's refresh control, used by the 3000 ms throttle
     * in onViewClicked.
     */
    private long lastRefreshTime = 0L;

    /**
     * Returns false while the session has no config, so the live strip stays hidden until a config
     * is present.
     */
    private static boolean isLiveShown() {
        boolean result = false;
        if (AppContext.SessionHolder.getInstance().config != null) {
            result = AppContext.SessionHolder.getInstance().config.isShowLive();
        }
        return result;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads page one on each show while the adapter holds 20 items or fewer; a longer list
        // built up by load-more is kept. Example: 15 items trigger a refresh, 40 do not.
        if (adapter.getItemCount() <= 20) {
            ((AudioRoomListPresenter) presenter).loadRoomList(tab, true);
        }
        // On the first tab the strip is reset and a live list is requested with whatever slot ids
        // are still held. After onInvisible all of them are cleared, so that request carries an
        // empty list.
        if (tab == 0) {
            //直播间如果是开启的
            if (isLiveShown()) {
                videoChartAttentionThree.setSelected(false);
                videoChartAttentionTwo.setSelected(false);
                videoChartAttentionOne.setSelected(false);
                videoChartAttentionThree.setEnabled(false);
                videoChartAttentionTwo.setEnabled(false);
                videoChartAttentionOne.setEnabled(false);
                videoChartTop.setVisibility(View.VISIBLE);
                buildAnchorIdList();
                ((AudioRoomListPresenter) presenter).loadLiveList(anchorIds);
            } else {
                videoChartTop.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Leaving the page keeps the strip's visibility in step with the config and stops every
     * existing player without scheduling a reload.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        if (tab == 0) {
            if (!isLiveShown()) {
                videoChartTop.setVisibility(View.GONE);
            } else {
                videoChartTop.setVisibility(View.VISIBLE);
            }

            // The ids are cleared before the releases, so the next onVisible asks for a new set of
            // anchors.
            anchorIdThree = "";
            anchorIdTwo = "";
            anchorIdOne = "";
            try {

                // Entries 0, 1 and 2 of the last live list go with players one, two and three. A
                // shorter or missing list passes null, which only skips the id matching inside
                // releasePlayer.
                LiveResponse bundle = liveResponse;
                if (playerOne != null) {
                    if (bundle != null
                            && bundle.getList() != null
                            && bundle.getList().size() > 0) {
                        releasePlayer(playerOne, bundle.getList().get(0), videoChartNameOne, videoChartAttentionOne, videoChartOneView, false);
                    } else {
                        releasePlayer(playerOne, null, videoChartNameOne, videoChartAttentionOne, videoChartOneView, false);
                    }
                }
                if (playerTwo != null) {
                    if (bundle != null
                            && bundle.getList() != null
                            && bundle.getList().size() > 1) {
                        releasePlayer(playerTwo, bundle.getList().get(1), videoChartNameTwo, videoChartAttentionTwo, videoChartTwoView, false);
                    } else {
                        releasePlayer(playerTwo, null, videoChartNameTwo, videoChartAttentionTwo, videoChartTwoView, false);
                    }
                }
                if (playerThree != null) {
                    if (bundle != null
                            && bundle.getList() != null
                            && bundle.getList().size() > 2) {
                        releasePlayer(playerThree, bundle.getList().get(2), videoChartNameThree, videoChartAttentionThree, videoChartThreeView, false);
                    } else {
                        releasePlayer(playerThree, null, videoChartNameThree, videoChartAttentionThree, videoChartThreeView, false);
                    }
                }
            } catch (Exception e) {
                com.orhanobut.logger.Logger.e(e.getMessage());
            }

        }
    }

    /**
     * Joins the room whose id is on the tapped item.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AudioRoomActivity.joinRoom(getActivity(), ((RoomCoverVO) this.adapter.getItem(position)).getId());
    }

    /**
     * The full-page loading view appears only for an empty list; when data is already shown, the
     * refresh layout's own header or footer shows progress.
     */
    @Override
    public void onLoadRoomListStart() {
        if (adapter.getData().size() == 0) {
            refreshHelper.showLoadingState();
        }
    }

    /**
     * With no data the page switches to the error view, whose tap retries. Otherwise both the
     * refresh and the load-more indicators are stopped, so neither keeps spinning. The message is
     * shown as a toast in both cases.
     */
    @Override
    public void onLoadRoomListFail(String msg) {
        if (adapter.getData().size() == 0) {
            refreshHelper.showErrorState();
        } else {
            audioroomlistRefresh.finishRefresh();
            audioroomlistRefresh.finishLoadMore();
        }
        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    /**
     * isFresh true means page one: an empty page shows the empty view, otherwise its data replaces
     * the adapter's. isFresh false appends the page, or shows a no-more-data toast when the page
     * is empty.
     */
    @Override
    public void onLoadRoomListSuccess(boolean isFresh, RoomListResponse dataList) {
        if (isFresh) {
            audioroomlistRefresh.finishRefresh();
            if (dataList.getList() == null || dataList.getList().size() == 0) {
                refreshHelper.showEmptyState();
            } else {
                // Load-more stays enabled only while the response does not mark this page as the
                // last.
                audioroomlistRefresh.setEnableLoadMore(!dataList.isLast());
                refreshHelper.showContentState();
                adapter.replaceData(dataList.getList());
            }
        } else {
            audioroomlistRefresh.finishLoadMore();
            // A missing list on the load-more path is treated like an empty page.
            if (dataList.getList() == null || dataList.getList().size() == 0) {
                DialogHelper.dismiss();
                ToastUtil.showRes(getActivity(), R.string.no_more_data);
            } else {
                adapter.addData(dataList.getList());
            }
        }
    }

    @Override
    public void onFollowStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onFollowFail(String msg) {
        hideLoading();
        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    /**
     * isain true gives the gray background and false the red one, the same mapping startPlayer
     * uses for the follow status once a stream is prepared.
     */
    @Override
    public void onFollowSuccess(boolean isain) {
        hideLoading();
        // With no pending slot, no button changes.
        if (pendingAttentionSlot != -1) {
            switch (pendingAttentionSlot) {
                case 0:
                    if (videoChartAttentionOne != null){
                        if (isain) {
                            videoChartAttentionOne.setBackgroundResource(R.drawable.bg_rect_gray_gray30);
                        } else {
                            videoChartAttentionOne.setBackgroundResource(R.drawable.bg_rect_red_rad30);
                        }
                    }
                    break;
                case 1:
                    if (videoChartAttentionTwo != null){
                        if (isain) {
                            videoChartAttentionTwo.setBackgroundResource(R.drawable.bg_rect_gray_gray30);
                        } else {
                            videoChartAttentionTwo.setBackgroundResource(R.drawable.bg_rect_red_rad30);
                        }
                    }
                    break;
                case 2:
                    if (videoChartAttentionThree != null){
                        if (isain) {
                            videoChartAttentionThree.setBackgroundResource(R.drawable.bg_rect_gray_gray30);
                        } else {
                            videoChartAttentionThree.setBackgroundResource(R.drawable.bg_rect_red_rad30);
                        }
                    }
                    break;
            }
            // Cleared after use so that a later reply cannot recolor the same button.
            pendingAttentionSlot = -1;
        }
    }

    @Override
    public void onLoadLiveFail(String msg) {
        hideLoading();
        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    /**
     * Anchor ids sent with the next live-list request, rebuilt from the slot fields just before
     * each request.
     */
    private List<String> anchorIds;
    /**
     * Used only to delay the live-list reload after a player completes or fails.
     */
    private Handler handler = new Handler();
    /**
     * Runs one second after such a release. The freed slot's id is already empty, so only the
     * anchors still held are sent, and onLoadLiveSuccess can place a new anchor in the free slot.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            buildAnchorIdList();
            ((AudioRoomListPresenter) presenter).loadLiveList(anchorIds);
        }
    };

    /**
     * Collects the non-empty slot ids in slot order. With all slots free the result is an empty
     * list, not null.
     */
    private void buildAnchorIdList(){
        anchorIds = new ArrayList<>();
        if(!TextUtils.isEmpty(anchorIdOne)){
            anchorIds.add(anchorIdOne);
        }
        if(!TextUtils.isEmpty(anchorIdTwo)){
            anchorIds.add(anchorIdTwo);
        }
        if(!TextUtils.isEmpty(anchorIdThree)){
            anchorIds.add(anchorIdThree);
        }
    }

    /**
     * An empty or missing reply frees all three slots. Otherwise each entry is offered to slot
     * one, then two, then three. A slot takes an entry only if the slot is free and neither other
     * slot holds that anchor. A slot's id is set as soon as it takes an entry, so for a non-empty
     * anchor id the later checks for that entry fail. Example: the slots hold a, empty, empty and
     * the list is a, b, c. Then a is skipped, b goes to slot two and c to slot three.
     */
    @Override
    public void onLoadLiveSuccess(LiveResponse dataList) {
        hideLoading();
        if (dataList == null ||
                dataList.getList() == null ||
                dataList.getList().size() == 0) {
            // 暂无直播数据时释放所有播放器
            clearAllPlayers();
            return;

        }

        try {

            if (dataList != null
                    && dataList.getList() != null
                    && dataList.getList().size() > 0) {
                // Kept for onInvisible, which releases the players using the first three entries.
                liveResponse = dataList;
                for (int i = 0; i < dataList.getList().size(); i++) {
                    if (TextUtils.isEmpty(anchorIdOne) &&
                            (TextUtils.isEmpty(anchorIdTwo) ||
                                    !(anchorIdTwo.equals(dataList.getList().get(i).getAnchorId())))
                            &&
                            (TextUtils.isEmpty(anchorIdThree) ||
                                    !(anchorIdThree.equals(dataList.getList().get(i).getAnchorId())))
                    ) {
                        anchorIdOne = dataList.getList().get(i).getAnchorId();
                        // A new player is built for the slot with live-stream options and bound to
                        // the slot's surface before startPlayer sets its source.
                        AVOptions options = new AVOptions();
                        options.setInteger("live-streaming", 1);
                        options.setInteger("fast-open", 1);
                        options.setInteger("timeout",5000);
                        options.setInteger("log-level", 4);
                        playerOne = new PLMediaPlayer(context, options);
                        playerOne.setDisplay(videoChat1.getHolder());
                        startPlayer( 1,playerOne, dataList.getList().get(i), videoChartNameOne, videoChartAttentionOne, videoChartOneView, videoChat1);
                    }
                    // Same rule for slot two: the slot must be free and the anchor not held by
                    // slot one or three. If slot one just took this entry, that blocks it here.
                    if (TextUtils.isEmpty(anchorIdTwo) &&
                            (TextUtils.isEmpty(anchorIdOne) ||
                                    !(anchorIdOne.equals(dataList.getList().get(i).getAnchorId())))
                            &&
                            (TextUtils.isEmpty(anchorIdThree) ||
                                    !(anchorIdThree.equals(dataList.getList().get(i).getAnchorId())))
                    ) {
                        anchorIdTwo = dataList.getList().get(i).getAnchorId();
                        AVOptions options = new AVOptions();
                        options.setInteger("live-streaming", 1);
                        options.setInteger("fast-open", 1);
                        options.setInteger("log-level", 4);
                        options.setInteger("timeout",5000);
                        playerTwo = new PLMediaPlayer(context, options);
                        playerTwo.setDisplay(videoChat2.getHolder());
                        startPlayer( 2,playerTwo, dataList.getList().get(i), videoChartNameTwo, videoChartAttentionTwo, videoChartTwoView, videoChat2);
                    }
                    // Slot three takes the entry only when neither earlier slot holds that anchor.
                    if (TextUtils.isEmpty(anchorIdThree) &&
                            (TextUtils.isEmpty(anchorIdOne) ||
                                    !(anchorIdOne.equals(dataList.getList().get(i).getAnchorId())))
                            &&
                            (TextUtils.isEmpty(anchorIdTwo) ||
                                    !(anchorIdTwo.equals(dataList.getList().get(i).getAnchorId())))
                    ) {
                        anchorIdThree = dataList.getList().get(i).getAnchorId();
                        AVOptions options = new AVOptions();
                        options.setInteger("live-streaming", 1);
                        options.setInteger("fast-open", 1);
                        options.setInteger("log-level", 4);
                        options.setInteger("timeout",5000);
                        playerThree = new PLMediaPlayer(context, options);
                        playerThree.setDisplay(videoChat3.getHolder());
                        startPlayer( 3,playerThree, dataList.getList().get(i), videoChartNameThree, videoChartAttentionThree, videoChartThreeView, videoChat3);
                    }
                }
            }
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e.getMessage());
        }
    }

    /** 重置三个槽位的主播并释放播放器 */
    private void clearAllPlayers() {
        // Clearing the ids first makes the next buildAnchorIdList return an empty list. Each
        // release is attempted even if its player was never created, since releasePlayer does
        // nothing for null. reload is false, so no delayed request is queued.
        anchorIdOne = ""; anchorIdTwo = ""; anchorIdThree = "";
        releasePlayer(playerOne, null, videoChartNameOne, videoChartAttentionOne, videoChartOneView, false);
        releasePlayer(playerTwo, null, videoChartNameTwo, videoChartAttentionTwo, videoChartTwoView, false);
        releasePlayer(playerThree, null, videoChartNameThree, videoChartAttentionThree, videoChartThreeView, false);
    }


    /**
     * Follow buttons act only when their slot holds an anchor. The refresh control is throttled.
     * Tapping a slot's video starts a video call to that slot's anchor.
     */
    @OnClick({R.id.video_chart_attention_one, R.id.video_chart_attention_two, R.id.video_chart_attention_three,
            R.id.video_chart_loading, R.id.video_chart_one_view, R.id.video_chart_two_view, R.id.video_chart_three_view})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.video_chart_attention_one:
                if (!TextUtils.isEmpty(anchorIdOne)) {
                    pendingAttentionSlot = 0;
                    followAnchor(anchorIdOne);
                }
                break;
            case R.id.video_chart_attention_two:
                if (!TextUtils.isEmpty(anchorIdTwo)) {
                    pendingAttentionSlot = 1;
                    followAnchor(anchorIdTwo);
                }
                break;
            case R.id.video_chart_attention_three:
                if (!TextUtils.isEmpty(anchorIdThree)) {
                    pendingAttentionSlot = 2;
                    followAnchor(anchorIdThree);
                }
                break;
            case R.id.video_chart_loading:
                // Accepts at most one refresh per 3000 ms. For example, a tap 1000 ms after the
                // previous accepted one only shows a toast.
                if(System.currentTimeMillis() - lastRefreshTime > 3000L){
                    lastRefreshTime = System.currentTimeMillis();
                    showLoading(R.string.waitting);
                    // Frees every slot before requesting, so the new live list can fill all three
                    // slots from scratch.
                    clearAllPlayers();
                    videoChartAttentionThree.setSelected(false);
                    videoChartAttentionTwo.setSelected(false);
                    videoChartAttentionOne.setSelected(false);
                    videoChartAttentionThree.setEnabled(false);
                    videoChartAttentionTwo.setEnabled(false);
                    videoChartAttentionOne.setEnabled(false);
                    // The list built here is empty because clearAllPlayers emptied all three ids.
                    buildAnchorIdList();
                    ((AudioRoomListPresenter) presenter).loadLiveList(anchorIds);
                }else{
                    DialogHelper.dismiss();
                    ToastUtil.showText(context, getString(R.string.it_takes_seconds_to_refresh));
                }
                break;
            case R.id.video_chart_one_view:
                // A call needs both a held anchor and a non-empty surface tag. The tag is set only
                // when the stream is prepared and is reset to empty on completion or error.
                if(!TextUtils.isEmpty(anchorIdOne)){
                    // 防止点击空白播放器拉“主播”：没有视频流(tag空)时忽略
                    if (videoChat1.getTag() == null || TextUtils.isEmpty(videoChat1.getTag().toString())) break;
                    CallManager.getInstance()
                            .startCall(getContext(),
                                    anchorIdOne,
                                    null, null,
                                    RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                }
                break;
            case R.id.video_chart_three_view:
                // Slots three and two follow the same rule as slot one.
                if(!TextUtils.isEmpty(anchorIdThree)){
                    if (videoChat3.getTag() == null || TextUtils.isEmpty(videoChat3.getTag().toString())) break;
                    CallManager.getInstance()
                            .startCall(getContext(),
                                    anchorIdThree,
                                    null, null,
                                    RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                }
                break;
            case R.id.video_chart_two_view:
                if(!TextUtils.isEmpty(anchorIdTwo)){
                    if (videoChat2.getTag() == null || TextUtils.isEmpty(videoChat2.getTag().toString())) break;
                    CallManager.getInstance()
                            .startCall(getContext(),
                                    anchorIdTwo,
                                    null, null,
                                    RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                }
                break;
        }
    }

    /**
     * pendingAttentionSlot must already be set, so that onFollowSuccess knows which button to
     * recolor.
     */
    private void followAnchor(String anchorId){
        ((AudioRoomListPresenter) presenter).follow(anchorId);
    }

    /**
     * Starts muted playback of one live entry in one slot. The avatar is shown over the slot at
     * once. When the stream is prepared, the overlay image is cleared, the surface tag, name and
     * follow button are set, playback starts and the video is fitted to the slot. tag (1 to 3)
     * picks which surface gets the anchor id. On completion or error, that tag is cleared and
     * releasePlayer is called with reload true.
     */
    private void startPlayer( int tag, PLMediaPlayer mPlayer, LiveInfo info, TextView textName, Button
            textAttention, ImageView videoOne, SurfaceView videoChat) {
        if(info == null) return;
        if ( mPlayer != null) {
            try {
                // Previews are muted by setting both channel volumes to 0.
                mPlayer.setVolume(0, 0);
                mPlayer.setDataSource(info.getPlayUrl());
                if(videoOne != null) {
                    videoOne.setVisibility(View.VISIBLE);
                    videoOne.setBackgroundColor(Color.TRANSPARENT);
                    ImageLoader.load(info.getAvatar(), videoOne);
                }
                // Runs once the async prepare started below succeeds. Only from then on is the
                // slot treated as live for calls and follows.
                mPlayer.setOnPreparedListener((mp)->{
                    if(videoOne != null) {
                        videoOne.setVisibility(View.VISIBLE);
                        videoOne.setImageResource(0);
                        videoOne.setBackgroundColor(Color.TRANSPARENT);
                    }
                    // Stores the anchor id as the surface's tag; onViewClicked starts a call only
                    // when this tag is non-empty.
                    switch (tag){
                        case 1:
                            videoChat1.setTag(info.getAnchorId());
                            break;
                        case 2:
                            videoChat2.setTag(info.getAnchorId());
                            break;
                        case 3:
                            videoChat3.setTag(info.getAnchorId());
                            break;
                    }
                    // The follow button is enabled only here, once a stream is ready. It is
                    // disabled again on show and on release.
                    if(textName != null){
                        textName.setText(info.getAnchorName());
                        if(info.isFollowStatus()){
                            textAttention.setBackgroundResource(R.drawable.bg_rect_gray_gray30);
                        }else{
                            textAttention.setBackgroundResource(R.drawable.bg_rect_red_rad30);
                        }
                        textAttention.setEnabled(true);
                    }

                    mPlayer.start();
                    // Non-RTMP streams are cropped to a centered area the size of slot one's
                    // overlay view, which is used for every slot. Example: a 640x480 video and a
                    // 320x240 view give offsets of 160 and 120, so the area is left 160, top 120,
                    // right 480, bottom 360.
                    if (!info.getPlayUrl().contains("rtmp:")) {
                        String url = info.getPlayUrl();
                        int wideo = mPlayer.getVideoWidth();
                        int high = mPlayer.getVideoHeight();
                        int wightVideo = videoChartOneView.getWidth();
                        int higthVideo = videoChartOneView.getHeight();
                        int wideo2 = (wideo - wightVideo) / 2;
                        int high2 = (high - higthVideo) / 2;
                        int wide_right = wideo - wideo2;
                        int high_right = high - high2;
                        mPlayer.setVideoArea((int)wide_right - wightVideo, (int)high_right - higthVideo, (int)wide_right,
                                (int)high_right);
                    } else {
                        // wide/high
                        float wh;
                        int wideo = mPlayer.getVideoWidth();
                        int high = mPlayer.getVideoHeight();
                        int wightVideo = videoChat.getWidth();
                        int higthVideo = videoChat.getHeight();
                        int windowsWideo = wightVideo;
                        int windowsHigh = higthVideo;
                        // RTMP streams resize the surface instead. wh is the view's width over
                        // height in portrait, and height over width in landscape.
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            wh = (float) windowsWideo / windowsHigh;
                        } else {
                            wh = (float) windowsHigh / windowsWideo;
                        }
                        // A video wider than it is tall keeps the view width and sets the height
                        // to width times wh. For example, a 300x400 portrait view gives wh 0.75
                        // and a height of 225.
                        if (wideo > high) {
                            windowsHigh = (int) (windowsWideo * wh);
                        } else {
                            // For a taller or square video in portrait, the video width over the
                            // view height is compared with wh. Within 0.3 the view size is kept;
                            // otherwise the width becomes the video width divided by wh. Example:
                            // a 360-wide video in a 300x400 view gives 0.9 against 0.75, so
                            // 300x400 is kept. In landscape the width becomes height times wh.
                            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                float wideo_hight = (float) wideo / windowsHigh;
                                if (Math.abs(wideo_hight - wh) < 0.3) {

                                } else {
                                    windowsWideo = (int) (wideo / wh);
                                }
                            } else {
                                windowsWideo = (int) (windowsHigh * wh);
                            }
                        }
                        // The cast requires the surface's parent to be a RelativeLayout.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoChat.getLayoutParams();
                        layoutParams.width = windowsWideo;
                        layoutParams.height = windowsHigh;
                        videoChat.setLayoutParams(layoutParams);
                    }
                });

                // End of stream frees the slot and, through reload, requests the live list again
                // after one second.
                mPlayer.setOnCompletionListener(()->{
                    switch (tag){
                        case 1:
                            videoChat1.setTag("");
                            break;
                        case 2:
                            videoChat2.setTag("");
                            break;
                        case 3:
                            videoChat3.setTag("");
                            break;
                    }
                    releasePlayer(mPlayer, info, textName, textAttention, videoOne, true);
                });
                // Preparation is asynchronous; the prepared listener above finishes the setup.
                mPlayer.prepareAsync();
                // Errors get the same cleanup as completion: the slot's tag is cleared and a
                // delayed reload is scheduled.
                mPlayer.setOnErrorListener((error)->{
                    switch (tag){
                        case 1:
                            videoChat1.setTag("");
                            break;
                        case 2:
                            videoChat2.setTag("");
                            break;
                        case 3:
                            videoChat3.setTag("");
                            break;
                    }
                    releasePlayer(mPlayer, info, textName, textAttention, videoOne, true);
                    return false;
                });
            } catch (Exception ioe) {
                com.orhanobut.logger.Logger.e(ioe.getMessage());
            }
        }
    }

    /**
     * 释放播放器。
     * @param reload true=加载失败/播放完成时调用，延时重新请求直播列表；
     *               false=不重新请求。
     */
    private void releasePlayer(PLMediaPlayer mPlayer, LiveInfo info, TextView textName, Button
            textAttention, ImageView videoOne, boolean reload){
        // A null player does nothing, so callers can pass slot fields that were never set.
        // Otherwise the slot whose id equals this entry's anchor is freed, and the views return to
        // a blank state with the follow button gray and disabled. Then the player is stopped and
        // released.
        if ( mPlayer != null) {
            try {
                // A null info leaves every id as is; callers that clear the ids themselves pass
                // null.
                if(info != null){
                    if(info.getAnchorId().equals(anchorIdOne)){
                        anchorIdOne = "";
                    }
                    if(info.getAnchorId().equals(anchorIdTwo)){
                        anchorIdTwo = "";
                    }
                    if(info.getAnchorId().equals(anchorIdThree)){
                        anchorIdThree = "";
                    }
                }

                if(textName != null){
                    textName.setText("");
                }
                if(textAttention != null){
                    textAttention.setBackgroundResource(R.drawable.bg_rect_gray_gray30);
                    textAttention.setEnabled(false);
                }
                if(videoOne != null) {
                    videoOne.setVisibility(View.VISIBLE);
                    videoOne.setImageResource(0);
                    videoOne.setBackgroundColor(getResources().getColor(R.color.color_white));
                }

                mPlayer.stop();
                mPlayer.release();
                // 只有加载失败/播放完成时才刷新列表
                if (reload) {
                    // Any pending reload is removed before posting. Releases close together, such
                    // as several streams failing at once, therefore produce a single request one
                    // second after the last one.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1000);
                }
            } catch (Resources.NotFoundException e) {
                com.orhanobut.logger.Logger.e(e.toString());
            }
        }
    }

    /**
     * Supplies the presenter that every cast to AudioRoomListPresenter in this class relies on.
     */
    @Override
    public BasePresenter createPresenter() {
        return new AudioRoomListPresenter();
    }
}
