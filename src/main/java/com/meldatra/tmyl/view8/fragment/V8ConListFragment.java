package com.meldatra.tmyl.view8.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.view.adapter.ConListHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * Conversation list of the message tab: header entries above the IM conversations of this user.
 * A tap goes to the list behaviour listener (RongCloudManager routes it to the chat).
 */
public class V8ConListFragment extends Fragment {

    private final BaseQuickAdapter<Conversation, BaseViewHolder> conAdapter =
            new BaseQuickAdapter<Conversation, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder holder, Conversation item) {
                    // Titled as the kit's list titles it: the profile cache's name of the user or group, else the id.
                    boolean group = item.getConversationType() == Conversation.ConversationType.GROUP;
                    UserInfo user = group ? null : RongUserInfoManager.getInstance().getUserInfo(item.getTargetId());
                    Group info = group ? RongUserInfoManager.getInstance().getGroupInfo(item.getTargetId()) : null;
                    String title = item.getConversationTitle() != null ? item.getConversationTitle()
                            : user != null ? user.getName() : info != null ? info.getName() : item.getTargetId();
                    holder.setText(android.R.id.text1, item.getUnreadMessageCount() > 0
                            ? title + " (" + item.getUnreadMessageCount() + ")" : title);
                    holder.setText(android.R.id.text2, item.getDraft() == null ? "" : item.getDraft());
                }
            };

    /** A profile the cache gets later titles its row then, as in the kit's list. */
    private final RongUserInfoManager.UserDataObserver names = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            new Handler(Looper.getMainLooper()).post(conAdapter::notifyDataSetChanged);
        }

        @Override
        public void onGroupUpdate(Group group) {
            new Handler(Looper.getMainLooper()).post(conAdapter::notifyDataSetChanged);
        }
    };

    protected ConListHeaderAdapter createHeaderAdapter() {
        return new ConListHeaderAdapter(R.layout.item_conlist_header_v9);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView header = new RecyclerView(getContext());
        header.setLayoutManager(new LinearLayoutManager(getContext()));
        header.setAdapter(createHeaderAdapter());
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(conAdapter);
        // With no conversation yet the list says so.
        TextView empty = new TextView(getContext());
        empty.setText(R.string.no_conversation);
        empty.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        empty.setPadding(pad, pad, pad, pad);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        conAdapter.setEmptyView(empty);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        conAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RongIM.getConversationListBehaviorListener() != null) {
                    RongIM.getConversationListBehaviorListener().onConversationClick(getContext(), view,
                            new BaseUiConversation(conAdapter.getItem(position)));
                }
            }
        });
        RongUserInfoManager.getInstance().addUserDataObserver(names);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongUserInfoManager.getInstance().removeUserDataObserver(names);
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                conAdapter.replaceData(conversations == null ? new ArrayList<Conversation>() : conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, RongCloudManager.conversationTypes);
    }
}
