/*
 * Renders a red-envelope message card with title, subtitle and description, plus an overlay view
 * that marks it as claimed. The claimed state lives in the message's local extra under
 * redpkg_has_get: binding reads it to show or hide the overlay, and the grab path writes it into
 * both the in-memory UiMessage and the stored extra. Tapping a family recruitment envelope sent by
 * the current user queries the envelope's record under a loading dialog and then shows the grab
 * result. Every other tap opens the shared red-envelope dialog, whose callback reveals the
 * overlay.
 */
package com.meldatra.tmyl.message.provider;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RedEnvelopeType;
import com.meldatra.tmyl.bean.response.GrabRedEnvelopesResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.message.content.RedEnvelopeMsg;
import com.meldatra.tmyl.remote.ChatApi;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedEnvelopeMessageProvider extends BaseMessageItemProvider {
    @Override
    protected void bindMessageContentViewHolder(ViewHolder content, ViewHolder parentHolder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        // The cast relies on isMessageViewType having routed only RedEnvelopeMsg content here.
        bindRedEnvelopeView(content, parentHolder, (RedEnvelopeMsg) messageContent, uiMessage, position, list, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        return buildSummary(context, (RedEnvelopeMsg) messageContent);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        return handleItemClick(holder, (RedEnvelopeMsg) messageContent, uiMessage, position, list, listener);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redpkg_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindRedEnvelopeView(ViewHolder content, ViewHolder parentHolder, RedEnvelopeMsg messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        final TextView title = content.getView(R.id.item_redpkg_title);
        final TextView subtitle = content.getView(R.id.item_redpkg_desc);
        final TextView type = content.getView(R.id.item_redpkg_type);
        final View click = content.getView(R.id.item_redpkg_click);

        // Appending an empty string shows a null title, subtitle or description as the text null.
        title.setText(messageContent.getTitle() + "");
        subtitle.setText(messageContent.getSubtitle() + "");
        type.setText(messageContent.getDesc() + "");

        final String extra = uiMessage.getExtra();

        // The "redpkg_has_get" flag in the extra controls the claimed-state overlay. Valid JSON
        // without the flag set to true hides the overlay.
        if (!TextUtils.isEmpty(extra)) {

            try {
                final JSONObject extraJson = new JSONObject(extra);

                if (extraJson.has("redpkg_has_get")
                        && extraJson.getBoolean("redpkg_has_get")) {
                    click.setVisibility(View.VISIBLE);
                } else {
                    click.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                // An extra that is not valid JSON is treated as unclaimed and hides the overlay.
                click.setVisibility(View.GONE);
            }
        } else {
            // Every branch sets the overlay's visibility, so a recycled holder never carries
            // another message's claimed state.
            click.setVisibility(View.GONE);
        }
    }

    /**
     * Always returns true, so the tap is consumed. The overlay is looked up from the tapped holder
     * so either path can reveal it without a rebind.
     */
    protected boolean handleItemClick(ViewHolder holder, RedEnvelopeMsg messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        final View click = holder.getView(R.id.item_redpkg_click);

        // Only a family recruitment envelope whose sender id equals the current user's id takes
        // the direct API path. Any other type, or any other sender, goes to the dialog.
        if (messageContent.getRedEnvelopeType() == RedEnvelopeType.FAMILY_RECRUITMENT && TextUtils.equals(messageContent.getSenderId(), UserManager.getInstance().getUser().getId())) {
            grabRedEnvelope(holder.getContext(), messageContent, uiMessage, click);
        } else {
            // The dialog is attached to the activity on top of ActivityStack rather than the
            // holder's context. The lambda it receives only reveals the overlay.
            ToastHelper.getRedEnvelopeHelper().showRedEnvelopeDialog(ActivityStack.getInstance().currentActivity(), messageContent, uiMessage, () -> showView(click));

        }
        return true;
    }

    /**
     * Static and holding only the overlay view, so the callback keeps no reference to the
     * provider.
     */
    private static void showView(View click) {

        click.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RedEnvelopeMsg && !messageContent.isDestruct();
    }

    public Spannable buildSummary(Context context, RedEnvelopeMsg messageContent) {
        // The title is appended after the red-envelope label; a null title shows as the text null
        // after the label.
        return new SpannableString(("[红包]" + messageContent.getTitle()));
    }

    /**
     * The loading dialog is created with the holder's context, shown when the request starts, and
     * dismissed on both success and failure.
     */
    private void grabRedEnvelope(Context context, RedEnvelopeMsg messageContent, UiMessage uiMessage, View click) {
        Dialog dialog = ToastHelper.getDialogHelper()
                .createLoadingDialog(context, context.getString(R.string.waitting));

        ChatApi.getInstance()
                .getRedEnvelopeHistory(messageContent.getRedEnvelopeId(), null, new ResponseObserver<GrabRedEnvelopesResponse>() {
                    @Override
                    public void onStart(Disposable disposable) {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(GrabRedEnvelopesResponse grabRedEnvelopesResponse) {

                        dialog.dismiss();
                        try {
                            JSONObject jsonObject;
                            // Any existing extra is parsed and extended rather than replaced, so
                            // its other keys survive. If it fails to parse, the flag is not
                            // written and the overlay is not shown.
                            if (!TextUtils.isEmpty(uiMessage.getExtra())) {

                                jsonObject = new JSONObject(uiMessage.getExtra());

                            } else {
                                jsonObject = new JSONObject();

                            }

                            jsonObject.put("redpkg_has_get", true);
                            uiMessage.setExtra(jsonObject.toString());
                            RongIMClient.getInstance()
                                    .setMessageExtra(uiMessage.getMessageId(), jsonObject.toString(), null);

                            click.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This runs after the try block, so the grab result appears even when
                        // writing the flag failed.
                        ToastHelper.getRedEnvelopeHelper().showGrabResult(ActivityStack.getInstance().currentActivity(), true, grabRedEnvelopesResponse);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        dialog.dismiss();
                        // On failure the extra and overlay are left unchanged, so a later tap
                        // takes the same path again.
                        ToastHelper.getToast().show(ToastHelper.getAppContext(), error.getErrorMessage());
                    }
                });
    }
}
