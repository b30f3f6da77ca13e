/*
 * Shows a full-width, bottom-anchored dialog for editing the current room's notice. Once the view
 * exists, text changes in the input feed a length counter, and the input is prefilled with the
 * room's stored notice when the user is in a room. Publish hands two callbacks to
 * RxHelper.validate: one builds a FormValidator on the input with a room-notice hint, and the
 * other sends the text through RoomManager.updateNotice. A loading dialog covers the request, and
 * on success the local room info, a toast and dismissal follow.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.util.concurrent.TimeUnit;

public class EditRoomNoticeDialog extends BaseDialog {

    @BindView(R.id.editroomnotice_close)
    ImageView editroomnoticeClose;
    @BindView(R.id.editroomnotice_content)
    EditText editroomnoticeContent;
    @BindView(R.id.editroomnotice_content_count)
    TextView editroomnoticeContentCount;
    @BindView(R.id.editroomnotice_publish)
    TextView editroomnoticePublish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the framework builds the dialog, or the frameless
        // bottom-in style would not apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 输入字数
        RxTextView.textChanges(editroomnoticeContent)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe(this::updateCount);

        // The counter subscription above is set up before this check, so the counter still works
        // outside a room, where the input simply starts empty.
        if (!RoomManager.getInstance().isInRoom()) {
            return;
        }
        // Only reached while in a room; setting the text below fires a text change, so the counter
        // shows this notice's length once the 500 ms debounce settles.
        String roomNotice = RoomManager.getInstance().getRoomInfo().getRoomNotice();
        editroomnoticeContent.setText(roomNotice);
    }

    /**
     * The result is the current length over a fixed 140; for example, 25 characters display as
     * "25/140".
     */
    private void updateCount(CharSequence charSequence) throws Exception {
        editroomnoticeContentCount.setText(charSequence.length() + "/140");
    }

    @Override
    protected int getWindowWidth() {
        // The window spans the full width.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        // The height follows the layout.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Bottom gravity with full width and wrap-content height places the dialog as a strip along
     * the screen's bottom edge.
     */
    @Override
    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_editroomnotice;
    }

    /**
     * Close uses dismissAllowingStateLoss, so it does not throw if the host's state has already
     * been saved.
     */
    @OnClick({R.id.editroomnotice_close, R.id.editroomnotice_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editroomnotice_close:
                dismissAllowingStateLoss();
                break;
            case R.id.editroomnotice_publish:
                RxHelper.validate(this::showEmptyContentHint, this::publishNotice);
                break;
            default:
                break;
        }
    }

    /**
     * The first callback given to RxHelper.validate, pairing the input with the room-notice hint
     * string.
     */
    private void showEmptyContentHint() throws Exception {
        FormValidator.of(editroomnoticeContent, true).withHint(R.string.hint_please_input_room_notice);
    }

    /**
     * pass is not read; the text is captured once into content, so setNotice later stores exactly
     * what was sent even if the input is edited during the request.
     */
    private void publishNotice(Boolean pass) throws Exception {
        // The loading dialog is only created here and is shown when updateNotice reports onStart.
        final Dialog waitingDialog = ToastHelper.getLoadingDialog().create(getContext(), getContext().getString(R.string.waitting));
        final String content = editroomnoticeContent.getText().toString();
        RoomManager.getInstance().updateNotice(content, new RoomCallback<Object>() {
            @Override
            public void onStart() {
                waitingDialog.show();
            }

            @Override
            public void onSuccess(Object result) {
                waitingDialog.dismiss();
                // Local room info changes only after the server reports success, so a failed
                // request leaves the old notice in place.
                RoomManager.getInstance().getRoomInfo().setNotice(content);
                ToastHelper.getToast().show(EditRoomNoticeDialog.this.getContext(), R.string.publish_success);
                EditRoomNoticeDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onFail(String message) {
                // On failure only the loading dialog closes and the message is not shown, so the
                // editor stays open with its text for another try.
                waitingDialog.dismiss();
            }
        });
    }
}
