/*
 * Exercises the address list and its add/edit form against the fake server, building each activity
 * by hand from the intent the previous screen started. The list is paused and stopped whenever the
 * form opens, and restarted afterwards, so that its reload on return can be counted through the
 * server's request counter for the query endpoint. Results are checked twice: in server state,
 * read under its lock, and in the first list row after a forced layout. Dialogs (region picker,
 * delete confirmation) are driven through Robolectric's dialog shadows.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.utils.address.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J35: the store's delivery addresses, reached from the Me menu. */
public class DeliveryAddressTest extends ServerTest {

    /**
     * The store whose address list the checks read from server state.
     */
    private static final long STORE = 201;
    /**
     * Counted with server.requestCount to tell when the list has fetched its addresses, since the
     * list itself gives no other signal.
     */
    private static final String QUERY = "/external.service/wholesaleAddress/queryDeliveryAddress";

    /** J35: add an address, edit it into the default one (its region kept), then delete it. */
    @Test
    public void addEditAndDeleteAnAddress() {
        ActivityController<PersonAddressActivity> list = openList();
        AddDeliveryAddress form = openForm(list, R.id.tvEditAll);
        // The add form hides the delete section; the edit form shows it.
        assertEquals(View.GONE, form.findViewById(R.id.ll_delete).getVisibility());
        fill(form, "李收货", "13900001111", "科技园二路8号");
        pickRegion(form, "广东省", "深圳市", "南山区");
        // The form joins the three levels with two spaces; the list row joins them with three.
        assertEquals("广东省  深圳市  南山区", text(form, R.id.tv_address));
        click(form, R.id.tvEditAll);
        waitFor("the save", form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        ServerState.Address saved = onlyAddress();
        // Default flag 0 because the switch was not turned on.
        assertEquals("李收货 13900001111 广东省 深圳市 南山区 科技园二路8号 0", describe(saved));

        reload(list, 1);
        assertEquals("李收货", rowText(list, R.id.tv_name));
        // A non-default row's address has no leading padding, unlike the default row checked
        // later.
        assertEquals("广东省   深圳市   南山区   科技园二路8号", rowText(list, R.id.tv_address));
        assertEquals(View.GONE, row(list).findViewById(R.id.tv_default).getVisibility());

        AddDeliveryAddress edit = openForm(list, -1);
        assertEquals("李收货", text(edit, R.id.et_name));
        assertEquals("13900001111", text(edit, R.id.et_phone));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_delete).getVisibility());
        type(edit, R.id.et_details_address, "科技园二路10号");
        ((SwitchCompat) edit.findViewById(R.id.sv_switch)).setChecked(true);
        click(edit, R.id.tvEditAll);
        waitFor("the update", edit::isFinishing);
        assertEquals("李收货 13900001111 广东省 深圳市 南山区 科技园二路10号 1", describe(onlyAddress()));

        reload(list, 1);
        // Waits rather than asserts because the row keeps its count and is rebound in place; the
        // default row's address begins with a run of spaces.
        waitFor("the default row", () -> "              广东省   深圳市   南山区   科技园二路10号".equals(rowText(list, R.id.tv_address)));
        assertEquals(View.VISIBLE, row(list).findViewById(R.id.tv_default).getVisibility());

        AddDeliveryAddress delete = openForm(list, -1);
        click(delete, R.id.tv_delete);
        // Confirms inside the dialog that the delete button opened.
        clickInDialog("删除");
        waitFor("the delete", delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(addresses().isEmpty());
        // Zero rows is the last check that the delete reached the list.
        reload(list, 0);
    }

    /** J35: a new default address takes the mark from the old one, and the list shows it first. */
    @Test
    public void newDefaultAddressReplacesTheOldDefault() {
        ActivityController<PersonAddressActivity> list = openList();
        addAddress(list, "王一", "13900002222", "一号路1号", "北京市", "北京市", "海淀区");
        reload(list, 1);
        assertEquals(View.VISIBLE, row(list).findViewById(R.id.tv_default).getVisibility());
        addAddress(list, "赵二", "13900003333", "二号路2号", "浙江省", "杭州市", "西湖区");
        List<ServerState.Address> saved = addresses();
        // Saving a second default clears the flag on the first one, which stays first in server
        // order.
        assertEquals(0, saved.get(0).isdefault);
        assertEquals(1, saved.get(1).isdefault);

        reload(list, 2);
        // The list puts the default address first, even though it was saved second.
        assertEquals("赵二", rowText(list, R.id.tv_name));
        assertEquals(View.VISIBLE, row(list).findViewById(R.id.tv_default).getVisibility());
    }

    /** J35: the form refuses a wrong phone number and a missing region before anything is sent. */
    @Test
    public void formRefusesWrongPhoneAndMissingRegion() {
        ActivityController<PersonAddressActivity> list = openList();
        AddDeliveryAddress form = openForm(list, R.id.tvEditAll);
        fill(form, "李收货", "1390000111", "科技园二路8号");
        click(form, R.id.tvEditAll);
        // A 10-digit phone is refused by the form itself.
        assertEquals("请填写正确手机号", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_phone, "13900001111");
        click(form, R.id.tvEditAll);
        // With a valid phone, the region still missing gives the empty-data message instead.
        assertEquals("数据不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Nothing reached the server for either refusal.
        assertTrue(addresses().isEmpty());
    }

    /** [Me] → menu 收货地址 → the list. */
    private ActivityController<PersonAddressActivity> openList() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        View root = main.getWindow().getDecorView();
        waitFor("the Me menu", () -> viewWithText(root, "收货地址") != null);
        ((View) viewWithText(root, "收货地址").getParent()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonAddressActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the list runs as its own controller whose lifecycle
        // the test can drive.
        ActivityController<PersonAddressActivity> list = Robolectric.buildActivity(PersonAddressActivity.class, next).setup();
        // Returning only after the first query has been received means later reload counts start
        // from a settled base.
        waitFor("the first load", () -> server.requestCount(QUERY) > 0);
        return list;
    }

    /** Opens the form with the title bar's add button, or (-1) the first row's edit button. */
    private static AddDeliveryAddress openForm(ActivityController<PersonAddressActivity> list, int addButton) {
        // -1 is never a resource id, so it marks the row's edit button instead of a title-bar
        // view.
        if (addButton == -1) {
            row(list).findViewById(R.id.tv_editor).performClick();
        } else {
            click(list.get(), addButton);
        }
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(AddDeliveryAddress.class.getName(), next.getComponent().getClassName());
        // Pausing and stopping the list lets the later restart().resume() in reload act like
        // coming back to it.
        list.pause().stop();
        return Robolectric.buildActivity(AddDeliveryAddress.class, next).setup().get();
    }

    /** Adds a default address through the form. */
    private void addAddress(ActivityController<PersonAddressActivity> list, String name, String phone, String street,
                            String province, String city, String area) {
        AddDeliveryAddress form = openForm(list, R.id.tvEditAll);
        fill(form, name, phone, street);
        pickRegion(form, province, city, area);
        ((SwitchCompat) form.findViewById(R.id.sv_switch)).setChecked(true);
        click(form, R.id.tvEditAll);
        waitFor("the save", form::isFinishing);
    }

    /** Back on the list: it reloads, and the rows settle at the expected count (callers wait for changed rows). */
    private void reload(ActivityController<PersonAddressActivity> list, int rows) {
        // Counting before the restart separates this reload's request from earlier ones.
        int before = server.requestCount(QUERY);
        list.restart().resume();
        // A new request only proves the fetch started; the row count below shows the adapter has
        // the result.
        waitFor("the reload", () -> server.requestCount(QUERY) > before);
        RecyclerView recycler = list.get().findViewById(R.id.address_recycler);
        waitFor(rows + " rows", () -> recycler.getAdapter().getItemCount() == rows);
    }

    private static View row(ActivityController<PersonAddressActivity> list) {
        View root = list.get().getWindow().getDecorView();
        // A RecyclerView creates its child views only during layout, so without this fixed-size
        // pass getChildAt(0) would find no row.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        RecyclerView recycler = list.get().findViewById(R.id.address_recycler);
        // Always the top row, which the tests use for the newest or default address.
        return recycler.getChildAt(0);
    }

    private static String rowText(ActivityController<PersonAddressActivity> list, int id) {
        return ((TextView) row(list).findViewById(id)).getText().toString();
    }

    private static void fill(AddDeliveryAddress form, String name, String phone, String street) {
        type(form, R.id.et_name, name);
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_details_address, street);
    }

    /** Taps the region and picks the three levels in the picker's lists. */
    private static void pickRegion(AddDeliveryAddress form, String... levels) {
        // Fails early with a clear message if the region data was not loaded, instead of failing
        // later inside the picker.
        assertFalse("the picker's regions come from the asset province.json", AddressUtil.options1Items.isEmpty());
        click(form, R.id.tv_address);
        for (String level : levels) {
            // Each pick opens the next level's dialog, so the latest alert dialog is the current
            // level.
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            ListView items = dialog.getListView();
            int position = -1;
            // The scan does not stop at a match, so with duplicate names the last one is chosen.
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                if (level.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                    position = i;
                }
            }
            if (position < 0) {
                fail("no " + level + " in the picker");
            }
            // Uses a view built by the adapter because performItemClick needs one for the
            // listener.
            items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
            // Lets the next level's dialog, posted to the main looper, appear before the loop
            // looks for it.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void clickInDialog(String button) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        // Newest dialogs are searched first and hidden ones skipped, so an older dialog with the
        // same label is not clicked.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView view = dialogs.get(i).isShowing() ? viewWithText(dialogs.get(i).getWindow().getDecorView(), button) : null;
            if (view != null) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no showing dialog has a view with that text.
        fail("no dialog with " + button);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<ServerState.Address> addresses() {
        // Copying under the state's lock keeps the snapshot from mixing with a write the server
        // makes at the same time.
        synchronized (server.state()) {
            return new ArrayList<>(server.state().store(STORE).addresses);
        }
    }

    private ServerState.Address onlyAddress() {
        List<ServerState.Address> list = addresses();
        // Several callers expect exactly one address; any other count fails here.
        assertEquals(1, list.size());
        return list.get(0);
    }

    private static String describe(ServerState.Address a) {
        // Ends with isdefault, 0 or 1, so a single string compare checks every field the form
        // sends.
        return a.username + " " + a.telephone + " " + a.province + " " + a.city + " " + a.area + " " + a.address + " " + a.isdefault;
    }
}
