/*
 * Shows the signed-in anchor's own profile page: avatar, nickname, ID, level, balances, counts,
 * three charge switches with their prices, and many entries that open other screens. onViewCreated
 * fills the views at once from the session's cached user info. onResume requests fresh user info
 * through the presenter's model, with a UserInfoSubscriber that reports to the presenter. Toggling
 * a charge switch calls the matching switch endpoint through the same model. showUserInfo sets
 * switches with setCheckedNoEvent, so filling them never triggers onCheckedChanged and a new
 * request.
 */
package com.meldatra.tmyl.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.AppManager;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.AppUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.contract.MineAnchorContract;
import com.meldatra.tmyl.model.MineAnchorModel;
import com.meldatra.tmyl.presenter.MineAnchorPresenter;
import com.meldatra.tmyl.presenter.MsgChargeSwitchSubscriber;
import com.meldatra.tmyl.presenter.UserInfoSubscriber;
import com.meldatra.tmyl.presenter.VideoCallSwitchSubscriber;
import com.meldatra.tmyl.presenter.VoiceCallSwitchSubscriber;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.mine.FeedbackActivity;
import com.meldatra.tmyl.view.activity.mine.MyFansActivity;
import com.meldatra.tmyl.view.activity.mine.MyFollowActivity;
import com.meldatra.tmyl.view.activity.mine.MyIntegralActivity;
import com.meldatra.tmyl.view.activity.mine.MyKnapsackActivity;
import com.meldatra.tmyl.view.activity.mine.MyLevelActivity;
import com.meldatra.tmyl.view.activity.mine.MyVisitorsActivity;
import com.meldatra.tmyl.view.activity.mine.RankingActivity;
import com.meldatra.tmyl.view.activity.mine.SettingActivity;
import com.meldatra.tmyl.view.activity.mine.TaskCenterV2Activity;
import com.meldatra.tmyl.view.activity.mine.UpdatePriceActivity;
import com.meldatra.tmyl.view.activity.mine.UpdateVideoPriceActivity;
import com.meldatra.tmyl.view.activity.moment.MyMomentActivity;
import com.meldatra.tmyl.view.activity.user.EditUserInfoActivity;
import com.meldatra.tmyl.view.activity.user.SentenceActivity;
import com.meldatra.tmyl.view.activity.wallet.WalletActivity;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;

import de.hdodenhof.circleimageview.CircleImageView;

import com.comm.lib.rx.util.RxUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

public class MineAnchorFragment extends BaseMvpFragment implements CompoundButton.OnCheckedChangeListener, MineAnchorContract.MineAnchorView {

    @BindView(R.id.mineanchor_head)
    CircleImageView mineanchorHead;
    @BindView(R.id.mineanchor_nickname)
    TextView mineanchorNickname;
    @BindView(R.id.mineanchor_id)
    TextView mineanchorId;
    @BindView(R.id.mineanchor_level)
    TextView mineanchorLevel;
    @BindView(R.id.mine_coin_integral)
    TextView mineCoinIntegral;
    @BindView(R.id.mineanchor_ll)
    LinearLayout mineanchorLl;
    @BindView(R.id.mineanchor_charm)
    TextView mineanchorCharm;
    @BindView(R.id.mineanchor_treasure)
    TextView mineanchorTreasure;
    @BindView(R.id.mineanchor_ll2)
    LinearLayout mineanchorLl2;
    @BindView(R.id.mineanchor_follow)
    LinearLayout mineanchorFollow;
    @BindView(R.id.mineanchor_follow_count)
    TextView mineanchorFollowCount;
    @BindView(R.id.mineanchor_dynamic)
    LinearLayout mineanchorDynamic;
    @BindView(R.id.mineanchor_dynamic_count)
    TextView mineanchorDynamicCount;
    @BindView(R.id.mineanchor_fans)
    LinearLayout mineanchorFans;
    @BindView(R.id.mineanchor_fans_count)
    TextView mineanchorFansCount;
    @BindView(R.id.mineanchor_voice_answer)
    SwitchButton mineanchorVoiceAnswer;
    @BindView(R.id.mineanchor_voice_answer_fee)
    TextView mineanchorVoiceAnswerFee;
    @BindView(R.id.mineanchor_voice_answer_ll)
    LinearLayout mineanchorVoiceAnswerLl;
    @BindView(R.id.mineanchor_video_answer)
    SwitchButton mineanchorVideoAnswer;
    @BindView(R.id.mineanchor_video_answer_fee)
    TextView mineanchorVideoAnswerFee;
    @BindView(R.id.mineanchor_video_answer_ll)
    LinearLayout mineanchorVideoAnswerLl;
    @BindView(R.id.mineanchor_msg)
    SwitchButton mineanchorMsg;
    @BindView(R.id.mineanchor_msg_fee)
    TextView mineanchorMsgFee;
    @BindView(R.id.mineanchor_msg_ll)
    LinearLayout mineanchorMsgLl;
    @BindView(R.id.mineanchor_online_noti)
    SwitchButton mineanchorOnlineNoti;
    @BindView(R.id.mineanchor_modify_withdraw_account)
    TextView mineanchorModifyWithdrawAccount;
    @BindView(R.id.mineanchor_mywallet)
    LinearLayout mineanchorMywallet;
    @BindView(R.id.mineanchor_mywallet_count)
    TextView mineanchorMywalletCount;
    @BindView(R.id.mineanchor_generalize_money)
    TextView mineanchorGeneralizeMoney;
    @BindView(R.id.mineanchor_wechat_getcoin)
    LinearLayout mineanchorWechatGetcoin;
    @BindView(R.id.mineanchor_wechat_getcoin_count)
    TextView mineanchorWechatGetcoinCount;
    @BindView(R.id.mineanchor_myintegral)
    LinearLayout mineanchorMyintegral;
    @BindView(R.id.mineanchor_myintegral_count)
    TextView mineanchorMyintegralCount;
    @BindView(R.id.mineanchor_taskcenter)
    TextView mineanchorTaskcenter;
    @BindView(R.id.mineanchor_mylevel)
    TextView mineanchorMylevel;
    @BindView(R.id.mineanchor_who_visiteme)
    TextView mineanchorWhoVisiteme;
    @BindView(R.id.mineanchor_mychatroom)
    TextView mineanchorMychatroom;
    @BindView(R.id.mineanchor_myknapsack)
    TextView mineanchorMyknapsack;
    @BindView(R.id.mineanchor_qq)
    TextView mineanchorQQ;
    @BindView(R.id.mineanchor_idea_feedback)
    TextView mineanchorIdeaFeedback;
    @BindView(R.id.mineanchor_setting)
    ImageView mineanchorSetting;

    /**
     * onResume and onCheckedChanged cast presenter back to MineAnchorPresenter and reach into its
     * model, so this is the only presenter type the fragment works with.
     */
    @Override
    public final BasePresenter createPresenter() {
        return new MineAnchorPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mineanchor;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three charge switches share this fragment as listener, and onCheckedChanged tells
        // them apart by ID; the online-notice switch gets no listener here.
        mineanchorVoiceAnswer.setOnCheckedChangeListener(this);
        mineanchorVideoAnswer.setOnCheckedChangeListener(this);
        mineanchorMsg.setOnCheckedChangeListener(this);
        // Filling from the session cache keeps the page populated while onResume's network request
        // is still running.
        showUserInfo(AppContext.SessionHolder.getSession().userInfo);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only a VIP user with an empty or null mobile number is prompted to bind a phone. Any
        // open dialogs are closed first so the prompt is not stacked on another. Both values come
        // from the session cache, not from the refreshed user info.
        if (AppContext.SessionHolder.getSession().userInfo.isVip() && TextUtils.isEmpty(AppContext.SessionHolder.getSession().userInfo.getMobile())) {
            DialogHelper.hideAllDialogs();
            AlertDialogs.showBindPhoneDialog(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from any screen opened below.
        // applySchedulers receives the presenter's view cast to LifecycleProvider, which ties the
        // request to that view's lifecycle.
        MineAnchorPresenter anchorPresenter = (MineAnchorPresenter) presenter;
        ((MineAnchorModel) anchorPresenter.model).apiService.getUserInfo()
                .compose(RxUtils.applySchedulers((LifecycleProvider) anchorPresenter.getView()))
                .subscribe(new UserInfoSubscriber(anchorPresenter));
    }

    /**
     * Some of these IDs (makemoney, sentence, ranking) have no bound field; they exist here only
     * as click targets.
     */
    @OnClick({R.id.mineanchor_makemoney, R.id.mineanchor_head, R.id.mineanchor_sentence, R.id.mineanchor_setting, R.id.mineanchor_follow, R.id.mineanchor_dynamic, R.id.mineanchor_voice_answer_ll, R.id.mineanchor_video_answer_ll, R.id.mineanchor_modify_withdraw_account, R.id.mineanchor_msg_ll, R.id.mineanchor_generalize_money, R.id.mineanchor_wechat_getcoin, R.id.mineanchor_ranking, R.id.mineanchor_who_visiteme, R.id.mineanchor_mychatroom, R.id.mineanchor_taskcenter, R.id.mineanchor_qq, R.id.mineanchor_idea_feedback, R.id.mineanchor_fans, R.id.mineanchor_mywallet, R.id.mineanchor_mylevel, R.id.mineanchor_myknapsack, R.id.mineanchor_myintegral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mineanchor_head:
                openActivity(EditUserInfoActivity.class);
                break;
            case R.id.mineanchor_taskcenter:
                openActivity(TaskCenterV2Activity.class);
                break;
            case R.id.mineanchor_ranking:
                openActivity(RankingActivity.class);
                break;
            // Tapping the voice or video row opens a price-editing screen, while the switch inside
            // the row toggles the charge itself.
            case R.id.mineanchor_voice_answer_ll:
                openActivity(UpdatePriceActivity.class);
                break;
            case R.id.mineanchor_video_answer_ll:
                openActivity(UpdateVideoPriceActivity.class);
                break;
            case R.id.mineanchor_dynamic:
                openActivity(MyMomentActivity.class);
                break;
            case R.id.mineanchor_mychatroom:
                break;
            // The wallet row and the make-money entry both open WalletActivity.
            case R.id.mineanchor_mywallet:
            case R.id.mineanchor_makemoney:
                openActivity(WalletActivity.class);
                break;
            case R.id.mineanchor_myknapsack:
                openActivity(MyKnapsackActivity.class);
                break;
            case R.id.mineanchor_who_visiteme:
                openActivity(MyVisitorsActivity.class);
                break;
            case R.id.mineanchor_mylevel:
                openActivity(MyLevelActivity.class);
                break;
            case R.id.mineanchor_fans:
                openActivity(MyFansActivity.class);
                break;
            case R.id.mineanchor_sentence:
                openActivity(SentenceActivity.class);
                break;
            case R.id.mineanchor_follow:
                openActivity(MyFollowActivity.class);
                break;
            case R.id.mineanchor_generalize_money:
                // The path embeds the session token: a token "abc" gives /web/v1/share/index/abc.
                // The null and the two booleans are HybridRouter options whose meaning is set
                // there.
                HybridRouter.openWebPage(getActivity(), null, String.format("/web/v1/share/index/%s", AppContext.SessionHolder.getSession().userInfo.getToken()), true, false);
                break;
            case R.id.mineanchor_modify_withdraw_account:
                // These three rows only close any loading indicator and show a toast; they open
                // nothing.
                DialogHelper.hideLoading();
                ToastUtil.showToast(getActivity(), R.string.coming_soon);
                break;
            case R.id.mineanchor_msg_ll:
                // The message-fee row cannot change the price; the message switch inside it still
                // works through onCheckedChanged.
                DialogHelper.hideLoading();
                ToastUtil.showToast(getActivity(), R.string.msg_fee_unsupport_update);
                break;
            case R.id.mineanchor_wechat_getcoin:
                DialogHelper.hideLoading();
                ToastUtil.showToast(getActivity(), R.string.coming_soon);
                break;
            case R.id.mineanchor_idea_feedback:
                openActivity(FeedbackActivity.class);
                break;
            case R.id.mineanchor_setting:
                openActivity(SettingActivity.class);
                break;
            case R.id.mineanchor_myintegral:
                openActivity(MyIntegralActivity.class);
                break;
            case R.id.mineanchor_qq:
                // With no number in the session, tapping this row does nothing at all.
                if (!TextUtils.isEmpty(AppContext.SessionHolder.getSession().userInfo.getAnchorQQ())) {
                    Context context = getActivity();
                    String anchorQQ = AppContext.SessionHolder.getSession().userInfo.getAnchorQQ();
                    // 已安装QQ时直接打开与该QQ号的会话
                    if (AppUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
                        try {
                            String chatUrl = "mqqwpa://im/chat?chat_type=wpa&uin=".concat(String.valueOf(anchorQQ));
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(chatUrl)));
                        } catch (Exception e) {
                            // A failure to start the chat is only printed; the user sees nothing.
                            e.printStackTrace();
                        }
                        // Leaving the switch here skips the not-installed toast, which is
                        // therefore shown only when the package is absent.
                        break;
                    }
                    DialogHelper.hideLoading();
                    ToastUtil.showToast(context, context.getString(R.string.hint_qq_not_install));
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.mineanchor_voice_answer: {
                MineAnchorPresenter anchorPresenter = (MineAnchorPresenter) presenter;
                ((MineAnchorModel) anchorPresenter.model).apiService.switchVoiceCall(new BaseRequest())
                        .compose(RxUtils.applySchedulers((LifecycleProvider) anchorPresenter.getView()))
                        .subscribe(new VoiceCallSwitchSubscriber(anchorPresenter, b));
                break;
            }
            case R.id.mineanchor_video_answer: {
                MineAnchorPresenter anchorPresenter = (MineAnchorPresenter) presenter;
                ((MineAnchorModel) anchorPresenter.model).apiService.switchVideoCall(new BaseRequest())
                        .compose(RxUtils.applySchedulers((LifecycleProvider) anchorPresenter.getView()))
                        .subscribe(new VideoCallSwitchSubscriber(anchorPresenter, b));
                break;
            }
            case R.id.mineanchor_msg: {
                MineAnchorPresenter anchorPresenter = (MineAnchorPresenter) presenter;
                ((MineAnchorModel) anchorPresenter.model).apiService.switchMsgCharge()
                        .compose(RxUtils.applySchedulers((LifecycleProvider) anchorPresenter.getView()))
                        .subscribe(new MsgChargeSwitchSubscriber(anchorPresenter));
                break;
            }
        }
    }

    @Override
    public final void showError(String error) {
        // Any loading indicator is closed before the error text is shown as a toast.
        DialogHelper.hideLoading();
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public final void showUserInfo(UserInfoBean data) {
        // A null bean is ignored, so the views keep whatever they showed before.
        if (data == null) {
            return;
        }
        ImageLoader.load(data.getAvatar(), mineanchorHead);
        mineanchorNickname.setText(data.getNickname());
        // Task-center visibility is read from the session's user info, not from data, so a
        // refreshed bean changes it only if the session was also updated.
        mineanchorTaskcenter.setVisibility(AppContext.SessionHolder.getSession().userInfo.isShowTaskCenter() ? View.VISIBLE : View.GONE);
        boolean isMale = data.getGender() == Gender.MALE;
        Drawable drawable = getResources().getDrawable(isMale ? R.drawable.ic_male_home : R.drawable.ic_female_home);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mineanchorNickname.setCompoundDrawables(null, null, drawable, null);
        // For ID 12345 and level 3 these show "(ID:12345)" and "LV.3".
        mineanchorId.setText("(ID:" + data.getId() + ")");
        mineanchorLevel.setText("LV." + data.getLevel());
        // Coins and points are combined into one line by the mineanchor_coin_integral format
        // string.
        mineCoinIntegral.setText(getString(R.string.mineanchor_coin_integral, data.getCoins(), data.getPoint()));
        mineanchorCharm.setText(getString(R.string.charm) + ":" + data.getGlamour());
        mineanchorTreasure.setText(getString(R.string.treasure) + ":" + data.getWealth());
        // Concatenating with "" turns the count into a String, whatever its type; follow and fans
        // below are passed to setText as they are.
        mineanchorDynamicCount.setText("" + data.getMomentCount());
        mineanchorFollowCount.setText(data.getFollow());
        mineanchorFansCount.setText(data.getFans());
        // setCheckedNoEvent updates each switch without firing onCheckedChanged, so showing data
        // never sends a switch request.
        mineanchorVoiceAnswer.setCheckedNoEvent(data.isVoiceSwitch());
        // Voice and video prices use the jewel_min format, and the message price uses jewel_strip.
        mineanchorVoiceAnswerFee.setText(getString(R.string.jewel_min, data.getVoicePrice()));
        mineanchorVideoAnswer.setCheckedNoEvent(data.isVideoSwitch());
        mineanchorVideoAnswerFee.setText(getString(R.string.jewel_min, data.getVideoPrice()));
        mineanchorMsg.setCheckedNoEvent(data.isMsgChargeSwitch());
        mineanchorMsgFee.setText(getString(R.string.jewel_strip, data.getMsgPrice()));
        mineanchorMywalletCount.setText("" + data.getCoins());
        mineanchorMyintegralCount.setText("" + data.getPoint());
        // The service_qq format shows the value of getAnchorQQ, the same value the qq row uses
        // when tapped.
        mineanchorQQ.setText(getString(R.string.service_qq, data.getAnchorQQ()));
    }

    //message消息数量刷新
    @Override
    public final void onFragmentVisible() {
        super.onFragmentVisible();
        // Showing this page sets the message-tab flag false, as MessageFragment does when hidden,
        // and the cast requires MainActivity as host before it refreshes the tab.
        AppManager.getInstance().setMessageTab(false);
        ((MainActivity) getActivity()).refreshMessageTab();
    }

}
