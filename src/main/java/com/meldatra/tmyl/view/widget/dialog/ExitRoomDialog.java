/*
 * Shows a centered confirmation dialog with an optional top image, title, message, two text
 * buttons and a close icon. setData stores the content and callback, and onViewCreated reads these
 * fields once, so setData must come first. A null text or a zero drawable hides the matching view.
 * The close icon and the later button call callback.Close, the continue button calls
 * callback.Success, and each then dismisses. onStart sizes the window, and onDestroyView releases
 * the ButterKnife bindings made in onCreateView.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class ExitRoomDialog extends DialogFragment {

    /**
     * Drawable resource id for the top image; 0 hides the image.
     */
    int drawableTop;

    String title;

    String msg;

    String continueText;

    String laterText;

    /**
     * True shows the close icon; false hides it.
     */
    boolean isClose;

    /**
     * Called from onViewClicked without a null check, so setData must supply it before any button
     * can be clicked.
     */
    ExitRoomDialog.ExitRoomCallback callback;

    @BindView(R.id.ic_exit_room_top)
    ImageView icExitRoomTop;
    @BindView(R.id.dialog_confirm_title)
    BTextView dialogConfirmTitle;
    @BindView(R.id.dialog_confirm_content)
    TextView dialogConfirmContent;
    @BindView(R.id.continue_to_ive)
    TextView continueToIve;
    @BindView(R.id.later)
    TextView later;
    @BindView(R.id.colse)
    ImageView colse;

    private View contentView;
    protected Unbinder unbinder;

    /**
     * The callback runs before dismiss, so it still sees the dialog attached.
     */
    @OnClick({R.id.later, R.id.continue_to_ive, R.id.colse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.colse:
            case R.id.later:
                callback.Close();
                dismiss();
                break;
            case R.id.continue_to_ive:
                callback.Success();
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal has to happen before content is added to the dialog's window, hence before
        // inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_exit_room, container);
        // Kept so onDestroyView can clear the bound fields and listeners.
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }

    /**
     * Only stores values; they take effect when onViewCreated runs, so calling this after the view
     * exists changes nothing on screen.
     */
    public void setData(int drawableTop, String title, String msg, String continueText, String laterText, boolean isClose, ExitRoomDialog.ExitRoomCallback callback) {
        this.drawableTop = drawableTop;
        this.title = title;
        this.msg = msg;
        this.continueText = continueText;
        this.laterText = laterText;
        this.isClose = isClose;
        this.callback = callback;
    }

    //设置dialog显示的大小
    @Override
    public void onStart() {
        super.onStart();

        // The window exists by onStart, which is why sizing happens here rather than in
        // onCreateView.
        Window window = getDialog().getWindow();
        //设置背景色透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置dialog宽度
        params.gravity = Gravity.CENTER;
        // The width is fixed at 300 passed through ScreenUtil.dpToPx rather than following the
        // screen width; the height follows the content.
        params.width = ScreenUtil.dpToPx(getActivity(), 300.f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

    }

    @Override
    public void onDestroyView() {
        // The check covers the case where onCreateView never ran and nothing was bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each optional part is shown with its value or set to GONE, so absent parts take no space
        // in the layout.
        if (drawableTop != 0) {
            icExitRoomTop.setImageResource(drawableTop);
        } else {
            icExitRoomTop.setVisibility(View.GONE);
        }
        if (title != null) {
            dialogConfirmTitle.setText(title);
        } else {
            dialogConfirmTitle.setVisibility(View.GONE);
        }
        if (msg != null) {
            dialogConfirmContent.setText(msg);
        } else {
            dialogConfirmContent.setVisibility(View.GONE);
        }
        if (continueText != null) {
            continueToIve.setText(continueText);
        } else {
            continueToIve.setVisibility(View.GONE);
        }
        if (laterText != null) {
            later.setText(laterText);
        } else {
            later.setVisibility(View.GONE);
        }
        if (isClose) {
            colse.setVisibility(View.VISIBLE);
        } else {
            colse.setVisibility(View.GONE);
        }
    }

    /**
     * Success is fired by the continue button, and Close by either the later button or the close
     * icon.
     */
    public interface ExitRoomCallback {
        void Success();

        void Close();
    }
}
