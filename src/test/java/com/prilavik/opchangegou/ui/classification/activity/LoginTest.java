/*
 * Covers the login screen from a fresh install: the agreement dialog, the two links on the form,
 * and the server's check of the password. The agreement test runs in native graphics mode so that
 * screenshot can read real pixels; it writes a PNG of the form and checks that the login button
 * differs from the background. The password test sends a wrong password, an unknown phone and then
 * the right pair, and checks the server's message each time and the token saved at the end. The
 * tests read the saved flags and token through SpUtils, the same store the app writes.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.activity.PrivacyInforActivity;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTest {

    /** J2: a fresh install shows the agreement dialog; agreeing is stored and it doesn't come back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void freshInstallShowsLoginFormWithAgreement() throws Exception {
        NewLoginChangeActivity login = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ed_phone).getVisibility());
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // Pixel checks need real drawing, which is why this test runs in GraphicsMode NATIVE.
        screenshot(login, "target/screenshots/login.png");

        agreement.findViewById(R.id.agreement_yes).performClick();
        assertFalse(agreement.isShowing());
        // Agreeing stores "true" under "privacy"; the second launch below finds that flag and
        // shows no dialog.
        assertEquals("true", SpUtils.getInstance(login).getString("privacy", ""));

        // Clearing Robolectric's dialog record means the null check below sees only dialogs from
        // the second launch.
        ShadowDialog.reset();
        Robolectric.buildActivity(NewLoginChangeActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** J2: the two links open the agreement page and the privacy page. */
    @Test
    public void agreementLinksOpenTheirPages() {
        NewLoginChangeActivity login = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        click(login, R.id.tv_agreement);
        PrivacyInforActivity agreementPage = follow(login, PrivacyInforActivity.class);
        click(login, R.id.tv_agreementS);
        PrivacyInforActivity privacyPage = follow(login, PrivacyInforActivity.class);
        WebView agreementWeb = agreementPage.findViewById(R.id.web);
        WebView privacyWeb = privacyPage.findViewById(R.id.web);
        // Only the file names are compared, so the host in the page URL doesn't matter.
        assertTrue(shadowOf(agreementWeb).getLastLoadedUrl().endsWith("cgHelperProtocol.html"));
        assertTrue(shadowOf(privacyWeb).getLastLoadedUrl().endsWith("cgHelper.html"));
    }

    /** J3: the server checks the password; a refusal shows its message and keeps the form. */
    @Test
    public void logInChecksPasswordWithServer() {
        NewLoginChangeActivity login = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        // Ticks the agreement so the form sends the request; without it the form refuses before
        // reaching the server.
        click(login, R.id.iv_check);
        type(login, R.id.ed_phone, PHONE);
        type(login, R.id.ed_passw, "654321");
        click(login, R.id.tv_login);
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A refused login saves no token, so the empty default comes back.
        assertEquals("", SpUtils.getInstance(login).getString("token", ""));

        // The password field still holds "654321", so only the unknown phone changes, and the
        // server answers with a different message.
        type(login, R.id.ed_phone, "13900000009");
        click(login, R.id.tv_login);
        waitFor("the second refusal", () -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.ed_phone, PHONE);
        type(login, R.id.ed_passw, PASSWORD);
        click(login, R.id.tv_login);
        waitFor("the main screen", login::isFinishing);
        // The saved token must equal the one the server issued, and the saved user entry must
        // carry operateStoreId, which later requests send.
        assertEquals(server.currentToken(PHONE), SpUtils.getInstance(login).getString("token", ""));
        assertTrue(GetUserEntryUtils.getStrUserEntry().contains("\"operateStoreId\""));
        follow(login, MainActivity.class);
    }

    /** The login form refuses to send anything before the agreement is ticked. */
    @Test
    public void logInNeedsTheAgreementTicked() {
        NewLoginChangeActivity login = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        type(login, R.id.ed_phone, PHONE);
        type(login, R.id.ed_passw, PASSWORD);
        click(login, R.id.tv_login);
        assertEquals("请查看并勾选同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        // No token was issued for the phone, so no login reached the server.
        assertNull(server.currentToken(PHONE));
    }

    /**
     * Draws the window's decor view into an ARGB bitmap the size of the window and writes it as a
     * PNG. Missing parent folders are created first. compress returns false on failure, which the
     * assert catches.
     */
    private static void screenshot(NewLoginChangeActivity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(path);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        // the login button is drawn over the page's background
        int[] at = new int[2];
        View button = activity.findViewById(R.id.tv_login);
        button.getLocationInWindow(at);
        // Compares the corner pixel (1,1), taken as the page background, with a pixel 4 px inside
        // the button's left edge at half its height. For example, a button at (40, 900) that is
        // 100 px high is sampled at (44, 950). Equal colours mean the button was not drawn over
        // the page.
        assertNotEquals(bitmap.getPixel(1, 1), bitmap.getPixel(at[0] + 4, at[1] + button.getHeight() / 2));
    }
}
