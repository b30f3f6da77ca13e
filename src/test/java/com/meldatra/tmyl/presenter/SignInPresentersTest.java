package com.meldatra.tmyl.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.LoginContract;
import com.meldatra.tmyl.contract.RegisterContract;
import com.meldatra.tmyl.network.Calls;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/** LoginPresenter's and RegisterPresenter's start, success and failure paths to their views, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInPresentersTest {
    private final List<String> calls = new ArrayList<>();
    private LoginPresenter presenter;
    private View loginButton;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void attachView() {
        Calls.initApp();
        presenter = new LoginPresenter();
        presenter.attach(recordingView(LoginContract.LoginContractView.class));
        loginButton = new View(RuntimeEnvironment.getApplication());
    }

    /** A screen of the contract: records each call; its lifecycle never ends. */
    private Object recordingView(Class<?> contract) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{contract, com.trello.rxlifecycle2.LifecycleProvider.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("bindUntilEvent")) return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(Observable.never(), args[0]);
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
    }

    private void awaitCalls(int n) throws InterruptedException {
        Calls.awaitMain(() -> calls.size() >= n);
    }

    @Test
    public void sendingACodeReportsStartThenSuccessOrTheRefusal() throws Exception {
        presenter.sendSmsCode(new SmsCodeRequest("13900000061"));
        assertEquals(List.of("onSendCodeStart"), calls);
        awaitCalls(2);
        assertEquals(List.of("onSendCodeStart", "onSendCodeSuccess"), calls);

        calls.clear();
        presenter.sendSmsCode(new SmsCodeRequest(""));
        awaitCalls(2);
        assertEquals(List.of("onSendCodeStart", "onSendCodeFailed[Please enter the mobile number]"), calls);
    }

    @Test
    public void wrongCodeFailsTheLoginAndFreesTheButton() throws Exception {
        String code = Calls.sendCode("13900000062");
        presenter.loginMobile2(new LoginMobileRequest("13900000062", code.equals("000000") ? "111111" : "000000"), loginButton);
        assertFalse(loginButton.isClickable());
        awaitCalls(2);

        assertEquals(List.of("onLoginStart", "onLoginFailed[Wrong verification code]"), calls);
        assertTrue(loginButton.isClickable());
    }

    @Test
    public void newAccountIsSentToRegisterWithItsMobileAndCode() throws Exception {
        String code = Calls.sendCode("13900000063");
        presenter.loginMobile2(new LoginMobileRequest("13900000063", code), loginButton);
        awaitCalls(2);

        assertEquals(List.of("onLoginStart", "onNeedRegister[13900000063, " + code + "]"), calls);
        assertTrue(loginButton.isClickable());
    }

    @Test
    public void registrationCompletesTheAccountAndItsNextLoginSignsIn() throws Exception {
        UserInfoBean account = Calls.login("13900000064");
        RegisterPresenter register = new RegisterPresenter();
        register.attach(recordingView(RegisterContract.View2.class));
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname("Lena");
        register.saveRegInfo(registration, null);
        awaitCalls(2);
        assertEquals(List.of("showRegisterEmpty", "hideRegisterLoading"), calls);
        assertEquals("Lena", UserManager.getInstance().getUserInfo().getNickname());

        calls.clear();
        UserManager.getInstance().saveUser(null);
        presenter.loginMobile2(new LoginMobileRequest("13900000064", Calls.sendCode("13900000064")), loginButton);
        awaitCalls(2);
        assertEquals(List.of("onLoginStart", "onLoginSuccess"), calls);
        assertEquals(account.getId(), UserManager.getInstance().getUserInfo().getId());
        assertEquals("Lena", UserManager.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void verifiedCodeSetsTheMobileOnTheSignedInUser() throws Exception {
        UserManager.getInstance().saveUser(new UserInfoBean());
        presenter.verifySmsCode3(new VerifySmsCodeRequest("13900000065", Calls.sendCode("13900000065")));
        awaitCalls(2);
        assertEquals(List.of("onVerifyCodeStart", "onVerifyCodeSuccess"), calls);
        assertEquals("13900000065", UserManager.getInstance().getUserInfo().getMobile());

        calls.clear();
        presenter.verifySmsCode3(new VerifySmsCodeRequest("13900000066", "000000"));
        awaitCalls(2);
        assertEquals(List.of("onVerifyCodeStart", "onVerifyCodeFailed[Wrong verification code]"), calls);
    }
}
