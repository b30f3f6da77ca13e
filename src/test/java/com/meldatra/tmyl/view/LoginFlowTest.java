package com.meldatra.tmyl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.network.Calls;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in from the login screen with a phone number and the code the backend sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), intent);
        return intent;
    }


    @Before
    public void initApp() {
        Calls.initApp();
    }

    @Test
    public void phoneAndCodeSignInOpensTheMainScreen() throws Exception {
        String mobile = "13900000101";
        Calls.login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname("Mia");
        Calls.data(new RegisterModel().saveReg(registration));
        UserManager.getInstance().saveUser(null);
        Activity login = Calls.open(new Intent(Calls.app(), HybridRouter.getLoginActivityClass()));
        ((CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        login.findViewById(R.id.login_mobile).performClick();

        Activity phone = Calls.open(next(login));
        ((EditText) phone.findViewById(R.id.login_phone_number)).setText(mobile);
        phone.findViewById(R.id.login_confirm).performClick();

        int before = Backend.start().log().size();
        Activity code = Calls.open(next(phone));
        Calls.awaitMain(() -> Backend.start().log().stream().skip(before).anyMatch(l -> l.startsWith("SMS code for " + mobile)));
        String sent = Calls.lastCode(mobile);
        Calls.firstEdit(code.findViewById(R.id.verify_code_view)).setText(sent);
        code.findViewById(R.id.login_confirm).performClick();
        Calls.awaitMain(() -> UserManager.getInstance().isLogin());

        Intent main = next(code);
        assertEquals(HybridRouter.getMainActivityClass().getName(), main.getComponent().getClassName());
        Activity home = Calls.open(main);
        assertTrue(home.findViewById(R.id.main_viewpager) != null);
    }
}
