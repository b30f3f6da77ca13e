package com.meldatra.tmyl.view.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.CommBrowserActivity;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.view9.fragment.V9MainFragment;
import com.meldatra.tmyl.view9.fragment.V9MineFragment;

import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;


import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.WithdrawState;
import com.meldatra.tmyl.bean.emums.WithdrawWay;
import com.meldatra.tmyl.bean.request.BindWithdrawWayRequest;
import com.meldatra.tmyl.bean.request.CommitWithdrawRequest;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.model.PayApi;
import com.meldatra.tmyl.bean.emums.NobleTypeEnum;
import com.meldatra.tmyl.view.activity.mine.AristocraticActivity;
import com.meldatra.tmyl.view.activity.mine.V3BuyVipActivity;
import com.meldatra.tmyl.view.fragment.mine.NewMineFragment;
import com.meldatra.tmyl.view.widget.dialog.PayDialog;
import com.meldatra.tmyl.view.activity.user.BindBankCardPayActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet, VIP, withdrawal and records jobs, each from the V9 main screen's mine tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void initApp() {
        Calls.initApp();
    }

    /** Registers a man with the mobile; anchor (when set) stands for the operator's approval. */
    static void signUp(String mobile, boolean anchor) {
        signUp(mobile, anchor, Gender.MALE);
    }

    static void signUp(String mobile, boolean anchor, Gender gender) {
        signUp(mobile, anchor, gender, false);
    }

    /** faceVerified stands for the face verification, which the liveness stand-in never passes. */
    static void signUp(String mobile, boolean anchor, Gender gender, boolean faceVerified) {
        Calls.login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname("u" + mobile.substring(7));
        registration.setGender(gender);
        Calls.data(new RegisterModel().saveReg(registration));
        if (anchor) Backend.start().approveAnchor(mobile);
        if (faceVerified) Backend.start().verifyFace(mobile);
        UserManager.getInstance().login(Calls.login(mobile));
    }

    /** The V9 main screen's mine tab, with the given row of its menu tapped: the screen it opened. */
    static Intent mineRow(int position) throws Exception {
        Calls.loadConfig("V9");
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        Calls.awaitMain(() -> BuyCoinTest.find(home.getSupportFragmentManager(), V9MainFragment.class) != null);
        BuyCoinTest.find(home.getSupportFragmentManager(), V9MainFragment.class).getView().findViewById(R.id.main_tab_mine).performClick();
        Calls.awaitMain(() -> BuyCoinTest.find(home.getSupportFragmentManager(), V9MineFragment.class) != null);
        RecyclerView menu = BuyCoinTest.find(home.getSupportFragmentManager(), V9MineFragment.class).getView().findViewById(R.id.rcv_data);
        Calls.awaitMain(() -> menu.getAdapter().getItemCount() == 8);
        Calls.layout(menu);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Calls.next(home);
    }

    /** From the V9 main screen's mine tab, its wallet row: a man's wallet page. */
    static WalletActivity openWallet() throws Exception {
        WalletActivity wallet = Calls.open(mineRow(4));
        TextView coins = wallet.findViewById(R.id.mywallet_amount);
        Calls.awaitMain(() -> "0".equals(coins.getText().toString()));
        return wallet;
    }

    static void click(View v) {
        Calls.awaitClickGuard();
        v.performClick();
        // The click listeners take one click per main-loop pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void awaitToast(String text) throws InterruptedException {
        Calls.awaitMain(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    static <T extends Activity> T open(Activity from) throws InterruptedException {
        return Calls.open(Calls.next(from));
    }

    @Test
    public void walletShowsTheBalanceAndKeepsANormalUserFromWithdrawing() throws Exception {
        signUp("13900200001", false);
        WalletActivity wallet = openWallet();
        // A normal user isn't shown the withdraw control.
        assertEquals(View.GONE, wallet.findViewById(R.id.wallet_withdraw).getVisibility());
    }

    /** The VIP page from the wallet, its plans listed, the hot one picked; a pay way chosen and confirmed. */
    static BuyVipActivity vipPage(WalletActivity wallet) throws Exception {
        click(wallet.findViewById(R.id.wallet_vip_recharge));
        BuyVipActivity page = open(wallet);
        RecyclerView plans = page.findViewById(R.id.buyvip_combo_recyclerview);
        Calls.awaitMain(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        Calls.layout(plans);
        assertEquals("VIP 1个月", ((TextView) plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_buyvip_combo_dur)).getText().toString());
        return page;
    }

    static void payAndConfirm(BuyVipActivity page, int way) {
        click(page.findViewById(way));
        click(page.findViewById(R.id.buyvip_pay));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(android.R.id.button1));
    }

    @Test
    public void vipPlansFromTheStandInPaidByAlipayAnswerUnpaid() throws Exception {
        signUp("13900200002", false);
        BuyVipActivity page = vipPage(openWallet());
        // A mistyped number for the phone-fee gift is refused before any order.
        ((EditText) page.findViewById(R.id.buyvip_telphone)).setText("1390");
        int logged = Backend.start().log().size();
        payAndConfirm(page, R.id.buyvip_alipay);
        awaitToast(Calls.app().getString(R.string.error_phone_invalid));
        ((EditText) page.findViewById(R.id.buyvip_telphone)).setText("");
        payAndConfirm(page, R.id.buyvip_alipay);
        awaitToast(Calls.app().getString(R.string.pay_fail));
        List<String> log = Backend.start().log().subList(logged, Backend.start().log().size());
        assertEquals(1, log.stream().filter(l -> l.contains(" by pay/")).count());
        assertTrue(log.stream().anyMatch(l -> l.contains("for v30 by pay/alipay: unpaid")));
        assertFalse(page.isFinishing());
        assertFalse(Calls.data(new ProfileEditModel().getUserInfo()).isVip());
    }

    /** A paid answer from WeChat reaches the page's success path, which closes it. */
    @Test
    public void vipPaidByWechatClosesThePage() throws Exception {
        signUp("13900200003", false);
        BuyVipActivity page = vipPage(openWallet());
        WXAPIFactory.setTestAnswer(0, null);
        try {
            payAndConfirm(page, R.id.buyvip_wechat);
            Intent answer = Calls.next(page);
            assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
            Calls.open(answer);
            Calls.awaitMain(page::isFinishing);
        } finally {
            WXAPIFactory.setTestAnswer(null, null);
        }
    }

    static void type(Activity page, int field, String text) {
        ((EditText) page.findViewById(field)).setText(text);
    }

    /** An anchor (the operator's approval) with 100 yuan earned, which no job here pays in, on the withdraw page. */
    static ActivityController<WithDrawActivity> withdrawPage(String mobile) throws Exception {
        signUp(mobile, true);
        Backend.start().earn(mobile, 100);
        WalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.wallet_withdraw));
        ActivityController<WithDrawActivity> page = Robolectric.buildActivity(WithDrawActivity.class, Calls.next(wallet)).setup();
        awaitIncome(page.get(), "100");
        return page;
    }

    static void awaitIncome(WithDrawActivity page, String yuan) throws InterruptedException {
        Calls.awaitMain(() -> yuan.equals(((TextView) page.findViewById(R.id.withdraw_amount)).getText().toString()));
    }

    /** Binds an Alipay account from the withdraw page, with the code the stand-in sends to the user's mobile. */
    static void bindAlipay(WithDrawActivity page, String mobile) throws Exception {
        click(page.findViewById(R.id.withdraw_alipay));
        BindWithdrawActivity bind = open(page);
        type(bind, R.id.binwithdraw_name, "张三");
        type(bind, R.id.binwithdraw_account, "zhangsan@example.com");
        type(bind, R.id.binwithdraw_card, "110105194912310021");
        click(bind.findViewById(R.id.binwithdraw_send_authcode));
        // The send control counts down once the code is sent.
        TextView send = bind.findViewById(R.id.binwithdraw_send_authcode);
        Calls.awaitMain(() -> !send.getText().toString().equals(Calls.app().getString(R.string.get_authcode)));
        type(bind, R.id.binwithdraw_authcode, Calls.lastCode(mobile));
        // An id card number whose check digit is wrong is refused on the form.
        click(bind.findViewById(R.id.binwithdraw_confirm));
        awaitToast(Calls.app().getString(R.string.error_idcard_not_sfz));
        assertFalse(bind.isFinishing());
        type(bind, R.id.binwithdraw_card, "11010519491231002X");
        click(bind.findViewById(R.id.binwithdraw_confirm));
        Calls.awaitMain(bind::isFinishing);
        shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void withdrawalToABoundAlipayAccountIsTakenFromTheIncome() throws Exception {
        String mobile = "13900200004";
        ActivityController<WithDrawActivity> controller = withdrawPage(mobile);
        WithDrawActivity page = controller.get();
        bindAlipay(page, mobile);
        // Back on the withdraw page, the wallet is read again with the bound account.
        ((TextView) page.findViewById(R.id.withdraw_amount)).setText("");
        controller.pause().resume();
        awaitIncome(page, "100");
        click(page.findViewById(R.id.withdraw_alipay));
        WithDrawFinalActivity last = open(page);
        assertEquals("zhangsan@example.com", ((TextView) last.findViewById(R.id.withdrawfinal_account)).getText().toString());
        // More than the income is refused with the allowed range.
        type(last, R.id.withdrawfinal_amount_want, "150");
        click(last.findViewById(R.id.withdrawfinal_confirm));
        String range = ((EditText) last.findViewById(R.id.withdrawfinal_amount_want)).getHint().toString();
        awaitToast(range);
        type(last, R.id.withdrawfinal_amount_want, "60");
        click(last.findViewById(R.id.withdrawfinal_confirm));
        awaitToast(Calls.app().getString(R.string.hint_withdraw_suc));
        Calls.awaitMain(last::isFinishing);
        assertEquals(40, Calls.data(new com.meldatra.tmyl.remote.WithdrawModel().getMyWallet()).getAmount());
    }

    /** Binds an Alipay account by the API, as the bind page does, with a code sent to the mobile. */
    static void boundAlipay(String mobile) {
        BindWithdrawWayRequest bind = new BindWithdrawWayRequest();
        bind.setName("李四");
        bind.setAccount("lisi@example.com");
        bind.setIdCard("11010519491231002X");
        bind.setMobile(mobile);
        bind.setWithdrawWay(WithdrawWay.ALI_PAY);
        bind.setCode(Calls.sendCode(mobile));
        Calls.data(new PayApi().service.bindWithdrawWay(bind));
    }

    static View row(RecyclerView list, int position) {
        Calls.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recordsListTheOrdersAndWithdrawalsEarlierCallsWrote() throws Exception {
        String mobile = "13900200005";
        signUp(mobile, true);
        Backend.start().earn(mobile, 100);
        SAPI api = new PayApi().service;
        PayRequest order = new PayRequest();
        order.setPid("c300");
        Calls.data(api.alipay(order));
        boundAlipay(mobile);
        CommitWithdrawRequest withdrawal = new CommitWithdrawRequest();
        withdrawal.setAmount(30);
        withdrawal.setWithdrawWay(WithdrawWay.ALI_PAY);
        Calls.data(api.withdrawApply(withdrawal));

        WalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.wallet_recharge_detail));
        RechargeRecordActivity recharges = open(wallet);
        RecyclerView list = recharges.findViewById(R.id.recharge_record_recyclerview);
        Calls.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("300钻（未支付）", ((TextView) row(list, 0).findViewById(R.id.item_rechargerecord_desc)).getText().toString());
        assertEquals("0", ((TextView) recharges.findViewById(R.id.rechargerecord_amount)).getText().toString());

        click(wallet.findViewById(R.id.wallet_withdraw_detail));
        WithdrawRecordActivity withdrawals = open(wallet);
        // The first tab holds the withdrawals in review.
        RecyclerView inReview = withdrawals.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.withdrawrecord_recyclerview);
        Calls.awaitMain(() -> inReview.getAdapter().getItemCount() == 1);
        assertEquals("30" + Calls.app().getString(R.string.unit_of_money),
                ((TextView) row(inReview, 0).findViewById(R.id.item_withdrawrecord_amount)).getText().toString());
        assertEquals(WithdrawState.AUDITING.getDesc(), ((TextView) row(inReview, 0).findViewById(R.id.item_withdrawrecord_status)).getText().toString());

        // No coins came in: the coin income lines are empty.
        click(wallet.findViewById(R.id.wallet_income_detail));
        IncomeExpendActivity coins = open(wallet);
        TextView total = coins.findViewById(R.id.incomeexpend_coin);
        Calls.awaitMain(() -> "0".equals(total.getText().toString()));
    }

    /** A man without SVIP is shown the visitors' intercept page, which offers SVIP: the SVIP page with its plans. */
    static BuySVIPActivity svipPage() throws Exception {
        Activity intercept = Calls.open(mineRow(2));
        click(intercept.findViewById(R.id.myvisitorsintercept_open));
        BuySVIPActivity page = open(intercept);
        RecyclerView plans = page.findViewById(R.id.buysvip_price_list);
        Calls.awaitMain(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 3);
        return page;
    }

    @Test
    public void svipPlansFromTheVisitorsRowPaidByAlipayAnswerUnpaid() throws Exception {
        signUp("13900200006", false);
        BuySVIPActivity page = svipPage();
        RecyclerView plans = page.findViewById(R.id.buysvip_price_list);
        // No plan is picked beforehand: opening asks for one.
        click(page.findViewById(R.id.buysvip_open));
        awaitToast("请选择要开通的天数");
        assertTrue(shadowOf(page).peekNextStartedActivity() == null);
        click(row(plans, 1));
        click(page.findViewById(R.id.buysvip_open));
        PayDialog pay = open(page);
        click(pay.findViewById(R.id.ali_pay));
        int logged = Backend.start().log().size();
        click(pay.findViewById(R.id.btn_pay));
        awaitToast(Calls.app().getString(R.string.pay_fail));
        assertTrue(Backend.start().log().stream().skip(logged).anyMatch(l -> l.contains("for s30 by pay/alipay: unpaid")));
        assertFalse(Calls.data(new ProfileEditModel().getUserInfo()).isSuperVip());
    }

    /** A woman's wallet row opens the earnings page: her income and its lines; withdrawing asks for face verification first. */
    @Test
    public void aWomansWalletIsTheEarningsPageAndWithdrawingNeedsFaceVerification() throws Exception {
        String mobile = "13900200007";
        signUp(mobile, false, Gender.FEMALE);
        Backend.start().earn(mobile, 25);
        ThePurseGainsActivity page = Calls.open(mineRow(4));
        Calls.awaitMain(() -> "25".equals(((TextView) page.findViewById(R.id.wallet_amount1)).getText().toString()));
        Calls.awaitMain(() -> page.getSupportFragmentManager().getFragments().size() == 1
                && page.getSupportFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView lines = page.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.commwalletdetail_recyclerview);
        Calls.awaitMain(() -> lines.getAdapter().getItemCount() == 1);
        assertEquals("+25", ((TextView) row(lines, 0).findViewById(R.id.item_rechargerecord_amount)).getText().toString());
        click(page.findViewById(R.id.wallet_withdraw1));
        awaitToast(Calls.app().getString(R.string.complete_real_name_authentication));
        assertTrue(shadowOf(page).peekNextStartedActivity() == null);
    }

    /** The V8 main screen's mine tab (the common mine page), with the given entry of its settings group tapped. */
    static Intent v8MineEntry(int entry) throws Exception {
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        home.findViewById(R.id.main_tab_mine).performClick();
        Calls.awaitMain(() -> BuyCoinTest.find(home.getSupportFragmentManager(), NewMineFragment.class) != null);
        RecyclerView groups = BuyCoinTest.find(home.getSupportFragmentManager(), NewMineFragment.class).getView().findViewById(R.id.mine_menu_list);
        Calls.awaitMain(() -> groups.getAdapter().getItemCount() == 1);
        RecyclerView settings = row(groups, 0).findViewById(R.id.item_newmine_submenu);
        click(row(settings, entry));
        return Calls.next(home);
    }

    /** Signs up, turns to V8 and opens the party VIP plan sheet from its mine tab. */
    private static V3BuyVipActivity partyVipPlanSheet(String mobile) throws Exception {
        signUp(mobile, false);
        Calls.loadConfig("V8");
        V3BuyVipActivity page = Calls.open(v8MineEntry(8));
        TextView open = page.findViewById(R.id.buyvip_btn);
        Calls.awaitMain(() -> Calls.app().getString(R.string.immediately_opened_vip).equals(open.getText().toString()));
        click(open);
        Calls.awaitMain(() -> page.getSupportFragmentManager().findFragmentByTag("pay") != null);
        return page;
    }

    @Test
    public void partyVipFromTheV8MineTabOffersThePlansAndWechatIsNotInstalled() throws Exception {
        try {
            V3BuyVipActivity page = partyVipPlanSheet("13900200008");
            View sheet = page.getSupportFragmentManager().findFragmentByTag("pay").getView();
            RecyclerView plans = sheet.findViewById(R.id.buyvip_recyclerview);
            assertEquals(2, plans.getAdapter().getItemCount());
            // No plan is picked yet: paying does nothing.
            click(sheet.findViewById(R.id.btn_pay));
            assertTrue(shadowOf(page).peekNextStartedActivity() == null);
            click(row(plans, 1));
            click(sheet.findViewById(R.id.btn_pay));
            PayDialog pay = open(page);
            int logged = Backend.start().log().size();
            click(pay.findViewById(R.id.btn_pay));
            // WeChat, the pay page's first way, is not installed here.
            awaitToast(Calls.app().getString(R.string.wx_version_low));
            assertTrue(Backend.start().log().stream().skip(logged).anyMatch(l -> l.contains("for v90 by pay/wxpay: unpaid")));
        } finally {
            Calls.loadConfig("V9");
        }
    }

    /** Alipay chosen on the party VIP plan sheet is the way the pay page pays. */
    @Test
    public void partyVipPaysByTheWayChosenOnThePlanSheet() throws Exception {
        try {
            V3BuyVipActivity page = partyVipPlanSheet("13900200016");
            View sheet = page.getSupportFragmentManager().findFragmentByTag("pay").getView();
            click(sheet.findViewById(R.id.ali_pay));
            click(row(sheet.findViewById(R.id.buyvip_recyclerview), 1));
            click(sheet.findViewById(R.id.btn_pay));
            PayDialog pay = open(page);
            int logged = Backend.start().log().size();
            click(pay.findViewById(R.id.btn_pay));
            awaitToast(Calls.app().getString(R.string.pay_fail));
            assertTrue(Backend.start().log().stream().skip(logged).anyMatch(l -> l.contains("for v90 by pay/alipay: unpaid")));
        } finally {
            Calls.loadConfig("V9");
        }
    }

    /** The nobility entry of the V8 mine tab lists the noble ranks. */
    @Test
    public void nobilityFromTheV8MineTabListsTheRanks() throws Exception {
        signUp("13900200009", false);
        Calls.loadConfig("V8");
        try {
            AristocraticActivity page = Calls.open(v8MineEntry(9));
            androidx.viewpager2.widget.ViewPager2 ranks = page.findViewById(R.id.sendgift_viewpager);
            assertEquals(NobleTypeEnum.values().length, ranks.getAdapter().getItemCount());
        } finally {
            Calls.loadConfig("V9");
        }
    }

    /** A face-verified woman withdraws from the earnings page: she binds Alipay there, then a typed amount is taken. */
    @Test
    public void withdrawalFromTheEarningsPageAfterBindingAlipay() throws Exception {
        String mobile = "13900200010";
        signUp(mobile, false, Gender.FEMALE, true);
        Backend.start().earn(mobile, 80);
        ThePurseGainsActivity gains = Calls.open(mineRow(4));
        click(gains.findViewById(R.id.wallet_withdraw1));
        ActivityController<V2WithDrawActivity> controller = Robolectric.buildActivity(V2WithDrawActivity.class, Calls.next(gains)).setup();
        V2WithDrawActivity page = controller.get();
        TextView income = page.findViewById(R.id.account);
        Calls.awaitMain(() -> "80.0".equals(income.getText().toString()));
        // Without a bound Alipay account, nothing is sent.
        type(page, R.id.inputAcount, "30");
        click(page.findViewById(R.id.submit_withdrawal_request));
        awaitToast(Calls.app().getString(R.string.not_bind_alipay));

        click(page.findViewById(R.id.bind_type_acount));
        V2BindWithdrawActivity bind = open(page);
        type(bind, R.id.binwithdraw_name, "王5");
        type(bind, R.id.binwithdraw_account, "wangwu@example.com");
        type(bind, R.id.binwithdraw_card, "11010519491231002X");
        // A name with a digit in it is refused.
        click(bind.findViewById(R.id.binwithdraw_confirm));
        awaitToast(Calls.app().getString(R.string.names_cannot_contain_numbers));
        type(bind, R.id.binwithdraw_name, "王五");
        String before = ((TextView) bind.findViewById(R.id.binwithdraw_send_authcode)).getText().toString();
        click(bind.findViewById(R.id.binwithdraw_send_authcode));
        Calls.awaitMain(() -> !before.equals(((TextView) bind.findViewById(R.id.binwithdraw_send_authcode)).getText().toString()));
        type(bind, R.id.binwithdraw_authcode, Calls.lastCode(mobile));
        click(bind.findViewById(R.id.binwithdraw_confirm));
        Calls.awaitMain(bind::isFinishing);

        income.setText("");
        controller.pause().resume();
        Calls.awaitMain(() -> "80.0".equals(income.getText().toString()));
        assertEquals("wangwu@example.com", ((TextView) page.findViewById(R.id.type_acount)).getText().toString());
        type(page, R.id.inputAcount, "30");
        click(page.findViewById(R.id.submit_withdrawal_request));
        awaitToast(Calls.app().getString(R.string.application_successful));
        Calls.awaitMain(page::isFinishing);
        assertEquals(50, Calls.data(new com.meldatra.tmyl.remote.WithdrawModel().getMyWallet()).getAmount());
    }

    /** A bank card is bound only with a number whose check digit is right and with its bank named. */
    @Test
    public void bankCardBindingChecksTheNumberAndAsksForTheBank() throws Exception {
        String mobile = "13900200011";
        WithDrawActivity page = withdrawPage(mobile).get();
        click(page.findViewById(R.id.withdraw_bankcard));
        BindWithdrawActivity bind = open(page);
        type(bind, R.id.binwithdraw_name, "赵六");
        type(bind, R.id.binwithdraw_account, "4111111111111112");
        type(bind, R.id.binwithdraw_card, "11010519491231002X");
        type(bind, R.id.binwithdraw_authcode, Calls.sendCode(mobile));
        click(bind.findViewById(R.id.binwithdraw_confirm));
        awaitToast(Calls.app().getString(R.string.error_idcard_not_avail));
        type(bind, R.id.binwithdraw_account, "4111111111111111");
        click(bind.findViewById(R.id.binwithdraw_confirm));
        awaitToast(Calls.app().getString(R.string.hint_please_input_bank_location));
        type(bind, R.id.binwithdraw_location, "招商银行");
        click(bind.findViewById(R.id.binwithdraw_confirm));
        Calls.awaitMain(bind::isFinishing);
        assertEquals("4111111111111111", Calls.data(new com.meldatra.tmyl.remote.WithdrawModel().getMyWallet()).getBankAccount());
    }

    /** With less income than the minimum, the withdraw form says so and takes no amount. */
    @Test
    public void incomeBelowTheMinimumCannotBeWithdrawn() throws Exception {
        String mobile = "13900200012";
        signUp(mobile, true);
        Backend.start().earn(mobile, 6);
        boundAlipay(mobile);
        WalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.wallet_withdraw));
        WithDrawActivity page = open(wallet);
        awaitIncome(page, "6");
        click(page.findViewById(R.id.withdraw_alipay));
        WithDrawFinalActivity last = open(page);
        String notEnough = Calls.app().getString(R.string.withdraw_amount_not_enough, "10");
        assertEquals(notEnough, ((EditText) last.findViewById(R.id.withdrawfinal_amount_want)).getHint().toString());
        type(last, R.id.withdrawfinal_amount_want, "6");
        click(last.findViewById(R.id.withdrawfinal_confirm));
        awaitToast(notEnough);
        assertFalse(last.isFinishing());
        assertFalse(Backend.start().log().stream().anyMatch(l -> l.startsWith("withdrawal of") && l.contains(": 6 by")));
    }

    /** The stand-in refuses an amount below its minimum, which the earnings page's form does not check, and a second withdrawal on one day. */
    @Test
    public void theStandInRefusesBelowTheMinimumAndASecondWithdrawalADay() throws Exception {
        String mobile = "13900200013";
        signUp(mobile, false, Gender.FEMALE, true);
        Backend.start().earn(mobile, 50);
        boundAlipay(mobile);
        Intent withdraw = new Intent(Calls.app(), V2WithDrawActivity.class).putExtra("type", "money");
        V2WithDrawActivity page = Calls.open(withdraw);
        Calls.awaitMain(() -> "50.0".equals(((TextView) page.findViewById(R.id.account)).getText().toString()));
        type(page, R.id.inputAcount, "5");
        click(page.findViewById(R.id.submit_withdrawal_request));
        awaitToast("At least 10 yuan");
        type(page, R.id.inputAcount, "20");
        click(page.findViewById(R.id.submit_withdrawal_request));
        Calls.awaitMain(page::isFinishing);
        V2WithDrawActivity again = Calls.open(withdraw);
        TextView submit = again.findViewById(R.id.submit_withdrawal_request);
        Calls.awaitMain(() -> Calls.app().getString(R.string.withdrawal_has_been_submitted).equals(submit.getText().toString()));
        assertEquals("30.0", ((TextView) again.findViewById(R.id.account)).getText().toString());
        CommitWithdrawRequest second = new CommitWithdrawRequest();
        second.setAmount(10);
        second.setWithdrawWay(WithdrawWay.ALI_PAY);
        assertEquals("One withdrawal a day", new PayApi().service.withdrawApply(second).blockingFirst().getMsg());
    }

    /** UnionPay on the VIP page places the order and opens its cashier page in the app's browser. */
    @Test
    public void vipByUnionPayOpensTheOrdersCashierPage() throws Exception {
        signUp("13900200014", false);
        BuyVipActivity page = vipPage(openWallet());
        payAndConfirm(page, R.id.buyvip_union);
        Intent cashier = Calls.next(page);
        assertEquals(CommBrowserActivity.class.getName(), cashier.getComponent().getClassName());
        assertTrue(cashier.getStringExtra("url").startsWith(Backend.start().baseUrl() + "pay/union/cashier?order="));
        assertTrue(page.isFinishing());
        assertTrue(Backend.start().log().stream().anyMatch(l -> l.contains("for v30 by pay/union: unpaid")));
    }

    /** The bank-card way of the pay page: the card's form, the channel's code, then the channel's page; the order stays unpaid. */
    @Test
    public void svipByBankCardOpensTheChannelsPageAndStaysUnpaid() throws Exception {
        String mobile = "13900200015";
        signUp(mobile, false);
        BuySVIPActivity page = svipPage();
        click(row(page.findViewById(R.id.buysvip_price_list), 0));
        click(page.findViewById(R.id.buysvip_open));
        PayDialog pay = open(page);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.yhk_pay).getVisibility());
        click(pay.findViewById(R.id.yhk_pay));
        BindBankCardPayActivity card = open(pay);
        type(card, R.id.userName, "孙7");
        type(card, R.id.userBackCard, "4111111111111111");
        type(card, R.id.userIdCard, "11010519491231002X");
        type(card, R.id.userPhone, mobile);
        // A name with a digit in it is refused before any code is asked for.
        click(card.findViewById(R.id.userGetCode));
        awaitToast(Calls.app().getString(R.string.names_cannot_contain_numbers));
        type(card, R.id.userName, "孙七");
        String before = ((TextView) card.findViewById(R.id.userGetCode)).getText().toString();
        click(card.findViewById(R.id.userGetCode));
        Calls.awaitMain(() -> !before.equals(((TextView) card.findViewById(R.id.userGetCode)).getText().toString()));
        type(card, R.id.userCode, Calls.lastCode(mobile));
        click(card.findViewById(R.id.userSubmit));
        Intent channel = Calls.next(card);
        assertEquals(CommBrowserActivity.class.getName(), channel.getComponent().getClassName());
        assertTrue(channel.getStringExtra("url").startsWith(Backend.start().baseUrl() + "pay/joinBC/confirm?order="));
        assertTrue(card.isFinishing());
        assertTrue(Backend.start().log().stream().anyMatch(l -> l.contains("for s7 by pay/joinBC: unpaid")));
        assertFalse(Calls.data(new ProfileEditModel().getUserInfo()).isSuperVip());
    }
}
