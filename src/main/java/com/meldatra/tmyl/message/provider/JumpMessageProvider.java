/*
 * Displays system-style jump messages: HTML text, optionally followed by a list of tappable
 * entries. Each bind builds a fresh non-scrolling list and adapter over the message's items. A tap
 * on an entry's text goes through onSublistChildClick to dispatchJumpItem. dispatchJumpItem
 * switches on the entry's tag to open an app screen, a conversation, or a hybrid page. Taps on the
 * message body itself are not handled.
 */
package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.JumpItem;
import com.meldatra.tmyl.message.content.JumpMsg;
import com.meldatra.tmyl.view.activity.family.FamilyDetailActivity;
import com.meldatra.tmyl.view.activity.family.FamilyPlazaActivity;
import com.meldatra.tmyl.view.activity.mine.BindPhoneActivity;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.mine.TaskCenterV2Activity;
import com.meldatra.tmyl.view.activity.mine.VideoCoverActivity;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.ChatSource;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class JumpMessageProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder hoverHolder,
                                                MessageContent messageContent, UiMessage message,
                                                int position, List data,
                                                IViewProviderListener listener) {
        // The cast relies on isMessageViewType accepting only non-destruct JumpMsg.
        bindJumpContent(viewHolder, hoverHolder, (JumpMsg) messageContent, message, position, data, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return buildSummary(context, (JumpMsg) content);
    }

    @Override
    protected boolean onItemClick(ViewHolder helper, MessageContent data, UiMessage message,
                                  int position, List mainList,
                                  IViewProviderListener listener) {
        return onJumpClick(helper, (JumpMsg) data, message, position, mainList, listener);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated once per holder; the text and sublist are refilled on every
        // bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jump_msg, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindJumpContent(ViewHolder viewHolder, ViewHolder hoverHolder, JumpMsg jumpMsg,
                                   UiMessage message, int position, List<UiMessage> data,
                                   IViewProviderListener<UiMessage> listener) {
        TextView textView = viewHolder.getView(R.id.item_jumpmsg_text);
        RecyclerView sublist = viewHolder.getView(R.id.item_jumpmsg_list);

        // Only non-null HTML is parsed, so markup such as "<b>Hi</b>" shows as bold "Hi".
        if (jumpMsg.getHtml() != null) {
            textView.setText(Html.fromHtml(jumpMsg.getHtml()));
        }

        // A null or empty item list hides the sublist with GONE, so it takes no space in the row.
        if (jumpMsg.getItems() != null && jumpMsg.getItems().size() > 0) {
            sublist.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off, so the nested list shows all of its rows and
            // leaves scroll gestures to the outer chat list.
            sublist.setLayoutManager(new LinearLayoutManager(viewHolder.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A new adapter is created on every bind over the message's own item list. Rows
            // therefore always match the message currently shown.
            BaseQuickAdapter<JumpItem, BaseViewHolder> listAdapter = new BaseQuickAdapter<JumpItem, BaseViewHolder>(R.layout.item_jump_msg_sublist, jumpMsg.getItems()) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, JumpItem jumpItem) {
                    bindSublistItem(baseViewHolder, jumpItem);
                }

                protected void bindSublistItem(BaseViewHolder baseViewHolder, JumpItem jumpItem) {
                    // Appending "" turns the title into a String for setText.
                    baseViewHolder.setText(R.id.item_jumpmsg_list_text, jumpItem.getTitle() + "");
                }
            };
            // Only taps on this text view reach the child click listener; taps elsewhere in a row
            // start nothing.
            listAdapter.addChildClickViewIds(R.id.item_jumpmsg_list_text);
            listAdapter.setOnItemChildClickListener(this::onSublistChildClick);
            sublist.setAdapter(listAdapter);
        } else {
            sublist.setVisibility(View.GONE);
        }
    }

    /**
     * The position indexes the adapter's data, which is the message's item list. getItem returns
     * an untyped item, so the cast is needed.
     */
    private void onSublistChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        JumpItem child = (JumpItem) baseQuickAdapter.getItem(i);
        dispatchJumpItem(view.getContext(), child);
    }

    protected boolean onJumpClick(ViewHolder holder, JumpMsg data,
                                  UiMessage message, int position, List<UiMessage> allList,
                                  IViewProviderListener<UiMessage> listener) {
        // Returns false, so body taps are not reported as handled; only the sublist entries react.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        if (content instanceof JumpMsg && !content.isDestruct()) {
            return true;
        }
        return false;
    }

    public Spannable buildSummary(Context context, JumpMsg jumpMsg) {
        // The placeholder is used when the HTML is null or empty. Otherwise the HTML is parsed, so
        // tags do not appear as literal text in the preview.
        String text = "暂无消息内容";
        if (!TextUtils.isEmpty(jumpMsg.getHtml())) {
            text = jumpMsg.getHtml();
        }
        return new SpannableString(Html.fromHtml(text));
    }


    /**
     * A null tag only shows an unsupported toast. A non-null tag that matches none of the cases
     * falls through the switch and does nothing.
     */
    private void dispatchJumpItem(Context context, JumpItem item) {
        if (item.getTag() == null) {
            ToastHelper.getInstance().showToastRes(context, R.string.unsupport_current);
            return;
        }

        switch (item.getTag()) {
            // VIEW_SPACE and RECORD_VOICE_SIGNATURE both open MyInfoActivity.
            case VIEW_SPACE: {
                MyInfoActivity.start(context);
                break;
            }
            case UPLOAD_VIDEO_COVER: {
                VideoCoverActivity.start(context);
                break;
            }
            // getObjId is read differently per tag: a private conversation target here, a family
            // id for the family cases, and the moment passed to MomentDetailActivity for
            // VIEW_MOMENT.
            case PRIVATE_CHAT: {
                RongCloudManager.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, item.getObjId(), ChatSource.OTHER);
                break;
            }
            case BIND_MOBILE: {
                BindPhoneActivity.launch(context);
                break;
            }
            case FACE_VERIFY: {
                RealnameAuthActivity.start(context, RealPersonCheckScene.TASK_CENTER, false);
                break;
            }
            case AVATAR_VERIFY: {
                HeadAuth1Activity.startHeadAuth(context);
                break;
            }
            case RECORD_VOICE_SIGNATURE: {
                MyInfoActivity.start(context);
                break;
            }
            case OPEN_ROOM: {
                HybridRouter.openRoomChat(context);
                break;
            }
            case DAILY_TASK: {
                TaskCenterV2Activity.start(context);
                break;
            }
            case BUY_COIN: {
                // The coin purchase page is opened with PayEntry.SEND_MSG, whatever the item
                // carries.
                HybridRouter.openBuyCoinPage(context, PayEntry.SEND_MSG);
                break;
            }
            case INVITE_FRIEND: {
                // A relative H5 path with a null first argument; no value from the item is used.
                HybridRouter.openWebPage(context, null, "h5/#/pages/other/invite/invite", true, false);
                break;
            }
            case MY_WALLET: {
                // The item's income group is passed to the wallet page.
                HybridRouter.openWallet(context, item.getIncomeGroup());
                break;
            }
            case FAMILY_INDEX: {
                // Unlike the family invitation provider, no inviter id is passed; the second
                // argument is null.
                FamilyDetailActivity.start(context, item.getObjId(), null);
                break;
            }
            case FAMILY_CHAT: {
                // The object id is used as a GROUP conversation target.
                RongCloudManager.getInstance().startConversation(context, Conversation.ConversationType.GROUP, item.getObjId(), ChatSource.OTHER);
                break;
            }
            case FAMILY_SQUARE:{
                FamilyPlazaActivity.start(context);
                break;
            }
            case VIEW_MOMENT:{
                MomentDetailActivity.start(context,item.getObjId(), -1);
                break;
            }
        }
    }
}
