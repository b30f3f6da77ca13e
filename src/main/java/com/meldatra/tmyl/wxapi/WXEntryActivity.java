/*
 * Receives WeChat SDK callbacks: init and onNewIntent pass the intent to the shared IWXAPI from
 * ShareManager, and the SDK then calls onResp. A mini-program launch response (type 19) is treated
 * as a completed payment and posts PaySuccessEvent. Other responses branch on errCode: auth
 * responses (type 1) show a login failure toast on the listed negative codes, or post the returned
 * code in a WeChatLoginEvent on success. The activity has no layout of its own and finishes once a
 * recognised outcome is handled.
 */
package com.meldatra.tmyl.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.bean.rxbus.WeChatLoginEvent;
import com.meldatra.tmyl.comm.ShareManager;
import com.meldatra.tmyl.comm.ToastHelper;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(Bundle bundle) {
        ShareManager.getInstance().getWxApi(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }
    @Override
    public void onResp(BaseResp resp) {
        // Type 19 responses post PaySuccessEvent whatever their errCode, and extMsg is only
        // logged.
        if (resp.getType() == 19){
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp)resp;
            Logger.i(launchMiniProgramResp.extMsg);
            RxBus.post(new com.meldatra.tmyl.bean.rxbus.PaySuccessEvent());
            finish();
        }else {
            // Error codes other than the four listed match no case, so the activity stays open.
            switch(resp.errCode) {
                case -4:
                case -2:
                case -1:
                    // Failures of non-auth requests close the screen without a toast.
                    if (resp.getType() == 1) {
                        ToastHelper.getInstance().showToast(this, getString(R.string.loginfail));
                    }
                    finish();
                    break;
                case 0:
                    if (resp.getType() == 1) {
                        //获取微信传回的code
                        String code = ((SendAuth.Resp)resp).code;
                        Logger.i("wechat code :" + code);
                        RxBus.post(new WeChatLoginEvent(code));
                    }
                    finish();
            }
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the latest callback when this instance is
        // reused.
        this.setIntent(intent);
        ShareManager.getInstance().getWxApi(this).handleIntent(intent, this);
    }
}
