/*
 * Receives WeChat payment results: init and onNewIntent hand the intent to ShareManager's IWXAPI,
 * which calls back onResp. For pay responses (type 5) an errCode of 0 posts PaySuccessEvent, -1 or
 * -2 shows a payment failure toast, and the activity then finishes.
 */
package com.meldatra.tmyl.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.comm.ShareManager;
import com.meldatra.tmyl.comm.ToastHelper;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(Bundle bundle) {
        ShareManager.getInstance().getWxApi(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == 5){
            switch(resp.errCode) {
                case 0:
                    RxBus.post(new com.meldatra.tmyl.bean.rxbus.PaySuccessEvent());
                    break;
                case -2:
                case -1:
                    ToastHelper.getInstance().showToastRes(this, R.string.pay_fail);
                    break;
                // Other codes close the screen with neither an event nor a toast.
                default:
                    break;
            }
            finish();
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the intent the SDK is about to parse.
        this.setIntent(intent);
        ShareManager.getInstance().getWxApi(this).handleIntent(intent, this);
    }
}
