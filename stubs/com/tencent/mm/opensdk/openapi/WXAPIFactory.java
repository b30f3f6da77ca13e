// Stand-in for the WeChat open SDK. WeChat is not installed on this machine: the API reports
// support level 0 and sendReq does nothing. A test may call setTestAnswer to act as an installed
// WeChat that answers every request with the given error code (0 = success, -2 = cancelled);
// the answer comes back, as from WeChat, by opening the app's wxapi entry screen, whose
// handleIntent call hands it to the screen.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String TYPE = "_wxapi_command_type";
    private static final String ERR = "_wxapi_baseresp_errcode";
    private static final String DATA = "_wxapi_resp_data";
    private static Integer testErrCode;
    private static String testData;

    /** Tests only: acts as an installed WeChat answering with errCode (and data: auth code or mini program message). */
    public static void setTestAnswer(Integer errCode, String data) {
        testErrCode = errCode;
        testData = data;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return testErrCode != null;
            }

            @Override
            public boolean isWXAppInstalled() {
                return testErrCode != null;
            }

            @Override
            public int getWXAppSupportAPI() {
                return testErrCode == null ? 0 : 0x28000000;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (testErrCode == null) {
                    return false;
                }
                String entry = req.getType() == PayReq.TYPE ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
                Intent intent = new Intent().setClassName(context, context.getPackageName() + entry)
                        .putExtra(TYPE, req.getType()).putExtra(ERR, testErrCode.intValue()).putExtra(DATA, testData)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    return false;
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(TYPE)) {
                    return false;
                }
                int type = intent.getIntExtra(TYPE, 0);
                String data = intent.getStringExtra(DATA);
                BaseResp resp;
                if (type == SendAuth.TYPE) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = data;
                    resp = auth;
                } else if (type == WXLaunchMiniProgram.TYPE) {
                    WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
                    mini.extMsg = data;
                    resp = mini;
                } else if (type == SendMessageToWX.TYPE) {
                    resp = new SendMessageToWX.Resp();
                } else {
                    resp = new PayResp();
                }
                resp.errCode = intent.getIntExtra(ERR, -2);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
