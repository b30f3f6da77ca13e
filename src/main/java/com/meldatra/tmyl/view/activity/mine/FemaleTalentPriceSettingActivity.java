/*
 * Shows a talent's chat prices and weekly progress and lets the user turn voice and video
 * answering on or off. initView registers the switch listener, asks IncomeSettingPresenter for
 * prices, and sets both switches from the stored user info without firing the listener. The
 * presenter's answer reaches showChatPrice, which fills three read-only seek bars, the description
 * texts and the rules table, and keeps the response for the task-description dialog. Turning a
 * switch off asks for confirmation first. A cancelled confirmation restores the switch through
 * skipNextToggle without a server call.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.FormatUtils;
import com.comm.lib.view.base.BaseActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.ChatPriceResponse;
import com.meldatra.tmyl.bean.response.TalentIncomeInfoResponse;
import com.meldatra.tmyl.bean.vo.HomeTableDataVO;
import com.meldatra.tmyl.bean.vo.TableDataVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.ChatPriceContract;
import com.meldatra.tmyl.presenter.IncomeSettingPresenter;
import com.meldatra.tmyl.view.adapter.RecyclerChatRulesAdapter;
import com.meldatra.tmyl.view.widget.MySeekBar;
import com.meldatra.tmyl.view.widget.dialog.CommBtnLeftAndRightDialog;

import java.util.ArrayList;
import java.util.List;

public class FemaleTalentPriceSettingActivity extends BaseActivity implements  CompoundButton.OnCheckedChangeListener, ChatPriceContract.View2 {

    @BindView(R.id.msg_price)
    TextView msgPrice;
    @BindView(R.id.see_bar1)
    MySeekBar seeBar1;
    @BindView(R.id.accumulate_text_chat_time_this_week)
    TextView accumulate_text_chat_time_this_week;
    @BindView(R.id.audio_price)
    TextView audioPrice;
    @BindView(R.id.see_bar2)
    MySeekBar seeBar2;
    @BindView(R.id.add_up_your_voice_chat_time_this_week)
    TextView add_up_your_voice_chat_time_this_week;
    @BindView(R.id.video_price)
    TextView videoPrice;
    @BindView(R.id.see_bar3)
    MySeekBar seeBar3;
    @BindView(R.id.accumulate_live_chat_time_this_week)
    TextView accumulate_live_chat_time_this_week;
    @BindView(R.id.mineanchor_video_answer)
    SwitchButton mineanchorVideoAnswer;
    @BindView(R.id.mineanchor_voice_answer)
    SwitchButton mineanchorVoiceAnswer;
    @BindView(R.id._recycler_chat_rules)
    RecyclerView RecyclerChatRules;
    @BindView(R.id.live_task_desc_title)
    TextView liveTaskDescTitle;
    @BindView(R.id.desc_female1)
    TextView descFemale1;
    @BindView(R.id.desc_female2)
    TextView descFemale2;


    // Set to false when a cancelled dialog re-checks a switch, so that re-check is not sent to the presenter
    private boolean skipNextToggle = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_femaletalentpricesetting;
    }

    @Override
    public BasePresenter createPresenter() {
        return createTalentPricePresenter();
    }

    /**
     * The dialog reads the response that showChatPrice keeps, and that field is set only after
     * prices have loaded.
     */
    @OnClick(R.id.liveTaskDescTitle)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.liveTaskDescTitle:
                ToastHelper.getDialogHelper().showDialog(FemaleTalentPriceSettingActivity.this,
                        chatPriceResponse.getLiveTaskDescTitle(),
                        chatPriceResponse.getLiveTaskDescContext(),
                        "我知道了",
                        true,
                        null);
                break;
        }
    }

    /**
     * Null until showChatPrice receives a non-null response; a later null response leaves the
     * earlier one in place.
     */
    ChatPriceResponse chatPriceResponse;

    public IncomeSettingPresenter createTalentPricePresenter() {
        return new IncomeSettingPresenter();
    }

    RecyclerChatRulesAdapter chatRulesAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.talent_chatfee);
        // The right-hand header button opens the price-rules dialog through showPriceRules.
        setRightText(R.string.last_week_record2, R.drawable.bg_rect_black_bd_gray_rad20, getResources().getColor(R.color.color_C467FF), this::showPriceRules);
        // Both switches share this activity as their listener, and onCheckedChanged tells them
        // apart by view id.
        mineanchorVoiceAnswer.setOnCheckedChangeListener(this);
        mineanchorVideoAnswer.setOnCheckedChangeListener(this);

        ((IncomeSettingPresenter) presenter).loadChatPrice();
       // setCheckedNoEvent sets the stored state without calling onCheckedChanged, so opening the
       // screen sends nothing to the presenter and leaves skipNextToggle at true.
       mineanchorVoiceAnswer.setCheckedNoEvent(UserManager.getInstance().getUserInfo().isVoiceSwitch());
        mineanchorVideoAnswer.setCheckedNoEvent(UserManager.getInstance().getUserInfo().isVideoSwitch());
    }

    private void showPriceRules(View v) {
        ToastHelper.getDialogHelper().showRuleDescriptionDialog(getSupportFragmentManager(), getString(R.string.last_week_record2), getString(R.string.price_rules_content));
    }

    /**
     * Like hideChatPriceLoading, this opens the waiting dialog instead of showing an empty state.
     */
    @Override
    public void showChatPriceEmpty() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showChatPriceError(String msg) {
        hideProgressDialog();
        ToastHelper.getInstance().showToast(this, msg);
    }

    /**
     * Only closes the waiting dialog; the income data is not shown on this screen.
     */
    @Override
    public void showTalentIncome(TalentIncomeInfoResponse talentIncomeInfoResponse) {
        hideProgressDialog();
    }

    /**
     * Despite its name this shows the waiting dialog: the presenter calls it when the price request
     * starts, and showChatPrice or showTalentIncomeError hides it.
     */
    @Override
    public void hideChatPriceLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showTalentIncomeError(String msg) {
        hideProgressDialog();
        ToastHelper.getInstance().showToast(this, msg);

    }

    @Override
    public void showChatPrice(ChatPriceResponse chatPriceResponse) {
        // The dialog is hidden before the null check, so a null response still closes it and
        // leaves the screen unchanged.
        hideProgressDialog();
        if (chatPriceResponse == null) {
            return;
        }
        this.chatPriceResponse = chatPriceResponse;

        msgPrice.setText(chatPriceResponse.getMsgPrice());
        if (chatPriceResponse.getWeekMsgGradient() != null) {
            // The bar's maximum is the last gradient step and its progress is the raw weekly
            // income, so a non-null gradient needs at least one element. With gradient {1000,
            // 5000, 10000} and income 3000, the bar shows 3000 of 10000 and the label gets
            // FormatUtils.format(30.0), which is the income divided by 100.
            int seekBarMsg = (int) chatPriceResponse.getWeekMsgIncome();
            // Disabled bars only display progress, and the user cannot drag them.
            seeBar1.setClickable(false);
            seeBar1.setEnabled(false);
            seeBar1.setMax((int) chatPriceResponse.getWeekMsgGradient()[chatPriceResponse.getWeekMsgGradient().length - 1]);
            long[] textGradient = chatPriceResponse.getWeekMsgGradient();

            seeBar1.setProgress(seekBarMsg);
            accumulate_text_chat_time_this_week.setText(getString(R.string.accumulate_text_chat_time_this_week, FormatUtils.format(chatPriceResponse.getWeekMsgIncome() / 100d)));
            seeBar1.setGradient(textGradient, "元", R.drawable.ic_new_seekbar_false);
            seeBar1.invalidate();
        }

        audioPrice.setText(getString(R.string.current_voice_price, chatPriceResponse.getAudioPrice()));
        if (chatPriceResponse.getAudioVideoGradient() != null) {
            // Voice uses the combined audio/video gradient. The duration is cast to int and used
            // both as the bar progress and, unchanged, as the number in the label, unlike the
            // income bar, which divides by 100.
            int seekBarAudio = (int) chatPriceResponse.getAudioVideoDuration();
            seeBar2.setClickable(false);
            seeBar2.setEnabled(false);
            seeBar2.setMax((int) chatPriceResponse.getAudioVideoGradient()[chatPriceResponse.getAudioVideoGradient().length - 1]);
            long[] audioGradient = chatPriceResponse.getAudioVideoGradient();
            seeBar2.setProgress(seekBarAudio);
            seeBar2.setGradient(audioGradient, "分钟", R.drawable.ic_new_seekbar_false2);
            seeBar2.invalidate();
            add_up_your_voice_chat_time_this_week.setText(getString(R.string.add_up_your_voice_chat_time_this_week, seekBarAudio));
        }

        videoPrice.setText(getString(R.string.current_video_price2, chatPriceResponse.getVideoPrice()));
        if (chatPriceResponse.getLiveGradient() != null) {
            // Live chat follows the same pattern: the duration is the progress and the label
            // value, and the last gradient element is the maximum.
            int seekBarInvite = (int) chatPriceResponse.getLiveDuration();
            seeBar3.setClickable(false);
            seeBar3.setEnabled(false);
            seeBar3.setMax((int) chatPriceResponse.getLiveGradient()[chatPriceResponse.getLiveGradient().length - 1]);
            long[] inviteGradient = chatPriceResponse.getLiveGradient();
            seeBar3.setProgress(seekBarInvite);
            seeBar3.setGradient(inviteGradient, "分钟", R.drawable.ic_new_seekbar_false2);
            seeBar3.invalidate();
            accumulate_live_chat_time_this_week.setText(getString(R.string.accumulate_live_chat_time_this_week, seekBarInvite));
        }

        descFemale1.setText(chatPriceResponse.getDescFemale1());
        descFemale2.setText(chatPriceResponse.getDescFemale2());

        liveTaskDescTitle.setText(chatPriceResponse.getLiveTaskDescTitle());

        // Sections are added in order, message table first and then voice/video, and a missing
        // table leaves its section out, so the list can end up empty.
        List parentTableDataVO = new ArrayList<>();

        if (chatPriceResponse.getMsgTableData() != null) {
            // The header row is inserted at index 0 of the response's own list, so each call with
            // the same list object adds one more row at the top.
            chatPriceResponse.getMsgTableData().add(0, new TableDataVO(getString(R.string.text_chat_revenue_tasks), getString(R.string.text_chat_price)));
            parentTableDataVO.add(new HomeTableDataVO(getString(R.string.text_chat_price_rules), chatPriceResponse.getMsgTableData()));
        }
        if (chatPriceResponse.getVoiceVideoTableData() != null) {
            // The voice/video header has three columns: the task, then the voice price and the
            // video price per minute.
            chatPriceResponse.getVoiceVideoTableData().add(0, new TableDataVO(getString(R.string.voice_chat_duration_tasks), "语音聊价格(钻/分钟)", "视频聊价格(钻/分钟)"));
            parentTableDataVO.add(new HomeTableDataVO(getString(R.string.voice_chat_pricing_rules), chatPriceResponse.getVoiceVideoTableData()));
        }

        // A new adapter is built for each response and replaces the previous one on the
        // RecyclerView.
        chatRulesAdapter = new RecyclerChatRulesAdapter(R.layout.item_chart_ryles);
        chatRulesAdapter.replaceData(parentTableDataVO);
        RecyclerChatRules.setLayoutManager(new LinearLayoutManager(this));
        RecyclerChatRules.setAdapter(chatRulesAdapter);


    }

    /**
     * Turning a switch on sends true to the presenter at once, while turning it off waits for the
     * dialog. Cancel sets skipNextToggle to false and re-checks the switch, which calls this
     * method again with true; that call resets the flag and returns. For example, with video on,
     * the user turns it off and taps cancel: the calls are (false, dialog) and then (true,
     * skipped), so the switch ends up on and nothing is sent.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.mineanchor_video_answer:
                if (!b) {
                    ToastHelper.getDialogHelper().showDialog(getActivity(), getString(R.string.hint),
                            getString(R.string.close_the_tip), null,
                            getString(R.string.remain_closed), getString(R.string.cancle), new CommBtnLeftAndRightDialog.OnBtnClickListener() {
                                // Only the left button commits the change, and b is false here, so
                                // the presenter receives false.
                                @Override
                                public void onLeftClick() {
                                    ((IncomeSettingPresenter) presenter).setVideoSwitch2(b);
                                }

                                @Override
                                public void onRightClick() {
                                    skipNextToggle = false;
                                    mineanchorVideoAnswer.setChecked(true);
                                }
                            });
                } else {
                    // A false flag means this true came from the cancel button rather than from
                    // the user.
                    if (!skipNextToggle) {
                        skipNextToggle = true;
                        return;
                    }
                    ((IncomeSettingPresenter) presenter).setVideoSwitch2(b);
                }
                break;
            case R.id.mineanchor_voice_answer:
                if (!b) {
                    // This is the same confirmation as for the video switch, with the texts
                    // written inline instead of taken from resources.
                    ToastHelper.getDialogHelper().showDialog(getActivity(), "提示",
                            "关闭后，男生将无法给你拨打语音/视频，同时你将无法获得相关收益",
                            null,
                            "继续关闭", "取消", new CommBtnLeftAndRightDialog.OnBtnClickListener() {
                                @Override
                                public void onLeftClick() {

                                    ((IncomeSettingPresenter) presenter).setVoiceSwitch2(b);
                                }

                                @Override
                                public void onRightClick() {
                                    skipNextToggle = false;
                                    mineanchorVoiceAnswer.setChecked(true);

                                }
                            });
                } else {
                    // The flag is shared with the video switch and is consumed by whichever switch
                    // turns on next.
                    if (!skipNextToggle) {
                        skipNextToggle = true;
                        return;
                    }
                    ((IncomeSettingPresenter) presenter).setVoiceSwitch2(b);
                }
                break;

        }
    }
}
