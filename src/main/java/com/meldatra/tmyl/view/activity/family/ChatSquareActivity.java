/*
 * Hosts a single ChatConversationFragment on a screen with a back button and a title bar. On setup
 * it reuses the fragment already registered under the class's canonical name, such as one the
 * FragmentManager restored after recreation, and only shows it. Otherwise it adds a new one to the
 * conversation container under that tag. updateTitle can be called from any thread because it
 * posts the change to the main handler.
 */
package com.meldatra.tmyl.view.activity.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BasicActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.message.ChatConversationFragment;

import io.rong.imkit.manager.AudioPlayManager;

import top.androidman.SuperRelativeLayout;

public class ChatSquareActivity extends BasicActivity {

    @BindView(R.id.chatsquare_title)
    TextView chatsquareTitle;
    @BindView(R.id.chatsquare_actionbar)
    SuperRelativeLayout conversationActionbar;
    @BindView(R.id.conversation_back)
    ImageView conversationBack;

    private ChatConversationFragment messageFragment;

    @OnClick(R.id.conversation_back)
    public void onClick() {
        goBack();
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        showMessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chatsquare;
    }

    public void updateTitle(final String title) {
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                applyTitle(title);
            }
        });
    }

    private void applyTitle(String title) {
        // Null or empty titles are ignored, and so is a post that runs after the title view was
        // unbound, since the field is then null.
        if (!TextUtils.isEmpty(title) && chatsquareTitle != null) {
            chatsquareTitle.setText(title);
        }
    }

    private void showMessageFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment oldFragment = fragmentManager.findFragmentByTag(ChatConversationFragment.class.getCanonicalName());
        if (oldFragment != null) {
            messageFragment = (ChatConversationFragment) oldFragment;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(messageFragment);
            // commitAllowingStateLoss lets the transaction run even after state has been saved,
            // accepting that it may be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        } else {
            messageFragment = new ChatConversationFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.conversation, messageFragment, ChatConversationFragment.class.getCanonicalName());
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        // Stops any audio the messaging kit is still playing, so it does not outlive this screen.
        AudioPlayManager.getInstance().stopPlay();
    }
}
