package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Weekly check-in: days checked in this week out of seven; the full week's gift can be claimed. */
public class ListEveryWeekDialog extends BaseDialog {
    private static final int WEEK_DAYS = 7;
    private int checkInProgress;
    private String giftId;
    private EveryWeekListener listener;

    public interface EveryWeekListener {
        void onReceive(String giftId);
    }

    public void initData(int checkInProgress, String giftId, EveryWeekListener listener) {
        this.checkInProgress = checkInProgress;
        this.giftId = giftId;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_list_every_week;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.everyweek_progress);
        progress.setMax(WEEK_DAYS);
        progress.setProgress(checkInProgress);
        ((TextView) view.findViewById(R.id.everyweek_days)).setText(checkInProgress + "/" + WEEK_DAYS);
        View receive = view.findViewById(R.id.everyweek_receive);
        receive.setEnabled(checkInProgress >= WEEK_DAYS);
        receive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReceive(giftId);
            }
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.everyweek_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
