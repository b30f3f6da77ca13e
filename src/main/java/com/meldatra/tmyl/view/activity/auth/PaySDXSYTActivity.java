/*
 * Passes an encoded order string from the launching intent to one of two payment libraries, then
 * finishes once a result comes back. With no "type" extra it uses PayUtil.CashierPay, and with
 * "hemazhifu" it uses HmPayUtil.startWebPay; any other type starts nothing. A result can arrive as
 * a new intent whose URI carries payCode, where "2" posts PaySuccessEvent on RxBus. It can also
 * arrive through onActivityResult, where request 100 with RESULT_OK launches a WeChat mini program
 * built from the returned order info. Both callbacks finish the activity on every path.
 */
package com.meldatra.tmyl.view.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseCompatActivity;
import com.pay.hmpaytypelibrary.HmPayUtil;
import com.pay.hmpaytypelibrary.PayOrderInfo;
import com.pay.paytypelibrary.OrderInfo;
import com.pay.paytypelibrary.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class PaySDXSYTActivity extends BaseCompatActivity {
    private String endecodeOrderInfo;
    private String type;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(Bundle bundle) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        endecodeOrderInfo = getIntent().getStringExtra("orderInfo");
        type = getIntent().getStringExtra("type");
        // A missing or empty type selects the cashier library. The same field later decides, in
        // getType, which order class to read back.
        if (TextUtils.isEmpty(type)) {
            PayUtil.CashierPay(this, endecodeOrderInfo);
        } else if (type.equals("hemazhifu")) {
            HmPayUtil.startWebPay(this, endecodeOrderInfo);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            String queryParameter = data.getQueryParameter("payCode");
            // Only a payCode of exactly "2" counts as success; other values are just logged before
            // finishing.
            if (!TextUtils.isEmpty(queryParameter) && queryParameter.equals("2")) {
                RxBus.post(new PaySuccessEvent());
            }
            Log.i("PaySDXSYTActivity", "payCode:" + queryParameter);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // With no result intent there is no order info to read, so the activity simply closes.
        if (intent == null) {
            finish();
            return;
        }
        // -1 is RESULT_OK, so only a successful request 100 goes on to the mini program launch.
        if (i == 100 && i2 == -1) {
            getType(intent);
        }
        finish();
    }

    private void getType(Intent intent) {
        if (TextUtils.isEmpty(type)) {
            // The "orderInfo" extra must be the class that matches the library chosen in init, or
            // this cast throws ClassCastException.
            OrderInfo orderInfo = (OrderInfo) intent.getSerializableExtra("orderInfo");
            if (orderInfo != null) {
                launchMiniProgram(this, orderInfo);
            }
        } else if (type.equals("hemazhifu")) {
            PayOrderInfo payOrderInfo = (PayOrderInfo) intent.getSerializableExtra("orderInfo");
            if (payOrderInfo != null) {
                launchMiniProgram(this, payOrderInfo);
            }
        }
    }

    public static void launchMiniProgram(Context context, PayOrderInfo payOrderInfo) {
        String wxAppId = payOrderInfo.getWxAppId();
        // The same app id both creates the API and registers the app before the request is sent.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, wxAppId);
        createWXAPI.registerApp(wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = payOrderInfo.getGhOriId();
        // The token is appended directly to the path. For example, a pathUrl of "pages/pay?" with
        // token "abc" gives "pages/pay?token_id=abc".
        req.path = payOrderInfo.getPathUrl() + "token_id=" + payOrderInfo.getTokenId();
        try {
            // On a JSONException, miniprogramType keeps its default value and the request is still
            // sent.
            req.miniprogramType = Integer.parseInt(new JSONObject(payOrderInfo.getPayExtra()).getString("miniProgramType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createWXAPI.sendReq(req);
    }

    /**
     * Builds the same request as the PayOrderInfo overload, but from the cashier library's
     * OrderInfo.
     */
    public static void launchMiniProgram(Context context, OrderInfo orderInfo) {
        String wxAppId = orderInfo.getWxAppId();
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, wxAppId);
        createWXAPI.registerApp(wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId();
        try {
            req.miniprogramType = Integer.parseInt(new JSONObject(orderInfo.getPayExtra()).getString("miniProgramType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createWXAPI.sendReq(req);
    }
}
