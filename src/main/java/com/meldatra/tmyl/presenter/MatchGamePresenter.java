package com.meldatra.tmyl.presenter;

import android.content.Context;
import android.os.Handler;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.contract.MatchGameContract;
import com.meldatra.tmyl.remote.TextRotateModel;

/**
 * Shows the comma-separated entries of R.string.matchgamee_desc on the match screen, one every
 * 5000 ms, until release.
 */
public class MatchGamePresenter extends BasePresenter<MatchGameContract.View, TextRotateModel> {

    private String[] texts = new String[0];
    private int index = 0;
    private final Handler handler = new Handler();
    private final Runnable runnable = this::showNext;

    @Override
    protected BaseModel createModel() {
        return new TextRotateModel();
    }

    public void init(Context context) {
        texts = context.getResources().getString(R.string.matchgamee_desc).split(",");
        index = 0;
        showCurrent();
    }

    private void showNext() {
        index = (index + 1) % texts.length;
        showCurrent();
    }

    private void showCurrent() {
        if (getView() != null) {
            getView().setDescText(texts[index]);
        }
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    public void release() {
        handler.removeCallbacks(runnable);
    }
}
