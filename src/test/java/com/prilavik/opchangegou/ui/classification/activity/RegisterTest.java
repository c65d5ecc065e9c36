/*
 * Walks the two-step store registration that starts on the login screen. Step one refuses a phone
 * that already has an account and accepts a new one. Step two asks for the SMS code the test
 * server issued, refuses a wrong code without creating the account, and creates the account with
 * the right code. The new account cannot log in until the server approves it. Two smaller tests
 * check that step one's code button drives the countdown service and that leaving step one removes
 * its countdown receiver.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.service.CodeTimerService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends ServerTest {

    /**
     * A phone with no account in the seeded server state, unlike PHONE from ServerTest, which step
     * one refuses as already registered.
     */
    private static final String NEW_PHONE = "13900000002";

    /** J4: two steps with a server-issued SMS code; the new account waits for review before it can log in. */
    @Test
    public void registerInTwoStepsThenWaitForReview() {
        NewLoginChangeActivity login = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterEnterpriseActivity one = follow(login, RegisterEnterpriseActivity.class);
        click(one, R.id.iv_check);
        type(one, R.id.ed_phone, PHONE);
        click(one, R.id.tv_next);
        waitFor("the refusal of a known phone", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        type(one, R.id.ed_phone, NEW_PHONE);
        click(one, R.id.tv_next);
        // The test waits for a started activity rather than a toast, because step one moves on
        // only after the server's phone check answers.
        waitFor("step two", () -> shadowOf(one).peekNextStartedActivity() != null);
        RegisterEnterpriseTwoActivity two = follow(one, RegisterEnterpriseTwoActivity.class);
        click(two, R.id.iv_check);
        assertEquals(NEW_PHONE, ((TextView) two.findViewById(R.id.tv_phone)).getText().toString());
        click(two, R.id.button_code);
        waitFor("the SMS code", () -> server.lastSmsCode(NEW_PHONE, "1") != null);
        type(two, R.id.ed_login, "abc123");
        type(two, R.id.ed_login2, "abc123");
        type(two, R.id.ed_store_name, "新开便利店");
        // wrong() gives a code that differs from the one the server issued, so the refusal is
        // certain whatever code the server drew.
        type(two, R.id.ed_phone_sms, wrong(server.lastSmsCode(NEW_PHONE, "1")));
        click(two, R.id.tv_next);
        waitFor("the wrong code refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt must leave no account behind on the server.
        assertFalse(server.accountExists(NEW_PHONE));

        type(two, R.id.ed_phone_sms, server.lastSmsCode(NEW_PHONE, "1"));
        click(two, R.id.tv_next);
        waitFor("the registration", two::isFinishing);
        assertEquals("恭喜你注册成功，请等待审核通过", ShadowToast.getTextOfLatestToast());
        assertTrue(server.accountExists(NEW_PHONE));

        NewLoginChangeActivity again = follow(two, NewLoginChangeActivity.class);
        click(again, R.id.iv_check);
        type(again, R.id.ed_phone, NEW_PHONE);
        type(again, R.id.ed_passw, "abc123");
        click(again, R.id.tv_login);
        waitFor("the review refusal", () -> "账号正在审核中，审核通过后才能登录".equals(ShadowToast.getTextOfLatestToast()));

        // Approving on the server side is enough: the credentials typed earlier now pass on a
        // second tap.
        server.approve(NEW_PHONE);
        click(again, R.id.tv_login);
        waitFor("the login after approval", again::isFinishing);
    }

    /** J4, step one: 验证码 starts the countdown on the button and the server issues a code for the phone. */
    @Test
    public void stepOneCodeButtonStartsTheCountdown() {
        NewLoginChangeActivity login = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterEnterpriseActivity one = follow(login, RegisterEnterpriseActivity.class);
        type(one, R.id.ed_phone, NEW_PHONE);
        click(one, R.id.tv_code);
        // Robolectric only records started services and does not run them. The test therefore
        // builds CodeTimerService from the intent step one sent and gives it one start command,
        // which is what produces the countdown text.
        Intent timer = shadowOf(one).getNextStartedService();
        Robolectric.buildService(CodeTimerService.class, timer).create().startCommand(0, 1);
        TextView code = one.findViewById(R.id.tv_code);
        waitFor("the countdown", () -> "60秒后重新获取".contentEquals(code.getText()));
        assertFalse(code.isEnabled());
        waitFor("the SMS code", () -> server.lastSmsCode(NEW_PHONE, "1") != null);
    }

    /** Step one, once left, no longer listens for the code countdown. */
    @Test
    public void stepOneLeftListensNoMore() {
        NewLoginChangeActivity login = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        click(login, R.id.tv_register);
        ActivityController<RegisterEnterpriseActivity> one = Robolectric.buildActivity(RegisterEnterpriseActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        click(one.get(), R.id.iv_back);
        // The controller drives pause, stop and destroy itself, because Robolectric does not move
        // a finished activity through its lifecycle. The assertion then asks the application
        // whether any receiver still matches the CODE action.
        one.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .hasReceiverForIntent(new Intent(RegisterEnterpriseActivity.CODE)));
    }

    /**
     * Returns 000000, or 111111 when the issued code is itself 000000, so the result never equals
     * the given code.
     */
    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }
}
