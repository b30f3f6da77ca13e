/*
 * Shows the current user's message, audio and video prices and a numbered list of fee rules.
 * initData asks IncomeSettingPresenter for the talent income info, which comes back through
 * showTalentIncome or showTalentIncomeError. Both callbacks hide the waiting dialog, and the error
 * path shows the message as a toast.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.ChatPriceResponse;
import com.meldatra.tmyl.bean.response.TalentIncomeInfoResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.ChatPriceContract;
import com.meldatra.tmyl.presenter.IncomeSettingPresenter;

public class TalentPriceSettingActivity extends BaseActivity implements ChatPriceContract.View2{

    @BindView(R.id.tps_current_chat_price)
    TextView tpsCurrentChatPrice;
    @BindView(R.id.tps_current_audio_price)
    TextView tpsCurrentAudioPrice;
    @BindView(R.id.tps_current_video_price)
    TextView tpsCurrentVideoPrice;
    @BindView(R.id.tps_chatfee_des)
    TextView tpsChatfeeDes;
    public IncomeSettingPresenter newPresenter() {
        return new IncomeSettingPresenter();
    }

    /**
     * presenter holds this object and initData casts it to IncomeSettingPresenter, so the two must
     * agree.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.talent_chatfee);
        ((IncomeSettingPresenter) presenter).loadTalentIncomeInfo();
    }

    @Override
    public void showChatPriceEmpty() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showChatPriceError(String msg) {
        hideLoading();
        ToastHelper.getInstance().showToast(TalentPriceSettingActivity.this, msg);
    }

    @Override
    public void showTalentIncome(TalentIncomeInfoResponse response) {
        hideLoading();
        // Appending an empty string makes each price a String, so setText shows it as text; an int
        // passed straight to setText would be read as a resource id.
        tpsCurrentChatPrice.setText(response.getMsgPrice() + "");
        tpsCurrentAudioPrice.setText(response.getAudioPrice() + "");
        tpsCurrentVideoPrice.setText(response.getVideoPrice() + "");
        StringBuffer stringBuffer = new StringBuffer();
        // A null list leaves the description empty. Otherwise each entry becomes a numbered line:
        // ["A", "B"] gives "1、A\n2、B\n", with a trailing newline.
        if (response.getDescList() != null) {
            for (int i = 0; i < response.getDescList().size(); i++)
                stringBuffer.append((i + 1) + "、" + response.getDescList().get(i)).append("\n");
        }
        tpsChatfeeDes.setText(stringBuffer.toString());
    }

    @Override
    public void hideChatPriceLoading() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showTalentIncomeError(String msg) {
        hideLoading();
        ToastHelper.getInstance().showToast(TalentPriceSettingActivity.this, msg);
    }

    @Override
    public void showChatPrice(ChatPriceResponse chatPriceResponse) {
        hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_talentpricesetting;
    }
}
