/*
 * Hosts one chat screen. initData reads the target id and conversation type from the launching
 * Intent, builds the header, then attaches a ChatFragment that shows the messages. The header
 * branches on type: group chats get a rank banner and a button into the family details, one-to-one
 * chats get a button whose action depends on the target id, and both show the current user's short
 * id. Other code can push title, remark and intimacy text into the header through the public
 * setters, and RxBus events can show an award or close a group chat. On leaving, the entry
 * activity is reopened when it is no longer in the stack.
 */
package com.meldatra.tmyl.view.activity.message;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyRankType;
import com.meldatra.tmyl.bean.emums.GroupRank;
import com.meldatra.tmyl.bean.rxbus.FamilyCloseEvent;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.EmptyViewContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.AccostExtraAwardMessage;
import com.meldatra.tmyl.presenter.RecordPresenter;
import com.meldatra.tmyl.remote.EventTracker;
import com.meldatra.tmyl.view.activity.family.FamilyDetailActivity;
import com.meldatra.tmyl.view.activity.family.FamilyRankingActivity;
import com.meldatra.tmyl.view.activity.family.OfferUpAndIntimacyActivity;
import com.meldatra.tmyl.view.fragment.message.ChatFragment;
import com.meldatra.tmyl.view.widget.chat.RedpkgAwardView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ConversationActivity extends BaseActivity implements EmptyViewContract {

    /**
     * Parsed in initData from the Intent; GROUP switches both the header and the right-image
     * action to their family variants.
     */
    private Conversation.ConversationType conversationType;
    /**
     * Either the fragment restored by the fragment manager or a new one, set in
     * showMessageFragment.
     */
    private ChatFragment chatFragment;
    /**
     * Id of the user or group on the other side, from the "targetId" extra; it is the key for
     * remarks and award matching, and it is passed to every screen and dialog opened from the
     * header.
     */
    private String targetId;

    @BindView(R.id.conversation_ranking)
    Banner conversationRanking;
    @BindView(R.id.conversation_user_self_id)
    TextView conversationUserSelfId;
    @BindView(R.id.conversation_actionbar)
    RelativeLayout conversationActionbar;
    @BindView(R.id.conversation_intimacy_ll)
    LinearLayout conversationIntimacyLl;
    @BindView(R.id.conversation_redpkgaward)
    RedpkgAwardView conversationRedpkgaward;

    @BindView(R.id.conversation_rl)
    RoundKornerRelativeLayout conversation_Rl;
    @BindView(R.id.conversation_back)
    ImageView conversationBack;
    @BindView(R.id.conversation_title)
    TextView conversationTitle;
    @BindView(R.id.conversation_info)
    TextView conversationInfo;
    @BindView(R.id.conversation_intimacy)
    TextView conversationIntimacy;
    @BindView(R.id.conversation_rightimg)
    ImageView conversationRightimg;

    /**
     * All three clickable header views share this handler and are told apart by view id; the
     * binding class attaches them through debounced listeners.
     */
    @OnClick({R.id.conversation_back, R.id.conversation_rightimg, R.id.conversation_intimacy_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.conversation_back:
                goBack();
                break;
            case R.id.conversation_rightimg:
                onRightImgClicked(view);
                break;
            case R.id.conversation_intimacy_ll:
                ToastHelper.dialog().showIntimacyDialog(getSupportFragmentManager(),targetId);
                break;
        }
    }

    private void onRightImgClicked(View view) {
        // Group chats open family details; for one-to-one chats the action matches the icon that
        // initHeader chose for the same target id.
        if(conversationType== Conversation.ConversationType.GROUP){
            FamilyDetailActivity.start(this, targetId, null);
        }else{
            // Targets "20000" and "40000" open the assistant dialog with their own id, and any
            // other target gets the remark editor.
            switch (targetId){
                case "20000":
                    ToastHelper.dialog().showLinkAssistantDialog(getSupportFragmentManager(),"20000");
                    break;
                case "40000":
                    ToastHelper.dialog().showLinkAssistantDialog(getSupportFragmentManager(),"40000");
                    break;
                default:
                    showRemarkDialog();
                    break;
            }
        }
    }

    /**
     * inputRange(1,8) limits the remark to 1 to 8 characters, and the false argument to input
     * refuses an empty remark.
     */
    private void showRemarkDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.remark)
                .inputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PERSON_NAME|InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1,8)
                .positiveText(R.string.submit)
                .input(getString(R.string.hint_input_remark),"",false,(dialog, input) -> onRemarkSubmitted(dialog,input))
                .show();
    }

    /**
     * Stores the remark under targetId and shows it in the info line at once, so the header
     * reflects it without a reload.
     */
    private void onRemarkSubmitted(MaterialDialog dialog, CharSequence input) {
        String remark = input.toString();
        ConfigManager.getInstance().getRemarkStore().setRemark(targetId,remark);
        setInfoText(remark);
    }

    @Override
    protected void registerEvents() {
        // Both subscriptions are registered against this activity; award messages are filtered by
        // target id, and family-close events only by conversation type.
        RxBus.subscribe(this, AccostExtraAwardMessage.class,accostExtraAwardMessage -> onAccostAwardReceived(accostExtraAwardMessage) );
        RxBus.subscribe(this, FamilyCloseEvent.class,familyCloseEvent -> onFamilyCloseReceived(familyCloseEvent));
    }

    /**
     * 搭讪红包消息接收
     */
    private void onAccostAwardReceived(AccostExtraAwardMessage accostExtraAwardMessage) throws Exception {
        // Awards for other conversations also arrive here and are dropped; TextUtils.equals also
        // treats two nulls as equal.
        if(TextUtils.equals(this.targetId,accostExtraAwardMessage.getTargetId())){
            conversationRedpkgaward.showAward(accostExtraAwardMessage);
        }
    }

    /**
     * 响应家族关闭事件
     */
    private void onFamilyCloseReceived(FamilyCloseEvent familyCloseEvent) throws Exception {
        // One-to-one chats stay open; the event's fields are not read, so any family-close event
        // finishes any open group chat.
        if(conversationType!=null&&conversationType== Conversation.ConversationType.GROUP ) {
            finish();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, which is public and can be overridden to supply another
        // presenter.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initData(Bundle bundle) {
        targetId = getIntent().getStringExtra("targetId");
        // The extra is upper-cased with Locale.US before valueOf, so "group" and "Group" both give
        // GROUP whatever the device language; a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(getIntent().getStringExtra("ConversationType").toUpperCase(Locale.US));
        // initHeader and the fragment both depend on targetId and conversationType, so these are
        // read first.
        initHeader();
        showMessageFragment();
        EventTracker.getInstance().trackConversation();
        RongCloudManager.getInstance().refreshCurrentUserInfo();
    }

    private void showMessageFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The lookup uses the same class-name tag that the add below uses, so after a recreation
        // the restored fragment is shown and no second one is stacked.
        Fragment fragment = supportFragmentManager.findFragmentByTag(ChatFragment.class.getCanonicalName());
        if (fragment != null) {
            chatFragment = (ChatFragment) fragment;
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.show(chatFragment);
            // commitAllowingStateLoss lets the transaction run even after state was saved, at the
            // cost of losing it if the activity is later restored.
            transaction.commitAllowingStateLoss();
        } else {
            chatFragment = new ChatFragment();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.conversation, chatFragment, ChatFragment.class.getCanonicalName());
            transaction.commitAllowingStateLoss();
        }
    }

    public RecordPresenter newPresenter() {
        return new RecordPresenter();
    }

    private void initHeader() {
        if(conversationType== Conversation.ConversationType.GROUP){
            // Group names come from RongCloud's cached group info; while none is cached, the raw
            // target id serves as the title.
            Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(targetId);
            conversationTitle.setText(groupInfo != null ? groupInfo.getName() : targetId);
            conversationRightimg.setImageResource(R.drawable.ic_more_black);
            conversationRightimg.setVisibility(View.VISIBLE);
            conversationRanking.setVisibility(View.VISIBLE);
            // The order of this list matters, because onRankItemClicked maps a tapped position
            // back through it.
            List<GroupRank> ranks= Arrays.asList(GroupRank.FAMILY,GroupRank.OFFER_UP,GroupRank.INTIMACY);
            BannerImageAdapter<GroupRank> adapter=new BannerImageAdapter<GroupRank>(ranks) {
                @Override
                public void onBindView(BannerImageHolder holder, GroupRank data, int position, int size) {
                    // CENTER_INSIDE scales each rank image down to fit, without cropping.
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    holder.imageView.setImageResource(data.getResId());
                }
            };
            // The cast picks the typed OnBannerListener so the lambda receives each GroupRank
            // item.
            adapter.setOnBannerListener((OnBannerListener<GroupRank>) (data, position) -> onRankItemClicked(ranks,data,position));
            conversationRanking.setAdapter(adapter).addBannerLifecycleObserver(this);
        }else{
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
            conversationTitle.setText(userInfo != null ? userInfo.getName() : targetId);
            conversationRanking.setVisibility(View.GONE);
            // "20000" and "40000" get the settings icon that opens the assistant dialog; "10000",
            // "30000" and "20001" hide the button but keep its space; any other id gets the head
            // icon that opens the remark editor.
            switch (targetId){
                case "20000":
                    conversationRightimg.setVisibility(View.VISIBLE);
                    conversationRightimg.setImageResource(R.drawable.setting_btn_blue);
                    break;
                case "40000":
                    conversationRightimg.setVisibility(View.VISIBLE);
                    conversationRightimg.setImageResource(R.drawable.setting_btn_blue);
                    break;
                case "10000":
                    conversationRightimg.setVisibility(View.INVISIBLE);
                    break;
                case "30000":
                    conversationRightimg.setVisibility(View.INVISIBLE);
                    break;
                case "20001":
                    conversationRightimg.setVisibility(View.INVISIBLE);
                    break;
                default:
                    conversationRightimg.setVisibility(View.VISIBLE);
                    conversationRightimg.setImageResource(R.drawable.ic_head_white);
                    break;
            }

        }
        //自己的shortId
        String selfUserId = UserManager.getInstance().getUser().getShortId();
        // An empty short id leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(selfUserId)) {
            conversationUserSelfId.setText(selfUserId);
        }
    }

    private void onRankItemClicked(List<GroupRank> ranks, GroupRank data, int position) {
        // The item is taken from ranks by position rather than from data; for example, position 1
        // gives OFFER_UP and opens the offer-up list for this group.
        GroupRank rank = ranks.get(position);
        switch(rank){
            case FAMILY:

                // The family ranking opens on the daily board.
                FamilyRankingActivity.start(this, targetId, FamilyRankType.RANK_DAY);
                break;
            case OFFER_UP:
                OfferUpAndIntimacyActivity.start(this,targetId,GroupRank.OFFER_UP);
                break;
            case INTIMACY:
                OfferUpAndIntimacyActivity.start(this,targetId,GroupRank.INTIMACY);
                break;
        }
    }

    public void updateTitle(final String title) {
        // Posting to the main handler makes this callable from any thread; the title is applied on
        // a later turn of the main loop.
        HandlerUtils.getMainHandler().post(() -> {
            setTitleText(title);
        });
    }

    /**
     * 更新标题
     */
    public void setTitleText(String title) {
        // Empty titles are ignored so the previous title stays, and the view check covers calls
        // that arrive after the bindings were cleared.
        if (!TextUtils.isEmpty(title)) {
            if (conversationTitle != null) {
                conversationTitle.setText(title);
            }
        }
    }

    public void setInfoText(String s) {
        if (conversationInfo == null) {
            return;
        }
        // An empty remark hides the info line rather than showing a blank one.
        if (!TextUtils.isEmpty(s)) {
            conversationInfo.setVisibility(View.VISIBLE);
            conversationInfo.setText(s);
        } else{
            conversationInfo.setVisibility(View.GONE);
        }
    }

    public void setIntimacyText(String s) {
        if (conversationIntimacyLl == null) {
            return;
        }
        // Visibility is toggled on the clickable container, while the text goes into
        // conversationIntimacy.
        if (!TextUtils.isEmpty(s)) {
            conversationIntimacyLl.setVisibility(View.VISIBLE);
            conversationIntimacy.setText(s);
        } else{
            conversationIntimacyLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void goBack() {
        super.goBack();
        // 返回时，若该页面不在栈中则打开它
        if (!ActivityStack.getInstance().hasActivity(HybridRouter.getEntryActivity())) {
            openActivity(HybridRouter.getEntryActivity());
        }
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        // The typing-status listener is set statically on RongIMClient, so it is cleared here, and
        // any playing voice audio is stopped so it does not outlive the screen.
        RongIMClient.setTypingStatusListener(null);
        AudioPlayManager.getInstance().stopPlay();
    }
}
