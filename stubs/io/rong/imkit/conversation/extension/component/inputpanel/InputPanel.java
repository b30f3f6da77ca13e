// Stand-in for the RongCloud IM kit: the text input row of a conversation; sends text messages.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.view.View;
import android.widget.EditText;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class InputPanel {
    private final EditText editText;
    private Conversation.ConversationType type;
    private String targetId;
    private OnSendClickListener onSendClickListener;

    public interface OnSendClickListener {
        void onSendToggleClick(View v, String text);
    }

    public InputPanel(EditText editText, View sendButton) {
        this.editText = editText;
        sendButton.setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (text.trim().isEmpty()) {
                return;
            }
            if (onSendClickListener != null) {
                onSendClickListener.onSendToggleClick(v, text);
            } else {
                onSendClick(text, null);
            }
        });
    }

    public void bind(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        onSendClickListener = listener;
    }

    /** Sends the text, with the extra, to the bound conversation and empties the input. */
    public void onSendClick(String text, String extra) {
        if (type == null) {
            return;
        }
        TextMessage content = TextMessage.obtain(text);
        content.setExtra(extra);
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null, null);
        editText.setText("");
    }
}
