/*
 * A plain Dialog, not a fragment, that inflates its layout and binds its views in the constructor.
 * The go button closes it and then hands the click to an optional listener, while the close icon
 * only closes it. The constructor is protected, so only this package or a subclass can create
 * instances.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;

public class OpenNotificationDialog extends Dialog {
    @BindView(R.id.dialog_notification_go)
    Button dialogNotificationGo;
    @BindView(R.id.dialog_notification_close)
    ImageView dialogNotificationClose;
    @BindView(R.id.dialog_notification_title)
    TextView dialogNotificationTitle;

    /**
     * Optional. When it is null, the go button only dismisses the dialog.
     */
    private View.OnClickListener onClickListener;

    protected OpenNotificationDialog(Context context) {
        super(context, R.style.ACPLDialog);
        // The view has to be inflated and set before ButterKnife.bind, because binding looks up
        // the ids inside this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_open_notification, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.dialog_notification_go, R.id.dialog_notification_close})
    public void onViewClicked(View view) {
        // Both bound views arrive here and are told apart by their id; any other id does nothing.
        switch (view.getId()) {
            case R.id.dialog_notification_go:
                // The dialog is dismissed before the listener runs, so whatever the listener opens
                // appears with this dialog already gone.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            case R.id.dialog_notification_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
