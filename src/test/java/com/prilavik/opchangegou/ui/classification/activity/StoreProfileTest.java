/*
 * Exercises the store data form, opened from the Me tab, against the test server. Edits to the
 * text fields and a region chosen in the three-level picker are saved to the server's store 201,
 * the saved session and MainActivity's static beans. A logo taken from the album and cropped is
 * uploaded first, and the save then stores its address. An empty store name is refused and the
 * form stays open. Helpers drive dialogs by their visible text and read the server state inside a
 * block synchronized on it.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.utils.address.AddressUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J34: the store's own data, edited from the Me tab. */
public class StoreProfileTest extends ServerTest {

    /**
     * Id of the store whose data the form edits; every server-side assertion in this class reads
     * this store.
     */
    private static final long STORE = 201;

    /** J34: the form shows the store's data; the changes and a newly picked region are saved. */
    @Test
    public void editStoreDataAndRegion() {
        ModifyDataActivity form = openForm();
        assertEquals("13800000001", text(form, R.id.ed_store_personal_phone));
        assertEquals("0755-66668888", text(form, R.id.ed_store_personal_phone_2));
        assertEquals("张店主", text(form, R.id.ed_store_personal_name));
        assertEquals("广东省深圳市福田区", text(form, R.id.tv_store_address));
        assertEquals("深南大道100号", text(form, R.id.ed_store_detailed_address));

        type(form, R.id.ed_store_name, "示例便利店南山店");
        type(form, R.id.ed_company_personal_email, "nanshan@example.com");
        type(form, R.id.ed_store_detailed_address, "科技园一路2号");
        // This is checked first so that an empty region list shows up as such, not as a missing
        // entry reported by pick().
        assertFalse("the picker's regions come from the asset province.json", AddressUtil.options1Items.isEmpty());
        click(form, R.id.tv_store_address);
        // Each pick answers one level of the picker (province, then city, then district), and the
        // form joins the three with two spaces.
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        assertEquals("广东省  深圳市  南山区", text(form, R.id.tv_store_address));
        click(form, R.id.tv_next);
        waitFor("the save", form::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        synchronized (server.state()) {
            ServerState.Store store = server.state().store(STORE);
            // Joining every field with | lets one assertion show all the saved values at once,
            // including those the test left untouched.
            assertEquals("示例便利店南山店|nanshan@example.com|广东省|深圳市|南山区|科技园一路2号|13800000001|0755-66668888|张店主",
                    store.storeName + "|" + store.email + "|" + store.province + "|" + store.city + "|" + store.area + "|"
                            + store.storeAddress + "|" + store.phone + "|" + store.linkPhone + "|" + store.userName);
        }
        // the saved session carries the new name (the Me tab reads it)
        assertTrue(SpUtils.getInstance(form).getString("userbean", "").contains("示例便利店南山店"));
        assertEquals("示例便利店南山店", MainActivity.storeListBean.getStoreName());
    }

    /** J34: a logo picked from the album and cropped is uploaded, and the save makes it the store's logo. */
    @Test
    public void newLogoFromTheAlbumIsUploadedAndSaved() throws IOException {
        ModifyDataActivity form = openForm();
        click(form, R.id.people_img);
        clickInDialog("是");
        // 是 asks for the camera and storage permissions, and the user grants them
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        // Android reports a grant as 0 in the results array, so a fresh int array of the same
        // length grants every permission that was asked.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Dialog photo = ShadowDialog.getLatestDialog();
        photo.findViewById(R.id.tv_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the album answers with a picture, the crop app writes its square into the given file
        ShadowActivity shadow = shadowOf(form);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picked = new File(form.getCacheDir(), "picked.png");
        write(new FileOutputStream(picked));
        // The album's answer carries the picked file's Uri, and the form then starts the crop
        // request that is read next.
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request names its output Uri in EXTRA_OUTPUT. Writing the bytes there plays the
        // crop app's part, so the crop result itself carries no data.
        write(form.getContentResolver().openOutputStream((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        // storeLogoImage is the form's private field for the uploaded address; once it starts with
        // the upload path, the upload has been answered.
        waitFor("the upload's answer", () -> String.valueOf(field(form, "storeLogoImage")).startsWith("https://www.shop.example/image/upload/"));

        // The logo is read before the save so the assertion shows that it changed, not merely that
        // one exists.
        String before = logo();
        click(form, R.id.tv_next);
        waitFor("the save", form::isFinishing);
        assertFalse(logo().equals(before));
        assertTrue(logo(), logo().startsWith("https://www.shop.example/image/upload/"));
        assertEquals(logo(), MainActivity.userBeanBean.getStoreList().get(0).getStoreLogo());
    }

    /** J34: the server keeps the data when the store name is emptied, and the form says so. */
    @Test
    public void emptyStoreNameIsRefused() {
        ModifyDataActivity form = openForm();
        type(form, R.id.ed_store_name, "");
        click(form, R.id.tv_next);
        waitFor("the refusal", () -> "修改失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        synchronized (server.state()) {
            assertEquals("示例便利店", server.state().store(STORE).storeName);
        }
    }

    /** [Me] → 修改资料, once the store's data has arrived. */
    private ModifyDataActivity openForm() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        click(main, R.id.people_update);
        ModifyDataActivity form = follow(main, ModifyDataActivity.class);
        // The name field fills in only when the server's answer arrives, so waiting for it keeps
        // tests from reading an empty form.
        waitFor("the store's data", () -> "示例便利店".equals(text(form, R.id.ed_store_name)));
        return form;
    }

    private String logo() {
        synchronized (server.state()) {
            return server.state().store(STORE).storeLogo;
        }
    }

    /** Picks an entry in the region picker's current list. */
    private static void pick(String label) {
        // The region picker shows each level as a list in an AlertDialog, so the latest one shown
        // is the level being asked now.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                // performItemClick, given the item's own view and position, runs the list's item
                // listener as a tap would. Idling the looper then lets any work that tap posted
                // run before the next pick reads the latest dialog.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no " + label + " in the picker");
    }

    private static void clickInDialog(String button) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        // The search runs from the newest dialog back and skips closed ones, so an older dialog
        // with the same label is never clicked.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView view = dialogs.get(i).isShowing() ? viewWithText(dialogs.get(i).getWindow().getDecorView(), button) : null;
            if (view != null) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no dialog with " + button);
    }

    /** A few bytes standing for a PNG picture. */
    private static void write(OutputStream out) throws IOException {
        // A null stream, which openOutputStream may return, fails here as an assertion rather than
        // as a NullPointerException inside write. The try-with-resources closes the stream even if
        // the write throws.
        assertNotNull(out);
        try (OutputStream o = out) {
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3, 4});
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
