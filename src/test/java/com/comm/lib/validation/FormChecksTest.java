package com.comm.lib.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.util.StringCheckUtils;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.validation.core.ValidationException;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.validation.rules.IdCardValidator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** The form checks that the register, login, certification and bank-card screens run on submit. */
@RunWith(RobolectricTestRunner.class)
public class FormChecksTest {
    private static final int MESSAGE = android.R.string.ok;

    private Context context;
    private Activity screen;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(Activity.class).create().get();
        ActivityStack.getInstance().addActivity(screen);
    }

    @After
    public void tearDown() {
        ActivityStack.getInstance().removeActivity(screen);
    }

    private TextView field(String text) {
        TextView v = new EditText(screen);
        v.setText(text);
        return v;
    }

    @Test
    public void requiredFieldRejectsBlankTextWithTheResourceMessageAndAcceptsText() throws Exception {
        ValidationException e = assertThrows(ValidationException.class,
                () -> FormValidator.of(field("   "), true).assertNotEmpty(MESSAGE));
        assertEquals(context.getString(MESSAGE), e.getMessage());

        FormValidator.of(field(" Ann "), true).assertNotEmpty(MESSAGE);
    }

    @Test
    public void phoneRuleAcceptsATrimmedMobileNumberAndRejectsAShortOne() throws Exception {
        PhoneValidator.of(field(" 13800138000 "), true).orThrowRes(MESSAGE);

        assertThrows(ValidationException.class,
                () -> PhoneValidator.of(field("1380013800")).withError(MESSAGE));
    }

    @Test
    public void idCardRuleChecksTheCheckCharacterOfEighteenDigitNumbers() throws Exception {
        IdCardValidator.of(field("11010519491231002x"), true).orThrow("bad id");

        ValidationException e = assertThrows(ValidationException.class,
                () -> IdCardValidator.of(field("110105194912310021"), true).orThrow("bad id"));
        assertEquals("bad id", e.getMessage());
    }

    @Test
    public void idCardRuleAcceptsFifteenDigitNumbers() throws Exception {
        IdCardValidator.idCard(field("110105491231002")).check("bad id");
    }

    @Test
    public void bankCardNumberMustPassTheLuhnCheck() {
        assertTrue(StringCheckUtils.isValidCardNo("4111111111111111"));
        assertFalse(StringCheckUtils.isValidCardNo("4111111111111112"));
    }

    @Test
    public void taskRunnerStopsAtAFailedCheckAndToastsItsMessage() {
        AtomicReference<Boolean> next = new AtomicReference<>();
        TextView phone = field("123");

        TaskRunner.run(() -> PhoneValidator.of(phone).withError(MESSAGE), next::set);

        assertNull(next.get());
        assertEquals(context.getString(MESSAGE), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taskRunnerRunsTheNextStepWhenAllChecksPass() {
        AtomicReference<Boolean> next = new AtomicReference<>();
        TextView name = field("Ann");
        TextView phone = field("13800138000");

        TaskRunner.execute(() -> {
            FormValidator.required(name, true).orThrow("name");
            PhoneValidator.of(phone, true).orThrowRes(MESSAGE);
        }, next::set);

        assertEquals(Boolean.TRUE, next.get());
        assertNull(ShadowToast.getLatestToast());
    }
}
