/*
 * Hosts the conversation list for the messages tab and adapts the header row to the user's role.
 * onViewCreated places a fresh conversation list fragment in messagerc_content and, for ANCHOR
 * users, posts one delayed refresh through CallManager. Tapping the clear-messages button closes
 * any open dialogs and shows a count-down confirmation. On confirm, the conversations of
 * CallManager's types are fetched from the IM client and passed to ConversationListCallback
 * together with the current user's ID. Tapping the customer-service entry opens customer service
 * through FeedbackRouter.
 */
package com.meldatra.tmyl.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.EventBus;
import com.comm.lib.core.ThemeHelper;
import com.comm.lib.util.HandlerUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.manager.ConversationListCallback;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.rxbus.AnchorReplaceEvent;
import com.meldatra.tmyl.manager.FeedbackRouter;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view.widget.dialog.CountDownDialog;
import com.comm.lib.view.base.BaseFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class MessageRCFragment extends BaseFragment {

    @BindView(R.id.messagerc_title)
    TextView messagercTitle;
    @BindView(R.id.messagerc_customphone)
    TextView messagercCustomphone;
    @BindView(R.id.messagerc_clear_unreceived_msg)
    ImageView messagercClearUnreceivedMsg;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_messagerc;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Under the v2 theme the title is shown with v2_colorPrimary; otherwise it is hidden, so
        // its colorPrimary background is never seen.
        messagercTitle.setVisibility(ThemeHelper.isV2Theme() ? View.VISIBLE : View.GONE);
        messagercTitle.setBackgroundColor(getResources().getColor(ThemeHelper.isV2Theme() ? R.color.v2_colorPrimary : R.color.colorPrimary));
        // Only NORMAL users get the customer-service row; every other role, ANCHOR included, gets
        // the clear-messages button instead.
        if (AppContext.SessionHolder.getSession().userInfo.getRole() == Role.NORMAL) {
            messagercCustomphone.setVisibility(View.VISIBLE);
            messagercClearUnreceivedMsg.setVisibility(View.GONE);
        } else {
            messagercCustomphone.setVisibility(View.GONE);
            messagercClearUnreceivedMsg.setVisibility(View.VISIBLE);
        }
        // Each call replaces the list fragment in messagerc_content; it is called here and again
        // on every AnchorReplaceEvent.
        showConversationList();
        //主播端7分钟后刷新一次会话列表
        if (AppContext.SessionHolder.getSession().userInfo.getRole() == Role.ANCHOR) {
            // 7 * 60 * 1000 = 420000 ms, seven minutes; the task runs once per view creation and
            // calls only the static refresh, not this fragment's views.
            HandlerUtils.getHandler().postDelayed(() -> refreshConversationList(), 7 * 60 * 1000);
        }
    }

    public View getHeaderView() {
        return messagercTitle;
    }

    /** The row under the title: the customer-service entry or the clear-messages button. */
    public View getSubHeaderView() {
        // The answer depends on the visibility set in onViewCreated, so it is only meaningful
        // after that has run.
        return messagercCustomphone.getVisibility() == View.VISIBLE ? messagercCustomphone : messagercClearUnreceivedMsg;
    }

    private static void refreshConversationList() {
        CallManager.getInstance().refreshConversations();
    }

    @Override
    public final void registerRxBus() {
        // Replaces the conversation list whenever an anchor is replaced.
        EventBus.subscribe(this, AnchorReplaceEvent.class, event -> MessageRCFragment.this.onAnchorReplaced(event));
    }

    /**
     * The event's contents are not read; any replacement rebuilds the whole list fragment.
     */
    private void onAnchorReplaced(AnchorReplaceEvent event) throws Exception {
        showConversationList();
    }

    private void showConversationList() {
        // Uses the child fragment manager, so the list fragment belongs to this fragment and its
        // view.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.messagerc_content, createConversationListFragment());
        // Allowing state loss lets this run from an event after the activity state is saved; the
        // replace can then be lost.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Being protected, it can be overridden by a subclass to supply a different list fragment.
     * Each call builds a new fragment with its own URI.
     */
    protected Fragment createConversationListFragment() {
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话非聚合显示
                .build();
        conversationListFragment.setUri(uri);
        return conversationListFragment;
    }


    @OnClick({R.id.messagerc_customphone, R.id.messagerc_clear_unreceived_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.messagerc_customphone:
                FeedbackRouter.FeedbackRouterHolder.getInstance().openCustomerService(getActivity());
                break;
            case R.id.messagerc_clear_unreceived_msg:
                // Closing open dialogs first keeps the count-down dialog from stacking on top of
                // another.
                DialogHelper.hideAllDialogs();
                FragmentActivity activity = getActivity();
                getString(R.string.notice);
                // 3L and true are passed through to showCountDown, which gives them their meaning.
                // The cancel callback does nothing.
                AlertDialogs.showCountDown(activity, getString(R.string.hint3_del_msg_record), 3L, true, new CountDownDialog.CountDownClickListener() {
                    @Override
                    public void onCancelClick(View v) {
                    }

                    @Override
                    public void onConfirmClick(View v) {
                        CallManager callManager = CallManager.getInstance();
                        String userId = AppContext.SessionHolder.getSession().userInfo.getId();
                        // What happens to the fetched conversations is decided by
                        // ConversationListCallback; this fragment only starts the request.
                        RongIMClient.getInstance().getConversationList(new ConversationListCallback(callManager, userId), callManager.conversationTypes);
                    }
                });
                break;
        }
    }
}
