// Stand-in for the RongCloud IM kit's conversation screen. It inflates the app's
// "rc_fragment_conversation" layout (looked up by name, as the app overrides the kit's layout;
// a plain list and input are built when there is none), lists the conversation's messages (after
// its header view, the first row, which scrolls away with them) from the IM client's store through the registered message providers (the kit's own kinds that no
// provider takes: a picture as its image, through the app's kit image engine, others as their
// text), clears the unread count and sends what the input panel sends; a chat room's messages,
// which the client doesn't store, are kept while the screen shows. A received message has its
// sender's portrait on the left, a sent one on the right, where its provider shows one (the kit's
// own kinds always): the sender's profile (the kit's cache, which the app's provider fills) through
// the kit image engine, grey until it loads; a tap on it, or a long press, goes to the app's
// conversation click listener with the conversation, the sender and the message's extra.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.KitImageEngine;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment implements View.OnClickListener {
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType;
    protected Bundle mBundle;
    protected MessageViewModel mMessageViewModel;
    protected RongExtension mRongExtension;
    protected RecyclerView mList;
    private LinearLayout notificationContainer;
    /** The conversation's header view (getHeaderView), the message list's first row; null for none. */
    private View headerRow;
    private final Runnable storeObserver = this::reloadMessages;
    private final IMCenter.MessageRefreshListener refreshListener = message -> {
        if (isLiveChatRoomMessage(message)) mMessageViewModel.onInsertMessage(new InsertEvent(message));
        else reloadMessages();
    };

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getConversationType() == mConversationType && TextUtils.equals(message.getTargetId(), mTargetId)) {
                if (isLiveChatRoomMessage(message)) mMessageViewModel.onInsertMessage(new InsertEvent(message));
                onNewOnlineMessage(message);
                RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
            }
            return false;
        }
    };

    /** A sender's profile that arrives redraws the list with their portrait. */
    private final RongUserInfoManager.UserDataObserver profileObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            if (mList != null && mList.getAdapter() != null) {
                mList.post(mList.getAdapter()::notifyDataSetChanged);
            }
        }

        @Override
        public void onGroupUpdate(Group group) {
        }
    };

    protected int resourceId(String name, String type) {
        Context context = requireContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        resolveTarget();
        int layout = resourceId("rc_fragment_conversation", "layout");
        View root;
        if (layout != 0) {
            root = inflater.inflate(layout, container, false);
        } else {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.addView(new RongExtension(getContext()), new LinearLayout.LayoutParams(-1, -2));
            root = box;
        }
        int listId = resourceId("rc_message_list", "id");
        mList = listId == 0 ? null : root.findViewById(listId);
        if (mList == null && root instanceof LinearLayout) {
            mList = new RecyclerView(requireContext());
            ((LinearLayout) root).addView(mList, 0, new LinearLayout.LayoutParams(-1, 0, 1f));
        }
        mRongExtension = findExtension(root);
        return root;
    }

    private static RongExtension findExtension(View view) {
        if (view instanceof RongExtension) {
            return (RongExtension) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RongExtension found = findExtension(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Takes the conversation from the arguments or the launching intent. */
    protected void resolveTarget() {
        Bundle args = getArguments();
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        if (mTargetId == null) {
            mTargetId = args != null && args.containsKey("targetId") ? args.getString("targetId")
                    : intent == null ? null : intent.getStringExtra("targetId");
        }
        if (mConversationType == null) {
            String type = args != null && args.containsKey("ConversationType") ? args.getString("ConversationType")
                    : intent == null ? null : intent.getStringExtra("ConversationType");
            if (type != null) {
                mConversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
            }
        }
        if (mBundle == null && intent != null) {
            mBundle = intent.getExtras();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mConversationType == null || mTargetId == null) {
            return;
        }
        if (mRongExtension != null) {
            mRongExtension.bindToConversation(this, mConversationType, mTargetId);
        }
        headerRow = getHeaderView();
        if (mList != null) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setStackFromEnd(true);
            mList.setLayoutManager(manager);
            MessageAdapter adapter = new MessageAdapter();
            mList.setAdapter(adapter);
            mMessageViewModel = new MessageViewModel(mConversationType, mTargetId, adapter::notifyDataSetChanged, this::scrollToEnd);
        } else {
            mMessageViewModel = new MessageViewModel(mConversationType, mTargetId, () -> { }, () -> { });
        }
        RongIM.addOnReceiveMessageListener(receiveListener);
        RongIMClient.addStoreObserver(storeObserver);
        IMCenter.getInstance().addMessageRefreshListener(refreshListener);
        RongUserInfoManager.getInstance().addUserDataObserver(profileObserver);
        reloadMessages();
        RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
    }

    /** Chat room messages aren't stored: the screen keeps those sent or received while it shows. */
    private boolean isLiveChatRoomMessage(Message message) {
        return message != null && mMessageViewModel != null && mConversationType == Conversation.ConversationType.CHATROOM
                && message.getConversationType() == mConversationType && TextUtils.equals(message.getTargetId(), mTargetId);
    }

    private void reloadMessages() {
        if (mMessageViewModel != null) {
            mMessageViewModel.reload();
        }
    }

    private void scrollToEnd() {
        if (mList != null && mList.getAdapter() != null && mList.getAdapter().getItemCount() > 0) {
            mList.scrollToPosition(mList.getAdapter().getItemCount() - 1);
        }
    }

    /** A view shown as the message list's first row, scrolling away with the messages; null for none. */
    protected View getHeaderView() {
        return null;
    }

    public void showNotificationView(View view) {
        if (notificationContainer == null) {
            if (!(getView() instanceof ViewGroup)) {
                // Asked from onCreateView (the app's pinned message view): shown once the view is there.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    if (getView() != null) showNotificationView(view);
                });
                return;
            }
            notificationContainer = new LinearLayout(getContext());
            notificationContainer.setOrientation(LinearLayout.VERTICAL);
            ((ViewGroup) getView()).addView(notificationContainer, 0);
        }
        if (view.getParent() == null) {
            notificationContainer.addView(view);
        }
    }

    /** Runs for each message of this conversation received while it is open. */
    protected void onNewOnlineMessage(Message message) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        RongIM.removeOnReceiveMessageListener(receiveListener);
        RongIMClient.removeStoreObserver(storeObserver);
        IMCenter.getInstance().removeMessageRefreshListener(refreshListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(profileObserver);
        super.onDestroyView();
    }

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        /** The kit's own rows, for messages no provider takes. */
        private static final int TEXT = -1;
        private static final int IMAGE = -2;
        private static final int HEADER = -3;

        private final IViewProviderListener<UiMessage> listener = new IViewProviderListener<UiMessage>() {
            @Override
            public void onViewClick(int clickType, UiMessage data) {
            }

            @Override
            public boolean onViewLongClick(int clickType, UiMessage data) {
                return false;
            }
        };

        private List<UiMessage> items() {
            return mMessageViewModel.getUiMessages();
        }

        /** The rows before the messages: the header's. */
        private int headerRows() {
            return headerRow == null ? 0 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerRows()) {
                return HEADER;
            }
            position -= headerRows();
            List<BaseMessageItemProvider> providers = RongIM.getMessageProviders();
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).isItemViewType(items().get(position))) {
                    return i;
                }
            }
            return items().get(position).getContent() instanceof ImageMessage ? IMAGE : TEXT;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == HEADER) {
                headerRow.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return new ViewHolder(parent.getContext(), headerRow);
            }
            return new Row(parent, content(parent, viewType));
        }

        private ViewHolder content(ViewGroup parent, int viewType) {
            if (viewType == IMAGE) {
                // A picture shows as a thumbnail of fixed size, grey until it is loaded.
                ImageView image = new ImageView(parent.getContext());
                int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(0xFFDDDDDD);
                return new ViewHolder(parent.getContext(), image);
            }
            if (viewType == TEXT) {
                return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
            }
            return RongIM.getMessageProviders().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder row, int position) {
            int type = getItemViewType(position);
            if (type == HEADER) {
                return;
            }
            position -= headerRows();
            UiMessage item = items().get(position);
            ViewHolder holder = ((Row) row).content;
            MessageItemProviderConfig config = type < 0 ? null : RongIM.getMessageProviders().get(type).getConfig();
            ((Row) row).bind(item, config == null || config.showPortrait, config != null && config.centerInHorizontal);
            if (type == IMAGE) {
                showImage((ImageView) holder.itemView, (ImageMessage) item.getContent());
            } else if (type == TEXT) {
                ((TextView) holder.itemView).setText(String.valueOf(item.getContent()));
            } else {
                RongIM.getMessageProviders().get(type).bindViewHolder(holder, item, position, items(), listener);
            }
        }

        /** The thumbnail, else the picture's remote or local address. */
        private void showImage(ImageView view, ImageMessage image) {
            Uri uri = image.getThumUri() != null ? image.getThumUri()
                    : image.getRemoteUri() != null ? image.getRemoteUri() : image.getLocalUri();
            if (uri == null) {
                return;
            }
            KitImageEngine engine = RongConfigCenter.featureConfig().getKitImageEngine();
            if (engine != null) {
                engine.loadImage(view.getContext(), uri.toString(), view);
            } else {
                view.setImageURI(uri);
            }
        }

        @Override
        public int getItemCount() {
            return mMessageViewModel == null ? 0 : headerRows() + items().size();
        }
    }

    /** A message's row: its view between the sender's portraits, the received one's left, the sent one's right. */
    private class Row extends ViewHolder {
        final ViewHolder content;
        private final ImageView left;
        private final ImageView right;
        private UiMessage item;

        Row(ViewGroup parent, ViewHolder content) {
            super(parent.getContext(), new LinearLayout(parent.getContext()));
            this.content = content;
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            left = portrait(row);
            FrameLayout box = new FrameLayout(parent.getContext());
            row.addView(box, new LinearLayout.LayoutParams(0, -2, 1f));
            ViewGroup.LayoutParams own = content.itemView.getLayoutParams();
            box.addView(content.itemView, own instanceof ViewGroup.MarginLayoutParams ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) own)
                    : own != null ? new FrameLayout.LayoutParams(own) : new FrameLayout.LayoutParams(-2, -2));
            right = portrait(row);
            // A tap on the row beside the message's view is a tap on the message.
            row.setOnClickListener(v -> content.itemView.performClick());
        }

        private ImageView portrait(LinearLayout row) {
            ImageView view = new ImageView(row.getContext());
            int size = (int) (40 * row.getResources().getDisplayMetrics().density);
            int margin = size / 5;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(view, params);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundColor(0xFFDDDDDD);
            view.setOnClickListener(v -> {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                UserInfo sender = sender(item);
                if (listener != null && sender != null) {
                    listener.onUserPortraitClick(v.getContext(), mConversationType, sender, mTargetId, item.getContent().getExtra());
                }
            });
            // The kit takes a portrait's long press as its own, whatever the listener answers.
            view.setOnLongClickListener(v -> {
                ConversationClickListener listener = RongIM.getConversationClickListener();
                UserInfo sender = sender(item);
                if (listener != null && sender != null) {
                    listener.onUserPortraitLongClick(v.getContext(), mConversationType, sender, mTargetId, item.getContent().getExtra());
                }
                return true;
            });
            return view;
        }

        void bind(UiMessage item, boolean showPortrait, boolean centered) {
            this.item = item;
            boolean sent = item.getMessageDirection() == Message.MessageDirection.SEND;
            ImageView shown = sent ? right : left;
            left.setVisibility(showPortrait && !sent ? View.VISIBLE : View.GONE);
            right.setVisibility(showPortrait && sent ? View.VISIBLE : View.GONE);
            ((FrameLayout.LayoutParams) content.itemView.getLayoutParams()).gravity = centered ? Gravity.CENTER_HORIZONTAL
                    : sent ? Gravity.END : Gravity.START;
            if (!showPortrait) {
                return;
            }
            UserInfo sender = sender(item);
            shown.setContentDescription(sender == null ? null : sender.getName());
            shown.setImageDrawable(null);
            KitImageEngine engine = RongConfigCenter.featureConfig().getKitImageEngine();
            if (sender != null && sender.getPortraitUri() != null && engine != null) {
                engine.loadImage(shown.getContext(), sender.getPortraitUri().toString(), shown);
            }
        }
    }

    /** The sender as the kit's profile cache knows them (asking the app's provider), else as the message carries them. */
    private static UserInfo sender(UiMessage item) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(item.getSenderUserId());
        return info != null ? info : item.getContent().getUserInfo();
    }
}
