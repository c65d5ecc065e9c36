/*
 * Exercises the settings screen opened from the Me tab's icon: its entries and the screens they
 * open, clearing the cache after a confirm dialog, and the one-click switch. The main field keeps
 * the logged-in MainActivity, so one test can write into its cache folder before settings opens
 * and another can check its views after flipping the switch.
 */
package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J38: the settings hub reached from the Me tab's settings icon. */
public class SettingsTest extends ServerTest {

    /**
     * Null at the start of each test, because JUnit makes a new instance per test method. Set by
     * whichever of openSettings or a test logs in first.
     */
    private MainActivity main;

    /** J38: each entry opens its screen: share, feedback, messages, about. */
    @Test
    public void entriesOpenTheirScreens() {
        SzActivity settings = openSettings();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.tvTitle)).getText().toString());
        View root = settings.getWindow().getDecorView();
        // Checks only that each label is shown; four of these entries are then clicked below.
        for (String entry : new String[]{"分享", "意见反馈", "消息", "关于", "清除缓存", "检查更新", "显示一键订货"}) {
            assertNotNull(entry, viewWithText(root, entry));
        }
        // Each entry is clicked from the same settings screen in turn, so a screen opened earlier
        // stays stacked above it.
        assertOpens(settings, R.id.fx, AppEwmActivity.class);
        assertOpens(settings, R.id.fk, OpinionActivity.class);
        assertOpens(settings, R.id.message, MessageActivity.class);
        assertOpens(settings, R.id.gy, GyActivity.class);
    }

    /** J38: clearing the cache after confirming empties the cache folder and shows 0K. */
    @Test
    public void clearCacheAfterConfirming() throws IOException {
        main = logIn();
        // The file is written before settings opens, because the size label is read when the
        // screen is created.
        File junk = new File(main.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SzActivity settings = openSettings();
        TextView size = settings.findViewById(R.id.qc_nub);
        assertNotEquals("0K", size.getText().toString());

        click(settings, R.id.qc);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The prompt quotes the size label as it was shown, whatever that value is.
        assertNotNull(viewWithText(confirm.getWindow().getDecorView(), "是否确定清除" + size.getText() + "缓存?"));
        viewWithText(confirm.getWindow().getDecorView(), "是").performClick();
        // Runs the main-looper work queued by the 是 click, so that the label and the folder are
        // updated before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0K", size.getText().toString());
        assertFalse(junk.exists());
        assertFalse(confirm.isShowing());
    }

    /** J38: the one-click switch hides and shows the floating button and the Me tab's one-click panel. */
    @Test
    public void oneClickSwitchHidesAndShowsItsEntries() {
        SzActivity settings = openSettings();
        SwitchCompat oneClick = settings.findViewById(R.id.inSwitch);
        // The switch starts on, so the first change turns it off.
        assertTrue(oneClick.isChecked());

        oneClick.setChecked(false);
        // Turning the switch off stores "2" under the "type" preference; turning it back on stores
        // "1".
        assertEquals("2", SpUtils.getInstance(settings).getString("type", ""));
        // These are MainActivity's own views, still reachable behind settings, so they show the
        // switch's effect on the Me tab.
        assertEquals(View.GONE, main.findViewById(R.id.main_go_store).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.three).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.go_see).getVisibility());

        oneClick.setChecked(true);
        assertEquals("1", SpUtils.getInstance(settings).getString("type", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_go_store).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.three).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.go_see).getVisibility());
    }

    /** [Me] → the settings icon. */
    private SzActivity openSettings() {
        // Reuses a main activity the test has already logged into, so its cache file or views stay
        // the ones being checked.
        if (main == null) {
            main = logIn();
        }
        click(main, R.id.main_personal);
        click(main, R.id.sz);
        return follow(main, SzActivity.class);
    }

    /**
     * Passes only if the clicked entry starts the given screen and that screen has not closed
     * itself at once.
     */
    private void assertOpens(Activity from, int entry, Class<? extends Activity> screen) {
        click(from, entry);
        assertFalse(follow(from, screen).isFinishing());
    }
}
