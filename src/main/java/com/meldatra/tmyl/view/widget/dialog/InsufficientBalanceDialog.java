/*
 * A centered dialog, 290 dp wide and styled BottomInDialog, shown when the user lacks coins. It
 * offers recharging, inviting a friend, doing tasks, getting free coins, entering a live room, or
 * giving up. The caller passes a server response to setCoinResponse before the view is created.
 * That response is parsed into CoinNotEnoughResponse, whose flags then decide in onViewCreated
 * which of the four optional buttons stay visible. Each click opens its destination, except give
 * up, which opens nothing, and then dismisses the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.response.CoinNotEnoughResponse;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.mine.TaskCenterV2Activity;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.rong.imkit.utils.StringUtils;

/**
 * 金币不足弹出框
 */
public class InsufficientBalanceDialog extends BaseDialog {

    @BindView(R.id.btn_go_charge)
    TextView btnGoCharge;
    @BindView(R.id.btn_invite_friend)
    TextView btnInviteFriend;
    @BindView(R.id.btn_do_task)
    TextView btnDoTask;
    @BindView(R.id.btn_get_free_coin)
    TextView btnGetFreeCoin;
    @BindView(R.id.btn_live)
    TextView btnLive;
    @BindView(R.id.ll_female_gone)
    LinearLayout llFemaleGone;
    @BindView(R.id.btn_give_up)
    TextView btnGiveUp;

    /**
     * Stays null until setCoinResponse gets valid JSON; while null, every button keeps the
     * visibility set in the layout.
     */
    private CoinNotEnoughResponse coinResponse;

    // Repeated clicks are filtered by SingleClickAspect, woven around this method.
    @OnClick({R.id.btn_go_charge, R.id.btn_invite_friend, R.id.btn_do_task, R.id.btn_get_free_coin, R.id.btn_live, R.id.btn_give_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_charge:
                // Opens the coin purchase page with USER_CENTER as the payment entry.
                HybridRouter.openBuyCoinPage(getContext(), PayEntry.USER_CENTER);
                break;

            case R.id.btn_invite_friend:
                HybridRouter.openWebPage(getContext(), null, "h5/#/pages/other/invite/invite", true, false);
                break;

            case R.id.btn_do_task:
                TaskCenterV2Activity.start(getContext());
                break;

            case R.id.btn_get_free_coin:
                HybridRouter.openWebPage(getContext(), null, "h5/#/pages/other/freediamonds/freediamonds", true, false);
                break;

            case R.id.btn_live:
                HybridRouter.openRoomChat(getActivity());
                break;
            default:
                break;
        }
        // Reached by every bound button, give up included, so any choice closes the dialog.
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_insufficient_balance;
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.dp2px(getActivity(), 290.0F);
    }

    @Override
    protected int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called in onCreate, before the dialog window is created.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    /**
     * Accepts any object and parses its String.valueOf text. A JSON string works; null, "", or
     * non-JSON text such as "abc" is ignored, and any earlier parsed value is kept.
     */
    public void setCoinResponse(Object response) {
        if (response != null) {
            String result = String.valueOf(response);
            if (!TextUtils.isEmpty(result) && StringUtils.isJson(result)) {
                coinResponse =
                        AppGlobals.getInstance().getJsonParser().fromJson(result, CoinNotEnoughResponse.class);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flags are applied only here, so setCoinResponse must come before the view is
        // created; later calls do not update the buttons.
        if (coinResponse != null) {
            btnInviteFriend.setVisibility(coinResponse.isInviteFriend() ? View.VISIBLE : View.GONE);
            btnDoTask.setVisibility(coinResponse.isDoTaskGetCoin() ? View.VISIBLE : View.GONE);
            btnGetFreeCoin.setVisibility(coinResponse.isFreeCoin() ? View.VISIBLE : View.GONE);
            btnLive.setVisibility(coinResponse.isLive() ? View.VISIBLE : View.GONE);
        }
    }
}
