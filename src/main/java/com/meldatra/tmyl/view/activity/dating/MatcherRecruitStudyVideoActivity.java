/*
 * Plays a study video given by the "source" extra and enables the done button once progress
 * reaches 90. Tapping done sends a mark request for the "videoId" extra. Whether that request
 * succeeds or fails, MarkReply sets RESULT_OK and closes the page. The player's own back arrow
 * goes through onBackPressed, while the page's back view calls goBack. The player is released in
 * onDestroy before the base class teardown.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.view.base.BaseActivity;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.MarkRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.remote.ChatApi;

import io.reactivex.disposables.Disposable;

public class MatcherRecruitStudyVideoActivity extends BaseActivity {
    @BindView(R.id.mrsv_back)
    ImageView mrsvBack;
    @BindView(R.id.mrsv_title)
    TextView mrsvTitle;
    @BindView(R.id.mrsv_player)
    StandardGSYVideoPlayer mrsvPlayer;
    @BindView(R.id.mrsv_done)
    TextView mrsvDone;
    private String source;
    private String videoId;
    
    @OnClick({R.id.mrsv_back, R.id.mrsv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mrsv_back: {
                this.goBack();
                break;
            }

            case R.id.mrsv_done: {
                // MarkReply shows loading while the request runs and closes the page on either
                // outcome.
                ChatApi.getInstance().getMarkView(new MarkReply(this), new MarkRequest(this.videoId));
                break;
            }
        }
    }
    

    @Override
    public int getLayoutId() {
        return R.layout.activity_matcherrecruitstudyvideo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.hideActionbar();
        // Either extra is null when the intent lacks it; nothing here checks for that.
        this.source = this.getIntent().getStringExtra("source");
        this.videoId = this.getIntent().getStringExtra("videoId");
        this.mrsvPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener(){

            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // The video counts as watched from 90% on
                if (progress >= 90) {
                    // Nothing here disables the button again, so seeking back below 90 keeps it
                    // enabled.
                    MatcherRecruitStudyVideoActivity.this.mrsvDone.setEnabled(true);
                }
            }
        });
        // Prepares the player with the source URL, no caching during playback and no title;
        // startPlayLogic below then begins playback.
        this.mrsvPlayer.setUp(this.source, false, null);
        ImageView imageView = this.mrsvPlayer.getBackButton();
        // The player's back arrow is routed to this activity instead of the player's default
        // handling.
        imageView.setOnClickListener(new PlayerBackClick(this));
        this.mrsvPlayer.startPlayLogic();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so playback resources go before the
        // activity is torn down.
        this.mrsvPlayer.release();
        super.onDestroy();
    }

    @Override
    public void goBack() {
        super.goBack();
    }

    
    /**
     * A static class with an explicit activity field, used as the player back arrow's listener.
     */
    static class PlayerBackClick implements View.OnClickListener {
        final MatcherRecruitStudyVideoActivity activity;

    
        @Override
        public void onClick(View v) {
            this.activity.onBackPressed();
        }

        PlayerBackClick(MatcherRecruitStudyVideoActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Handles the mark request: loading on subscribe, then the same result and finish on success
     * and on error.
     */
    static class MarkReply extends ResponseObserver<Object> {
        final MatcherRecruitStudyVideoActivity activity;

        MarkReply(MatcherRecruitStudyVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(Disposable disposable) {
            // Each outcome below dismisses this loading dialog before finishing.
            this.activity.showLoading(R.string.waitting);
        }

        @Override
        public void onSuccess(Object object) {
            this.activity.dismissLoading();
            // The caller sees success.
            this.activity.setResult(RESULT_OK, new Intent());
            this.activity.finish();
        }

        // The page is closed with a success result even when marking fails
        @Override
        public void onError(ApiError e) {
            this.activity.dismissLoading();
            // The server's error message is shown before the page closes.
            ToastHelper.getInstance().showToast(this.activity.getActivity(), e.getErrorMessage());
            this.activity.setResult(RESULT_OK, new Intent());
            this.activity.finish();
        }
    }
}
