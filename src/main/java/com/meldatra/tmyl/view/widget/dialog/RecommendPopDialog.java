package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Menu on a recommended user: not interested in them, or in users like them. */
public class RecommendPopDialog extends BaseDialog {
    private String nickname;
    private DislikeListener dislikeListener;

    public interface DislikeListener {
        void onNotInterested();

        void onDislike();
    }

    public interface OnMenuClickListener extends DislikeListener {
    }

    public void setRecommendInfo(String nickname, DislikeListener dislikeListener) {
        this.nickname = nickname;
        this.dislikeListener = dislikeListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recommend_pop;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.recommendpop_title)).setText(nickname);
        view.findViewById(R.id.recommendpop_not_interested).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            dislikeListener.onNotInterested();
        });
        view.findViewById(R.id.recommendpop_dislike).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            dislikeListener.onDislike();
        });
        view.findViewById(R.id.recommendpop_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
