package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.AudioRecordResponse;

public interface VoiceContract {
    interface VoiceView extends BaseView {
        void showLoadingIfEmpty();

        void onListLoadFailed();

        /** isRefresh tells a first page (replace) from a next page (append). */
        void onRecordsLoaded(AudioRecordResponse response, boolean isRefresh);
    }
}
