/*
 * Shows a dialog at the bottom of the screen with a list of greeting words read from HiWordConfig,
 * in a new random order each time it opens. Tapping a word passes it to the optional choose
 * listener and closes the dialog. The close control also closes it. adjustWindow gives the window
 * full width, a height of 280 dp, bottom gravity, a transparent background and no dimming. If no
 * words are configured, a toast is shown and the list gets no adapter.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.OnItemSingleClick;
import com.meldatra.tmyl.comm.HiWordConfig;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.view.adapter.HiWordAdapter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ImQuickGreetDialog extends BaseDialog {

    @BindView(R.id.popup_quick_greet_list)
    RecyclerView popupQuickGreetList;

    /**
     * This may be null. Tapping a word then only closes the dialog.
     */
    WordChooseListener chooseListener;

    public interface WordChooseListener {
        void onChoose(String word);
    }

    @Override
    protected int getDialogHeight() {
        // The 280 dp height is converted to pixels for this activity's screen, and adjustWindow
        // applies it.
        return ScreenUtil.dp2px(getActivity(), 280.0F);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void setChooseListener(WordChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    protected void adjustWindow(boolean isLand) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = getActivity();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // These values come from this class's overrides, so the window sits at the bottom, full
        // width and 280 dp high.
        params.gravity = getDialogGravity();
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        // no dimming behind the dialog
        params.dimAmount = 0.f;
        // The attributes object is a copy, so the changes only take effect once it is passed back
        // here.
        window.setAttributes(params);
    }

    @OnClick
    public void onClick() {
        dismissAllowingStateLoss();
    }

    private void initView() {
        String words = HiWordConfig.getHiWords();
        // isEmpty is true for both null and "", so both take the toast branch.
        if (!TextUtils.isEmpty(words)) {
            // greeting words are separated by '|'
            String[] list = words.split("\\|");
            // This list has a fixed size but can be changed in place, which is all that shuffle
            // needs.
            List<String> wordsList = Arrays.asList(list);
            Collections.shuffle(wordsList);
            HiWordAdapter hiWordAdapter = new HiWordAdapter(R.layout.item_hiwords, wordsList);
            hiWordAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                @OnItemSingleClick
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (chooseListener != null) {
                        // getItem reads the same shuffled list the adapter shows, so the word
                        // matches the row that was tapped.
                        String content = (String) hiWordAdapter.getItem(position);
                        chooseListener.onChoose(content);
                    }
                    // This runs whether or not a listener is set.
                    dismiss();
                }
            });
            popupQuickGreetList.setLayoutManager(new LinearLayoutManager(getContext()));
            popupQuickGreetList.setAdapter(hiWordAdapter);
        } else {
            // With no words, no layout manager or adapter is set, so the list stays blank.
            ToastHelper.getInstance().showToast(getContext(), R.string.hint_hiword_error);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_quick_greet;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }
}
