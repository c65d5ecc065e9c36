/*
 * Checks the login session on the main screen. A saved session skips the login form, and switching
 * tabs makes the app ask the server to check its token. Once another login replaces that token,
 * the next check logs the user out, clears the saved token and user entry, and returns to the
 * login form. A second test logs out from the Me tab through a confirmation dialog and expects the
 * same clearing.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.fragment.NewHomePageTwoFragment;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SessionTest extends ServerTest {

    /**
     * Path of the token check request; the server counts requests to it, which tells the test
     * whether a tab switch has asked.
     */
    private static final String CHECK_TOKEN = "/external.service/wholesaleRegister/checkTokenInfo";

    /** J1: a saved session opens the main screen on Home; a token the server dropped sends the user back. */
    @Test
    public void savedSessionResumesUntilTokenIsReplaced() throws Exception {
        // Logging in once and finishing the main screen leaves the session saved, so a freshly
        // built launcher finishes at once and starts MainActivity.
        logIn().finish();
        NewLoginChangeActivity launcher = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        MainActivity main = follow(launcher, MainActivity.class);
        waitFor("the home tab", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_body_fl) instanceof NewHomePageTwoFragment);

        // The count taken before the click lets the wait tell a new check from earlier ones.
        // Idling the looper afterwards lets the app handle the answer before the test asserts that
        // the screen stays open.
        int checks = server.requestCount(CHECK_TOKEN);
        click(main, R.id.main_classification);
        waitFor("the token check", () -> server.requestCount(CHECK_TOKEN) > checks);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        // After this second login the app's token no longer matches the server's, so the check on
        // the next tab switch forces the logout.
        logInElsewhere();
        click(main, R.id.main_shopping);
        waitFor("the forced logout", main::isFinishing);
        assertEquals("你的账号在其他手机登陆，请从新登陆", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getInstance(main).getString("token", ""));
        assertEquals("", GetUserEntryUtils.getStrUserEntry());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewLoginChangeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J6: logging out from Me asks first, then clears the session and shows the login form. */
    @Test
    public void logOutFromMeAfterConfirming() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        RecyclerView menu = main.findViewById(R.id.people_recy);
        waitFor("the Me menu", () -> viewWithText(menu, "退出登录") != null);
        ((View) viewWithText(menu, "退出登录").getParent()).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertNotNull(viewWithText(confirm.getWindow().getDecorView(), "确认"));

        viewWithText(confirm.getWindow().getDecorView(), "确认").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertEquals("", SpUtils.getInstance(main).getString("token", ""));
        assertEquals("", GetUserEntryUtils.getStrUserEntry());
        NewLoginChangeActivity login = follow(main, NewLoginChangeActivity.class);
        assertFalse(login.isFinishing());
    }

    /** Another phone logs in to the same account: the server issues a new token. */
    private void logInElsewhere() throws Exception {
        // Posts the login form straight to the server, as another phone would, for the same PHONE
        // account the app is logged into.
        postForm("/external.service/wholesaleRegister/wholesaleUserLogin", "loginType=3&enterpriseCode=100015&loginAccount="
                + PHONE + "&password=e14fcd72fc01736928c70c08a0328de5");
    }
}
