package com.meldatra.tmyl.view.activity.wallet;

import static com.meldatra.tmyl.network.Calls.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.GlobalUIVersion;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.view.widget.dialog.PayDialog;
import com.meldatra.tmyl.view9.fragment.V9MainFragment;
import com.meldatra.tmyl.view9.fragment.V9MineFragment;
import com.meldatra.tmyl.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying coins from the buy-coin page: the products come from the backend, payment goes to the pay SDK. */
@RunWith(RobolectricTestRunner.class)
public class BuyCoinTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void initApp() {
        Calls.initApp();
    }

    static Intent next() {
        Intent intent = shadowOf(Calls.app()).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        return intent;
    }

    static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Signs in, goes from the main screen's mine tab to its "buy diamonds" row, as a user does,
     * and picks the second product of the buy-coin page.
     */
    static BuyCoinActivity pickProduct(String mobile) throws Exception {
        UserManager.getInstance().saveUser(Calls.login(mobile));
        AppConfig.getInstance().init();
        ChatApi.getInstance().loadConfig();
        Calls.awaitMain(() -> AppConfig.getInstance().getGlobalUIVersion() == GlobalUIVersion.V9);
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        Calls.awaitMain(() -> find(home.getSupportFragmentManager(), V9MainFragment.class) != null);
        find(home.getSupportFragmentManager(), V9MainFragment.class).getView().findViewById(R.id.main_tab_mine).performClick();
        Calls.awaitMain(() -> find(home.getSupportFragmentManager(), V9MineFragment.class) != null);
        RecyclerView menu = find(home.getSupportFragmentManager(), V9MineFragment.class).getView().findViewById(R.id.rcv_data);
        Calls.awaitMain(() -> menu.getAdapter().getItemCount() == 8);
        layout(menu);
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();

        BuyCoinActivity page = Calls.open(next());
        RecyclerView list = page.findViewById(R.id.buycoin_recyclerview);
        Calls.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        layout(list);
        TextView coins = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_buycoin_coin);
        assertEquals("300钻", coins.getText().toString());
        assertEquals("0钻", ((TextView) page.findViewById(R.id.payList_balance)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        return page;
    }

    static int backendCoins() {
        UserInfoBean me = Calls.data(new ProfileEditModel().getUserInfo());
        return me.getWallet().getCoins();
    }

    @Test
    public void alipayCancelledLeavesTheBalanceAndSaysPaymentFailed() throws Exception {
        BuyCoinActivity page = pickProduct("13900150001");
        Intent payIntent = next();
        assertEquals(PayDialog.class.getName(), payIntent.getComponent().getClassName());
        PayDialog pay = Calls.open(payIntent);
        pay.findViewById(R.id.ali_pay).performClick();
        // The click listeners take one click per main-loop pass.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) pay.findViewById(R.id.alipay_cb)).isChecked());
        int logged = Backend.start().log().size();
        pay.findViewById(R.id.btn_pay).performClick();

        // The stand-in Alipay answers 6001 (cancelled): the screen says the payment failed.
        String failed = Calls.app().getString(R.string.pay_fail);
        Calls.awaitMain(() -> failed.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.start().log().stream().skip(logged).anyMatch(l -> l.contains("for c300 by pay/alipay: unpaid")));
        assertFalse(page.isFinishing());
        assertEquals(0, backendCoins());
        assertEquals("0钻", ((TextView) page.findViewById(R.id.payList_balance)).getText().toString());
    }

    /**
     * A paid answer from WeChat comes back to the app's WeChat pay-result screen, which posts the
     * pay-success event that closes the buy-coin page. The coins are credited by the server on the
     * channel's own notice, which no stand-in sends: the app has no path that credits the order.
     */
    @Test
    public void wechatPaidAnswerClosesTheBuyCoinPage() throws Exception {
        BuyCoinActivity page = pickProduct("13900150002");
        PayDialog pay = Calls.open(next());
        int logged = Backend.start().log().size();
        WXAPIFactory.setTestAnswer(0, null);
        try {
            pay.findViewById(R.id.btn_pay).performClick();
            Calls.awaitMain(() -> Backend.start().log().stream().skip(logged).anyMatch(l -> l.contains("by pay/wxpay")));
            Calls.awaitMain(() -> shadowOf(Calls.app()).peekNextStartedActivity() != null);
            Intent answer = next();
            assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
            Calls.open(answer);
            Calls.awaitMain(page::isFinishing);
        } finally {
            WXAPIFactory.setTestAnswer(null, null);
        }
    }
}
