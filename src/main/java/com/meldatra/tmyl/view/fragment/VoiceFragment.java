/*
 * Shows a paged list of voice and video call records with pull-down refresh and load-more.
 * loadRecords(true) asks for the list from the start and loadRecords(false) asks for the next
 * page, and onRecordsLoaded gets the same flag back to choose between replacing and appending. The
 * full-screen loading, error and empty states appear only when the list holds no rows. Tapping a
 * child view inside a row starts a new call to that record's user through CallManager.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.ItemDivider;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.bean.response.AudioRecordResponse;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.contract.VoiceContract;
import com.meldatra.tmyl.presenter.VoicePresenter;
import com.meldatra.tmyl.view.adapter.VoiceAdapter;

import io.rong.callkit.RongCallKit;

public class VoiceFragment extends BaseMvpFragment<VoicePresenter> implements BaseQuickAdapter.OnItemChildClickListener, VoiceContract.VoiceView {

    @BindView(R.id.voice_recyclerview)
    RecyclerView voiceRecyclerview;

    @BindView(R.id.voice_refresh)
    SmartRefreshLayout voiceRefresh;

    private VoiceAdapter voiceAdapter;

    private LoadingDialog statusLayout;

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the error view and the empty view retry with a full reload, so a tap on either one
        // asks for the list from the start.
        statusLayout = LoadingDialog.wrap(voiceRefresh, new StateListener() {
            @Override
            public void onErrorViewCreated(View view) {
                view.setOnClickListener(v -> onRetryClick(v));
            }

            private void onRetryClick(View v) {
                presenter.loadRecords(true);
            }

            @Override
            public void onEmptyViewCreated(View view) {
                view.setOnClickListener(v -> onEmptyRetryClick(v));
            }

            private void onEmptyRetryClick(View v) {
                presenter.loadRecords(true);
            }
        });

        // Pull-down asks for the list from the start, and pulling up at the end asks for the next
        // page.
        voiceRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                presenter.loadRecords(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadRecords(false);
            }
        });

        voiceAdapter = new VoiceAdapter();
        // Clicks are handled per child view of a row, not per whole row, so only the child views
        // the adapter marks as clickable start a call.
        voiceAdapter.setOnItemChildClickListener(this);
        voiceRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        voiceRecyclerview.addItemDecoration(new ItemDivider(getActivity()));
        voiceRecyclerview.setAdapter(voiceAdapter);
    }

    @Override
    public void initData( Bundle bundle) {
        super.initData(bundle);
        presenter.loadRecords(true);
    }

    @Override
    public void onItemChildClick( BaseQuickAdapter adapter, View view, int position) {
        AudioRecordVO item = (AudioRecordVO) voiceAdapter.getItem(position);
        // VOICE_CALL maps to an audio call, and any other call type maps to a video call.
        RongCallKit.CallMediaType callType = item.getCallType() == CallType.VOICE_CALL ?
            RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO :
            RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO;
        // The call goes to the record's user with that user's id, nickname and avatar.
        CallManager.getInstance().startCall(
            getActivity(), item.getUser().getId(),
            item.getUser().getNickname(), item.getUser().getAvatar(),
            callType);
    }

    @Override
    public void showLoadingIfEmpty() {
        // When rows are already shown, a reload keeps them visible instead of covering them with
        // the loading state.
        if (voiceAdapter.getData().size() == 0) {
            statusLayout.showLoading();
        }
    }

    @Override
    public void onListLoadFailed() {
        if (voiceAdapter.getData().size() == 0) {
            // With no rows, the error view covers the list and a tap on it reloads.
            statusLayout.showError();
        } else {
            // With rows shown, the list stays on screen and both the refresh and the load-more
            // indicators are stopped.
            voiceRefresh.finishRefresh();
            voiceRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRecordsLoaded(AudioRecordResponse audioRecordResponse, boolean isRefresh) {
        if (isRefresh) {
            voiceRefresh.finishRefresh();
            // A null or empty first page shows the empty view instead of clearing the adapter.
            if (audioRecordResponse.getList() == null || audioRecordResponse.getList().size() == 0) {
                statusLayout.showEmpty();
            } else {
                // Load-more stays enabled only when the first page holds 20 or more records; for
                // example, 20 rows enables it and 13 rows disables it, since a short page is
                // treated as the last one.
                voiceRefresh.setEnableLoadMore(audioRecordResponse.getList().size() >= 20);
                statusLayout.showContent();
                voiceAdapter.replaceData(audioRecordResponse.getList());
            }
        } else {
            // The load-more indicator is stopped before the result is checked, so it also stops
            // when nothing arrives.
            voiceRefresh.finishLoadMore();
            if (audioRecordResponse.getList() == null || audioRecordResponse.getList().size() == 0) {
                DialogHelper.prepareToast();
                // An empty next page leaves the list unchanged and tells the user there is no more
                // data.
                ToastUtil.showToastRes(getActivity(), R.string.no_more_data);
            } else {
                // addData appends the new page after the rows already shown.
                voiceAdapter.addData(audioRecordResponse.getList());
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new VoicePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voice;
    }
}
