/*
 * Shows a dialog with a user's avatar and a message asking to open audio permission, plus cancel
 * and open buttons. Every constructor inflates the layout and routes both buttons to this dialog's
 * onClick. That method forwards the tap to the listener given to setOnClickListener and then
 * dismisses. refreshDialogData fills the avatar and message from the cached user info for an id.
 */
package io.rong.callkit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.rong.callkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.UserInfo;

/**
 * 音频直播开启权限对话框
 */
public class AudioPermissionDialog extends Dialog implements View.OnClickListener {

    /**
     * Callbacks for the two buttons; the clicked view is passed through.
     */
    public interface AudioPermissionClickListener {
        void onCancel(View view);

        void onOpen(View view);
    }

    private AsyncImageView head;
    private TextView content;
    private Button dialogPermissionCancel;
    private Button dialogPermissionOpen;

    private AudioPermissionClickListener audioPermissionClickListener;

    public AudioPermissionDialog(Context context) {
        super(context);
        initView();
    }

    public AudioPermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected AudioPermissionDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        // Each constructor calls this after super, so the views exist before refreshDialogData or
        // any click.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.callkit_dialog_audiopermmission, null));

        head = (AsyncImageView) findViewById(R.id.callkit_dialog_ap_head);
        content = (TextView) findViewById(R.id.callkit_dialog_ap_content);
        dialogPermissionCancel = (Button) findViewById(R.id.callkit_dialog_ap_cancel);
        dialogPermissionOpen = (Button) findViewById(R.id.callkit_dialog_ap_open);

        dialogPermissionCancel.setOnClickListener(this);
        dialogPermissionOpen.setOnClickListener(this);
    }

    /**
     * 传入user id 刷新对话框数据
     */
    public void refreshDialogData(String userId) {
        // Reads only the cache; if the user is not cached, the dialog keeps its earlier avatar and
        // text.
        UserInfo userInfo = RongContext.getInstance().getUserInfoFromCache(userId);

        if (userInfo != null) {
            head.setAvatar(userInfo.getPortraitUri());
            // The user's name fills the format argument of the string resource.
            content.setText(getContext().getString(R.string.rc_p_dialog_hint_open_audio_permission, userInfo.getName()));
        }
    }

    public void setOnClickListener(AudioPermissionClickListener audioPermissionClickListener) {
        this.audioPermissionClickListener = audioPermissionClickListener;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, a tap returns before dismiss, so the dialog stays open.
        if (audioPermissionClickListener == null) return;

        if (view == dialogPermissionCancel) {
            audioPermissionClickListener.onCancel(view);
        } else if (view == dialogPermissionOpen) {
            audioPermissionClickListener.onOpen(view);
        }

        // Runs after either callback, and also when some other view routes its clicks here.
        dismiss();
    }
}
