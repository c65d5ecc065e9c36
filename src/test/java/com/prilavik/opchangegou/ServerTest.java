package com.prilavik.opchangegou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.server.StubServer;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewLoginChangeActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Runs each test against a fresh backend stand-in that the app reaches through opchangegou.server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ServerTest {

    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected StubServer server;

    /** The screens follow() opened; closed after each test, as leaving them would. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("opchangegou.server", server.origin());
    }

    @After
    public void stopServer() {
        // Latest first, so a screen never outlives the main screen whose data it reads when it stops.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = opened.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        System.clearProperty("opchangegou.server");
        server.stop();
    }

    /** Lets the main looper run (network answers arrive on it) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given activity last asked for. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + next);
        }
        ActivityController<T> screen = Robolectric.buildActivity(type, next).setup();
        opened.add(screen);
        return screen.get();
    }

    /** J3's path: the login form with the agreement ticked, then the main screen it opens. */
    protected MainActivity logIn() {
        NewLoginChangeActivity login = Robolectric.buildActivity(NewLoginChangeActivity.class).setup().get();
        click(login, R.id.iv_check);
        type(login, R.id.ed_phone, PHONE);
        type(login, R.id.ed_passw, PASSWORD);
        click(login, R.id.tv_login);
        waitFor("the login", login::isFinishing);
        return follow(login, MainActivity.class);
    }

    /** The seeded store's one-click ordering service opened (its 月卡 bought with points, as the points payment does), then J3's login, once the home knows the service is open. */
    protected MainActivity logInWithOneClick() throws IOException {
        postForm("/custom.external.service/buyProduct/scoreChangeOrderGoodsProduct", "storeId=201&buyId=901");
        MainActivity main = logIn();
        waitFor("the open service", AppInfo.getInstance()::isOneClick);
        return main;
    }

    /** POSTs a form to the stand-in at this path, as the app's form requests do; fails unless it answers 200. */
    protected void postForm(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.origin() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    /** A screen's own field, for the answers that show nowhere until the user acts on them. */
    protected static Object field(Object screen, String name) {
        try {
            java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView whose text is exactly this, laid out first so list rows exist; null when none. */
    protected static TextView viewWithText(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        return null;
    }
}
