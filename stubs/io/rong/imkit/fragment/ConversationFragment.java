// Stand-in for the RongCloud IM kit's older conversation screen: the newer screen, addressed by
// a "rong://<package>/conversation/<type>?targetId=..." address.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class ConversationFragment extends io.rong.imkit.conversation.ConversationFragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        if (uri == null && getActivity() != null) {
            uri = getActivity().getIntent().getData();
        }
        return uri;
    }

    @Override
    protected void resolveTarget() {
        Uri address = getUri();
        if (address != null && address.getLastPathSegment() != null) {
            mTargetId = address.getQueryParameter("targetId");
            mConversationType = Conversation.ConversationType.valueOf(address.getLastPathSegment().toUpperCase(Locale.US));
        }
        super.resolveTarget();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mRongExtension != null) {
            mRongExtension.getInputPanel().setOnSendClickListener(this::onSendToggleClick);
        }
    }

    protected View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    public void onSendToggleClick(View v, String text) {
        if (mRongExtension != null) {
            mRongExtension.getInputPanel().onSendClick(text, null);
        }
    }

    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
    }
}
