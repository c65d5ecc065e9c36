/*
 * Drives the forgot-password screen against the test server. The test fills in the phone and the
 * new password twice, asks for an SMS code, reads that code back from the server, and submits the
 * reset. The first test then checks through the login form that the old password is refused and
 * the new one logs in. The second test moves the server's clock forward after the code is sent,
 * then checks that the reset is refused, the screen stays open and the stored password hash is
 * unchanged.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jaydenxiao.common.security.Md5Security;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;

import java.time.Clock;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgotPasswordTest extends ServerTest {

    /** J5: a reset with the SMS code makes the new password the one that logs in. */
    @Test
    public void resetPasswordWithSmsCode() {
        NewLoginChangeActivity login = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        click(login, R.id.tv_forget_passw);
        ForgotPasswordActivity reset = follow(login, ForgotPasswordActivity.class);
        fill(reset);
        click(reset, R.id.button_code);
        // The code arrives asynchronously, so the test polls the server until a code exists for
        // this phone; the next line reads it back with the same arguments.
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE, "3") != null);
        type(reset, R.id.ed_phone_sms, server.lastSmsCode(PHONE, "3"));
        click(reset, R.id.button);
        waitFor("the reset", reset::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server keeps only an MD5 hash, so this shows the new password itself reached the
        // server, not just that the screen closed.
        assertEquals(Md5Security.getMD5("newpass1"), server.passwordHash(PHONE));

        // The agreement box must be ticked, or the form refuses to send anything (see
        // logInNeedsTheAgreementTicked in LoginTest).
        click(login, R.id.iv_check);
        type(login, R.id.ed_phone, PHONE);
        type(login, R.id.ed_passw, PASSWORD);
        click(login, R.id.tv_login);
        // Waiting for the old password's refusal first stops the second login from racing the
        // first.
        waitFor("the old password's refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.ed_passw, "newpass1");
        click(login, R.id.tv_login);
        waitFor("the login with the new password", login::isFinishing);
    }

    /** An SMS code past its five minutes is refused and the password stays. */
    @Test
    public void expiredCodeIsRefused() {
        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new android.content.Intent().putExtra("position", "1")).setup().get();
        fill(reset);
        click(reset, R.id.button_code);
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE, "3") != null);
        // Moving the server clock six minutes ahead puts the code past its five minutes without
        // sleeping; the code read next is the one issued before the shift.
        server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofMinutes(6)));
        type(reset, R.id.ed_phone_sms, server.lastSmsCode(PHONE, "3"));
        click(reset, R.id.button);
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("修改密码失败"));
        assertEquals("修改密码失败验证码已过期，请重新获取", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
        // The stored hash still matches the original PASSWORD, so the refused reset changed
        // nothing.
        assertEquals(Md5Security.getMD5(PASSWORD), server.passwordHash(PHONE));
    }

    /**
     * Fills the phone, then the new password and its repeat, with the same value so the form's two
     * password fields match.
     */
    private static void fill(ForgotPasswordActivity reset) {
        type(reset, R.id.ed_phone, PHONE);
        type(reset, R.id.ed_login, "newpass1");
        type(reset, R.id.ed_login2, "newpass1");
    }
}
