/*
 * Shows a paged list of audio records with pull-to-refresh and load-more. The presenter comes from
 * an overridable factory and is cast to AudioRecordPresenter wherever it is used.
 * loadAudioRecords(true) reloads the first page and loadAudioRecords(false) fetches the next one.
 * Loads are triggered by lazyInit, pull-to-refresh, load-more, and taps on the retry or empty
 * views. Results come back through the View2 callbacks, which switch loadingLayout between
 * loading, content, empty and retry states and feed the adapter. Taps on a row's avatar or call
 * button open that user's profile or start a call.
 */
package com.meldatra.tmyl.view.fragment.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.response.AudioRecordResponse;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.AudioRecordListContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.AudioRecordPresenter;
import com.meldatra.tmyl.view.adapter.VoiceAdapter;

public class VoiceFragment
        extends
        BaseFragment
        implements
        OnItemChildClickListener,
        AudioRecordListContract.View2 {

    @BindView(R.id.voice_recyclerview)
    RecyclerView voiceRecyclerview;
    @BindView(R.id.voice_refresh)
    SmartRefreshLayout voiceRefresh;
    private VoiceAdapter voiceAdapter;
    /**
     * Wraps voiceRefresh and is created in onViewCreated. The presenter callbacks below assume it
     * already exists.
     */
    protected LoadingAndRetryManager loadingLayout;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createVoicePresenter so a subclass can supply its own presenter. The casts
        // in this class require it to be an AudioRecordPresenter.
        return createVoicePresenter();
    }

    protected AudioRecordPresenter createVoicePresenter() {
        return new AudioRecordPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingLayout = LoadingAndRetryManager.generate(
                voiceRefresh, new LoadingAndRetryListener() {

                    @Override
                    public void setRetryEvent(View errorWidget) {
                        // Tapping the error view reloads from the first page.
                        errorWidget.setOnClickListener(view -> retryLoadFromError(view));
                    }

                    private void retryLoadFromError(View view) {
                        ((AudioRecordPresenter) presenter)
                                .loadAudioRecords(true);
                    }

                    @Override
                    public void setEmptyEvent(View emptyWidget) {
                        // Tapping the empty view also reloads from the first page.
                        emptyWidget.setOnClickListener(view -> retryLoadFromEmpty(view));
                    }

                    private void retryLoadFromEmpty(View view) {
                        ((AudioRecordPresenter) presenter)
                                .loadAudioRecords(true);
                    }

                });

        voiceRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(
                    RefreshLayout refreshLayout) {
                ((AudioRecordPresenter) presenter).loadAudioRecords(true);
            }

            @Override
            public void onLoadMore(
                    RefreshLayout refreshLayout) {
                ((AudioRecordPresenter) presenter).loadAudioRecords(false);
            }
        });
        voiceAdapter = createAdapter();
        // Only these two child ids trigger onItemChildClick.
        voiceAdapter.addChildClickViewIds(R.id.item_voice_head,
                R.id.item_voice_call);
        voiceAdapter.setOnItemChildClickListener(this);
        voiceRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        voiceRecyclerview.setAdapter(voiceAdapter);
    }

    /**
     * A subclass can override this to use another row layout or adapter.
     */
    protected VoiceAdapter createAdapter() {
        return new VoiceAdapter(R.layout.item_voice);
    }

    @Override
    public void lazyInit() {
        // The first load waits for lazyInit instead of running in onViewCreated.
        super.lazyInit();
        ((AudioRecordPresenter) presenter).loadAudioRecords(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voice;
    }

    @Override
    public void onItemChildClick(
            BaseQuickAdapter adapter,
            View view,
            int position) {
        // The row is looked up by the clicked position and cast to AudioRecordVO.
        AudioRecordVO model = (AudioRecordVO) voiceAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.item_voice_head:
                HybridRouter.openPersonHome(getActivity(), model.getUser().getId(), -1);
                break;
            case R.id.item_voice_call:
                RongCloudManager.getInstance().startCall(getActivity(),
                        model.getUser().getId(),
                        model.getUser().getNickname(),
                        model.getUser().getAvatar(),
                        model.getCallType(),
                        CallSource.UNKNOWN);
                break;
        }
    }

    @Override
    public void showEmptyState() {
        // Shows the loading view only while the adapter holds no rows, so a reload over existing
        // rows keeps them on screen.
        if (voiceAdapter.getData().size() == 0) {
            loadingLayout.showLoading();
        }
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        // With no rows, the retry view is shown. Otherwise only the refresh and load-more spinners
        // are stopped, and the current rows stay visible.
        if (voiceAdapter.getData().size() == 0) {
            loadingLayout.showRetry();
        } else {
            voiceRefresh.finishRefresh();
            voiceRefresh.finishLoadMore();
        }
    }

    @Override
    public void showAudioRecords(AudioRecordResponse response, boolean isRefresh) {
        if (isRefresh) {
            voiceRefresh.finishRefresh();
            if (response.getList() != null && response.getList().size() != 0) {
                voiceRefresh
                        .setEnableLoadMore(response.getList().size() >= 20);
                loadingLayout.showContent();
                // A refresh replaces the whole list rather than appending to it.
                voiceAdapter.replaceData(response.getList());
            } else {
                // An empty first page switches to the empty view, and the adapter's data is left
                // unchanged.
                loadingLayout.showEmpty();
            }
        } else {
            voiceRefresh.finishLoadMore();
            // For a load-more that returns zero rows, a "no more data" toast is shown. Any other
            // result is appended to the end of the list.
            if (response.getList().size() == 0) {
                ToastHelper.getInstance().showToast(getActivity(), R.string.no_more_data);
            } else {
                voiceAdapter.addData(response.getList());
            }
        }
    }
}
