/*
 * Hosts the conversation list in a child fragment container, under a title and an optional
 * customer-phone link. initData styles the header from the theme and the session user, then
 * installs a fresh MessageListFragment built from a conversation-list URI. Each AnchorReplaceEvent
 * from the bus installs another fresh one. For anchor users it also schedules a single cache reset
 * 7 minutes after initData.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.core.ThemeHelper;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.rxbus.AnchorReplaceEvent;
import com.meldatra.tmyl.view.fragment.MessageListFragment;

import io.rong.imlib.model.Conversation;

public class V2MessageFragment extends BaseFragment {

    @BindView(R.id.messagerc_title) TextView messagercTitle;
    @BindView(R.id.messagerc_customphone) TextView messagercCustomphone;

    @Override public final int getLayoutId() {
        return R.layout.fragment_messagerc;
    }

    @Override public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The title shows only under the V2 theme, and its background colour follows the same
        // theme check.
        messagercTitle.setVisibility(ThemeHelper.isV2Theme() ? View.VISIBLE : View.GONE);
        messagercTitle.setBackgroundColor(getResources().getColor(ThemeHelper.isV2Theme() ? R.color.v2_colorPrimary : R.color.colorPrimary));
        // The phone link is hidden when the session user has no custom phone, so the click handler
        // only runs when there is a number to show.
        messagercCustomphone.setVisibility(TextUtils.isEmpty(AppContext.SessionHolder.getInstance().userInfo.getCustomPhone()) ? View.GONE : View.VISIBLE);

        // This replaces the list fragment in the container and is called again on every
        // AnchorReplaceEvent.
        showConversationList();

        if (AppContext.SessionHolder.getInstance().userInfo.getRole() == Role.ANCHOR) {
            // 420000 ms is 7 minutes. The post happens once per initData call and does not repeat,
            // and the callback touches only CallManager, not this fragment's views.
            HandlerUtils.getHandler().postDelayed(() -> resetMessageCache(), 420000);
        }
    }

    private static void resetMessageCache() {
        CallManager.getInstance().clearCache();
    }

    @Override public final void initEvents() {
        RxBus.register(this, AnchorReplaceEvent.class, event -> onAnchorReplaced(event));
    }

    /**
     * Rebuilds the list from scratch rather than refreshing the existing child fragment.
     */
    private void onAnchorReplaced(AnchorReplaceEvent event) throws Exception {
        showConversationList();
    }

    private void showConversationList() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.messagerc_content, createConversationListFragment());
        // commitAllowingStateLoss lets the swap go through even after the host state is saved,
        // which a bus event can trigger. The cost is that the change may not survive state
        // restoration.
        transaction.commitAllowingStateLoss();
    }

    private Fragment createConversationListFragment() {
        MessageListFragment fragment = new MessageListFragment();
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName)
            .buildUpon()
            .appendPath("conversationlist")
            .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
            .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
            .build();
        fragment.setUri(uri);
        return fragment;
    }

    @OnClick(R.id.messagerc_customphone) public void onViewClicked() {
        // Shows the custom phone number as a prompt with a single close button and no click
        // callback.
        DialogHelper.getConfirmDialog().showPrompt(
            getActivity(),
            getString(R.string.customphone),
            AppContext.SessionHolder.getInstance().userInfo.getCustomPhone(),
            getString(R.string.close),
            null
        );
    }
}
