/*
 * Shows messages in a V9 layout with the inherited header and sub-header hidden, and supplies a
 * V9ConListFragment as the conversation list. Before returning that fragment, it installs a data
 * processor on RongCloud's global conversation-list config, which decides which conversation types
 * appear.
 */
package com.meldatra.tmyl.view9.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.view.fragment.MessageRCFragment;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class V9MessageFragment2 extends MessageRCFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_messagerc_v9;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so both header views already exist.
        getHeaderView().setVisibility(View.GONE);
        getSubHeaderView().setVisibility(View.GONE);
    }


    @Override
    protected Fragment createConversationListFragment() {
        V9ConListFragment conversationListFragment = new V9ConListFragment();
        // The processor goes on shared config, so it also governs conversation lists created
        // later.
        RongConfigCenter.conversationListConfig().setDataProcessor(new DataProcessor<Conversation>() {
            @Override
            public Conversation.ConversationType[] supportedTypes() {
                return RongCloudManager.conversationTypes;
            }

            @Override
            public List<Conversation> filtered(List<Conversation> source) {
                // Conversations pass through unfiltered, and no type is gathered, so each
                // conversation gets its own row.
                return source;
            }

            @Override
            public boolean isGathered(Conversation.ConversationType type) {
                return false;
            }
        });
        return conversationListFragment;
    }


}
