/*
 * Cycles through a list of texts on a timer and shows one at a time through the view's showError
 * method. init fills the list from a comma-separated string resource and shows the first entry.
 * After that, a Handler reposts the rotation every 5000 ms until stopRotation is called or the
 * view detaches.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;
import android.os.Handler;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.contract.ReportActionContract;
import com.meldatra.tmyl.remote.TextRotateModel;

import java.util.ArrayList;
import java.util.List;

public class TextRotatePresenter extends BasePresenter<ReportActionContract.View2, TextRotateModel> implements ReportActionContract.ViewBase {
    /**
     * The texts filled by init; init appends without clearing, so calling it twice repeats the
     * entries.
     */
    private List<String> texts = new ArrayList<>();
    /**
     * Position of the text currently shown; it always stays between 0 and texts.size() - 1 once
     * init has run.
     */
    private int index = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the presenter.
     */
    private Handler handler = new Handler();
    /**
     * Kept as a single field so removeCallbacks can find and cancel the pending rotation.
     */
    Runnable runnable = () -> rotateText();

    @Override
    protected BaseModel createModel() {
        return new TextRotateModel();
    }

    public TextRotatePresenter() {
    }

    public void init(Context context) {
        // The resource string is split on commas, and each piece becomes one text; for "a,b,c" the
        // list is [a, b, c].
        String[] strings = context.getResources().getString(R.string.matchgamee_desc).split(",");
        for (int i = 0; i < strings.length; i++) {
            texts.add(strings[i]);
        }
        // Needs an attached view and at least one text, since texts.get(index) fails on an empty
        // list.
        showCurrentText();
    }

    private void rotateText() {
        index++;
        // Wraps around at the end; with three texts, index goes 0, 1, 2, then back to 0.
        if (index == texts.size()) {
            index = 0;
        }
        // Once the view is detached the rotation ends: nothing is shown or posted again.
        if (getView() != null) {
            getView().showError(texts.get(index));
            // showCurrentText schedules the next step, which keeps the rotation running while the
            // view stays attached.
            showCurrentText();
        }

    }

    public void showCurrentText() {
        getView().showError(texts.get(index));
        // Removing before posting means repeated calls leave only one pending rotation instead of
        // stacking timers.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Cancels the pending rotation; calling showCurrentText later restarts it from the current
     * index.
     */
    public void stopRotation() {
        if (null != handler && null != runnable) {
            handler.removeCallbacks(runnable);
        }
    }
}
