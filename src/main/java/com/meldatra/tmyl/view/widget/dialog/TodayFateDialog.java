/*
 * Shows a centered, framed-out dialog that lists anchors from a FateDayResponse in a two-column
 * grid and reports the ones the user has selected. The caller must pass the response and a
 * listener through setData before the view is created, because onViewCreated reads the anchor list
 * at once. The accost button collects the ids of selected items from the adapter and hands them to
 * the listener. Any path that closes the dialog ends in onDismiss, which notifies the listener.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.response.FateDayResponse;
import com.meldatra.tmyl.bean.vo.FateDayVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.view.adapter.TodayFateAdapter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日奇缘
 */
public class TodayFateDialog extends BaseDialog implements OnItemClickListener {

    @BindView(R.id.todayfate_recyclerview)
    RecyclerView todayfateRecyclerview;
    @BindView(R.id.todayfate_no_alert_again)
    CheckBox todayfateNoAlertAgain;
    @BindView(R.id.todayfate_accost)
    TextView todayfateAccost;
    @BindView(R.id.todayfate_close)
    ImageView todayfateClose;

    /**
     * Source of the anchor list. It must be set through setData before onViewCreated, or reading
     * it there throws a NullPointerException.
     */
    private FateDayResponse fateDayResponse;

    private TodayFateAdapter adapter;

    /**
     * Receives the accost result and dismiss events. It may be null: both call sites check it
     * before use.
     */
    private FateSelectListener listener;

    public void setData(FateDayResponse fateDayResponse, FateSelectListener listener) {
        this.fateDayResponse = fateDayResponse;
        this.listener = listener;
    }

    @Override
    protected int getDialogWidth() {
        // The width is the screen width minus a 40dp margin. For example, if 40dp converts to
        // 120px on a 1080px-wide screen, the dialog is 960px wide, which leaves 20dp on each side
        // once centered.
        return ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dp2px(getActivity(), 40.0F);
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_todayfate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate, before the dialog is built, so the no-frame style and
        // the ACPLDialog theme apply to it.
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built on the response's anchor list, and getSelectedAnchorIds later reads
        // the selection from the adapter's data.
        adapter = new TodayFateAdapter(R.layout.item_todayfate, fateDayResponse.getAnchorList());

        adapter.setOnItemClickListener(this);

        // A two-column grid lays the anchors out in rows of two, so five anchors fill three rows
        // and the last row holds one item.
        todayfateRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));

        todayfateRecyclerview.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is notified after the base class has handled the dismissal. This runs for
        // both the accost and close paths, and also after onAccost has already been called.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @OnClick({R.id.todayfate_accost, R.id.todayfate_close})
    @SingleClick
    public void onViewClicked(View view) {
        // For accost, an empty selection shows a hint and returns without dismissing, so the user
        // can pick an anchor and try again. The close button skips this block and goes straight to
        // dismissal.
        if (view.getId() == R.id.todayfate_accost) {
            List<String> list = getSelectedAnchorIds();
            if (list.size() == 0) {
                ToastHelper.getInstance().show(getContext(), R.string.hint_please_choose_a_anchor);
                return;
            }
            if (null != listener) {
                // The ids reach the listener before the dialog is dismissed, so the listener sees
                // onAccost first and then onDismiss.
                listener.onAccost(view, list);
            }
        }
        // dismissAllowingStateLoss still dismisses when the host state has already been saved,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    /**
     * Returns the ids of items whose isSelected is true, in adapter order and without removing
     * duplicates. For example, items A (selected), B (not) and C (selected) give [A's id, C's id].
     * It returns an empty list, never null, when nothing is selected.
     */
    private List<String> getSelectedAnchorIds() {
        List<String> list = new ArrayList<>();
        for (FateDayVO fateDayVO : adapter.getData()) {
            if (fateDayVO.isSelected()) {
                list.add(fateDayVO.getId());
            }
        }
        return list;
    }

    /**
     * Callback for the dialog's result. onAccost carries the tapped view and a non-empty list of
     * selected ids, and onDismiss fires on every dismissal, including the one that follows
     * onAccost.
     */
    public interface FateSelectListener {
        void onAccost(View view, List<String> anchorIds);

        void onDismiss();
    }
}
