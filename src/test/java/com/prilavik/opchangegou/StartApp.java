/*
 * Starts a StubServer, points the app at it through the opchangegou.server system property,
 * launches the package's launch activity under Robolectric, prints the visible texts of its window
 * and of any dialog still showing, and renders the window into a PNG. The property is cleared and
 * the server stopped in a finally block, so a failed launch does not leave either behind for later
 * tests in the same JVM.
 */
package com.prilavik.opchangegou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavik.opchangegou.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs the backend stand-in in-process, launches the manifest's
 * launcher under Robolectric, prints the screen's visible texts and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started and published before the activity is built, so the property is already set for
        // everything that runs during the launch.
        StubServer server = StubServer.start(0);
        System.setProperty("opchangegou.server", server.origin());
        try {
            // The launch intent comes from the package manager, so whichever activity the manifest
            // marks as launcher is started, with no class named here.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup() drives the activity through create, start, resume and visible, so its views
            // are attached and laid out before they are read.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Drains the main looper so work posted during startup runs before the texts are
            // printed.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // Only a dialog that is still showing is printed; a dialog that was created and then
            // dismissed is skipped.
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                System.out.println("Dialog:");
                printTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
            // The decor view's laid-out size is used; at w360dp-h640dp and xhdpi (2x) that is 720
            // by 1280 pixels. The class runs in NATIVE graphics mode, so draw() writes real
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            // Creates target/screenshots under the working directory when it is missing.
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            System.clearProperty("opchangegou.server");
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first. A view that is INVISIBLE or GONE is skipped along with its whole
     * subtree. A TextView with empty text prints its hint instead, so empty input fields still
     * show their prompt. Nothing is printed when both the text and the hint are empty.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
