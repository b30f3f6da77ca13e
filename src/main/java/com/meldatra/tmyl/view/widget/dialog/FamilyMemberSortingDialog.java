/*
 * Shows a small window pinned to the top-right corner with two options and reports the chosen one
 * as an index to a listener. ButterKnife binds defTv and gxTv in onCreateView and unbinds them in
 * onDestroyView. Tapping an option calls the listener with 0 for defTv or 1 for gxTv and then
 * dismisses the dialog. The caller must pass a listener through setIndexListener before the user
 * can tap, since the click handler calls it without a null check.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;

public class FamilyMemberSortingDialog extends DialogFragment {
    @BindView(R.id.defTv)
    TextView defTv;
    @BindView(R.id.gxTv)
    TextView gxTv;
    /**
     * Set only through setIndexListener and read on every option tap.
     */
    FamilyMemberSortingDialog.IndexSuccessListener indexListener;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    protected Unbinder unbinder;
    private View contentView;

    public FamilyMemberSortingDialog() {
    }

    @OnClick({R.id.defTv, R.id.gxTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.defTv:
                indexListener.indexSuccess(0);
                // dismissAllowingStateLoss closes the dialog even if the activity has already
                // saved its state, where plain dismiss would throw.
                dismissAllowingStateLoss();
                break;
            case R.id.gxTv:
                indexListener.indexSuccess(1);
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be removed before the content view is inflated and attached,
        // which is why this is the first step.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_familymembersorting, container);
        // Binding here also wires both options to onViewClicked.
        unbinder = ButterKnife.bind(this, this.contentView);
        return contentView;
    }

    public void setIndexListener(FamilyMemberSortingDialog.IndexSuccessListener listener) {
        indexListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is styled in onStart because the dialog window exists by then; the
        // transparent background lets only the layout's own drawing show.
        Window dialogWindow = this.getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Top-right gravity combined with y moves the window 40dp down from the top edge, and the
        // window is sized to its content.
        lp.gravity = Gravity.RIGHT | Gravity.TOP;
        lp.y = ScreenUtil.dp2px(getActivity(), 40.0f);
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // unbinder stays null if the view was never created, so the check skips unbinding in that
        // case.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Receives 0 when defTv is tapped and 1 when gxTv is tapped.
     */
    public interface IndexSuccessListener {
        void indexSuccess(int index);
    }
}
