package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

import top.androidman.SuperButton;
import top.androidman.SuperConstraintLayout;

/** Binds BuySVIPV2Activity's views; the five buttons go to its onClick. */
public class BuySVIPV2Activity_ViewBinding implements Unbinder {
    private BuySVIPV2Activity target;

    private View[] clickViews;

    public BuySVIPV2Activity_ViewBinding(final BuySVIPV2Activity target, View source) {
        this.target = target;
        target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.fl_title_bar, "field 'flTitleBar'", FrameLayout.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'rcvProduct'", RecyclerView.class);
        target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        target.cbAutoRenewal = Utils.findRequiredViewAsType(source, R.id.cb_auto_renewal, "field 'cbAutoRenewal'", CheckBox.class);
        target.rcvSvipCompetence = Utils.findRequiredViewAsType(source, R.id.rcv_svip_competence, "field 'rcvSvipCompetence'", RecyclerView.class);
        target.tvSvipValidPeriod = Utils.findRequiredViewAsType(source, R.id.tv_svip_valid_period, "field 'tvSvipValidPeriod'", SuperButton.class);
        target.ivSvip2CoinGiftTip = Utils.findRequiredViewAsType(source, R.id.iv_svip2_coin_gift_tip, "field 'ivSvip2CoinGiftTip'", ImageView.class);
        target.tvSvip2CoinTitle = Utils.findRequiredViewAsType(source, R.id.tv_svip2_coin_title, "field 'tvSvip2CoinTitle'", BTextView.class);
        target.tvSvip2CoinDesc = Utils.findRequiredViewAsType(source, R.id.tv_svip2_coin_desc, "field 'tvSvip2CoinDesc'", TextView.class);
        target.clCoinGift = Utils.findRequiredViewAsType(source, R.id.cl_coin_gift, "field 'clCoinGift'", SuperConstraintLayout.class);
        target.btnGetFreeCoin = Utils.findRequiredViewAsType(source, R.id.btn_get_free_coin, "field 'btnGetFreeCoin'", TextView.class);
        target.tvSvipPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_svip_privilege, "field 'tvSvipPrivilege'", TextView.class);
        target.tvSvipPrivilegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_svip_privilege_title, "field 'tvSvipPrivilegeTitle'", BTextView.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", SuperButton.class);
        target.tvTomorrowGetCoinTip = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_get_coin_tip, "field 'tvTomorrowGetCoinTip'", TextView.class);
        target.ivSvipCoinTip = Utils.findRequiredViewAsType(source, R.id.iv_svip_coin_tip, "field 'ivSvipCoinTip'", ImageView.class);
        target.tvTodayGetCoin = Utils.findRequiredViewAsType(source, R.id.tv_today_get_coin, "field 'tvTodayGetCoin'", TextView.class);
        target.tvNotSvip = Utils.findRequiredViewAsType(source, R.id.tv_not_svip, "field 'tvNotSvip'", SuperButton.class);
        target.tvAutoPayTip = Utils.findRequiredViewAsType(source, R.id.tv_auto_pay_tip, "field 'tvAutoPayTip'", TextView.class);
        target.ivSvipTip = Utils.findRequiredViewAsType(source, R.id.iv_svip_tip, "field 'ivSvipTip'", ImageView.class);
        target.btnChangeOtherPay = Utils.findRequiredViewAsType(source, R.id.btn_change_other_pay, "field 'btnChangeOtherPay'", TextView.class);
        target.btnSvipProtocol = Utils.findRequiredViewAsType(source, R.id.btn_svip_protocol, "field 'btnSvipProtocol'", SuperButton.class);
        target.tvBuySVIPGetcoinDesc = Utils.findRequiredViewAsType(source, R.id.tv_buy_s_v_i_p_getcoin_desc, "field 'tvBuySVIPGetcoinDesc'", TextView.class);
        target.tvAutoProtocol = Utils.findRequiredViewAsType(source, R.id.tv_auto_protocol, "field 'tvAutoProtocol'", TextView.class);
        int[] ids = {R.id.btn_back, R.id.btn_change_other_pay, R.id.btn_get_free_coin, R.id.btn_pay, R.id.btn_svip_protocol};
        clickViews = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            clickViews[k] = Utils.findRequiredView(source, ids[k], "method 'onClick'");
            clickViews[k].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        BuySVIPV2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.flTitleBar = null;
        target.btnBack = null;
        target.rcvProduct = null;
        target.llProtocol = null;
        target.cbAutoRenewal = null;
        target.rcvSvipCompetence = null;
        target.tvSvipValidPeriod = null;
        target.ivSvip2CoinGiftTip = null;
        target.tvSvip2CoinTitle = null;
        target.tvSvip2CoinDesc = null;
        target.clCoinGift = null;
        target.btnGetFreeCoin = null;
        target.tvSvipPrivilege = null;
        target.tvSvipPrivilegeTitle = null;
        target.btnPay = null;
        target.tvTomorrowGetCoinTip = null;
        target.ivSvipCoinTip = null;
        target.tvTodayGetCoin = null;
        target.tvNotSvip = null;
        target.tvAutoPayTip = null;
        target.ivSvipTip = null;
        target.btnChangeOtherPay = null;
        target.btnSvipProtocol = null;
        target.tvBuySVIPGetcoinDesc = null;
        target.tvAutoProtocol = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
