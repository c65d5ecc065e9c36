/*
 * Drives the Cart tab end to end against the in-process test server: each test seeds cart lines
 * straight into the server state, opens the tab through MainActivity, then acts on rows and checks
 * both the rendered texts and the server's stored lines. Server state is read and written under a
 * lock on server.state(), the same lock line() takes. openCart must run first, because it sets the
 * main and cart fields that the rest of each test relies on. row, findText and layout force a
 * measure and layout pass so the RecyclerView binds rows without a real screen.
 */
package com.prilavik.opchangegou.newui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J18-J20 in the Cart tab: the lines, their total against the supplier's minimum order amount (200). */
public class CartTest extends ServerTest {

    /**
     * The supplier-side store whose cart every test seeds and inspects; the other ids are
     * commodity ids the server already knows.
     */
    private static final long STORE = 201;
    private static final long WATER = 6001;
    private static final long COLA = 6002;
    private static final long OIL = 6006;
    private static final long SOY_SAUCE = 6007;

    private MainActivity main;
    private View cart;

    /** J19: an empty cart says so; the lines show with their subtotals, and only the ticked ones count towards the minimum. */
    @Test
    public void cartShowsLinesAndTotalAgainstMinimum() {
        openCart();
        RecyclerView lines = cart.findViewById(R.id.recycler);
        // An empty cart still has one adapter item, the placeholder row showing "暂无商品", so the
        // count alone cannot tell it apart from a one-line cart.
        waitFor("the empty cart", () -> lines.getAdapter().getItemCount() == 1 && findText(lines, "暂无商品") != null);
        assertEquals(View.GONE, cart.findViewById(R.id.ll_button).getVisibility());

        // Lines added after the tab first loaded stay invisible until the cart reloads, so the
        // test leaves for Home and comes back.
        server.state().addCartLine(STORE, WATER, 6, 2);
        server.state().addCartLine(STORE, OIL, 1, 0);
        click(main, R.id.main_home_page);
        click(main, R.id.main_shopping);
        waitFor("the two lines", () -> lines.getAdapter().getItemCount() == 2 && row(lines, "花生油 5L") != null);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_button).getVisibility());
        View water = row(lines, "天然饮用水 550ml");
        assertEquals("6", text(water, R.id.tv_ot_num));
        assertEquals("2", text(water, R.id.tv_om_num));
        // The list shows 2 of its 3 lines, and the minimum is 200; 6 bottles plus 2 boxes of water
        // come to 59.20, oil is 127.20 − 59.20 = 68.00, and 200 − 127.20 = 72.80 is still missing.
        assertEquals("￥59.20", text(water, R.id.tv_all_money));
        assertEquals("￥127.20", text(cart, R.id.tv_money));
        assertEquals("还差72.80", text(cart, R.id.tv_all_wait));

        // Unticking oil leaves its row in the list but drops its 68.00 from the total: 200 − 59.20
        // = 140.80.
        row(lines, "花生油 5L").findViewById(R.id.iv_check).performClick();
        assertEquals("￥59.20", text(cart, R.id.tv_money));
        assertEquals("还差140.80", text(cart, R.id.tv_all_wait));
    }

    /** J18: +/- in a cart line and the typed number set the line on the server; reaching the minimum turns the button to 结算. */
    @Test
    public void changeQuantitiesInTheCart() {
        server.state().addCartLine(STORE, OIL, 2, 0);
        RecyclerView lines = openCartWith(1);
        // Two oils at 68.00 make 136.00, leaving 200 − 136.00 = 64.00.
        assertEquals("还差64.00", text(cart, R.id.tv_all_wait));

        tap(lines, "花生油 5L", R.id.iv_ot_add);
        waitFor("one more", () -> "3".equals(text(row(lines, "花生油 5L"), R.id.tv_ot_num)));
        assertEquals(3, line(OIL).otNum);
        // Three oils make 204.00, which reaches 200, so the missing-amount label turns into 结算.
        assertEquals("￥204.00", text(cart, R.id.tv_money));
        assertEquals("结算", text(cart, R.id.tv_all_wait));

        tap(lines, "花生油 5L", R.id.iv_ot_minus);
        waitFor("one less", () -> "2".equals(text(row(lines, "花生油 5L"), R.id.tv_ot_num)));
        assertEquals(2, line(OIL).otNum);
        assertEquals("还差64.00", text(cart, R.id.tv_all_wait));

        // Clearing the shadow's dialog record makes getLatestDialog return the dialog this tap
        // opens rather than one from earlier.
        ShadowDialog.reset();
        tap(lines, "花生油 5L", R.id.tv_number);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView bottles = dialog.findViewById(R.id.ed_ot_num);
        assertEquals("2", bottles.getText().toString());
        bottles.setText("5");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor("the typed number", () -> !dialog.isShowing());
        assertEquals(5, line(OIL).otNum);
        // The typed number replaces the whole line, so the box count is also checked and must stay
        // 0 alongside the 5 bottles: 5 × 68.00 = 340.00.
        assertEquals(0, line(OIL).omNum);
        assertEquals("5", text(row(lines, "花生油 5L"), R.id.tv_ot_num));
        assertEquals("￥340.00", text(cart, R.id.tv_money));
    }

    /** J18: +, − and the typed number on a line of one kind change that kind's line. */
    @Test
    public void aKindLineChangesItsOwnLine() {
        server.state().addCartLine(STORE, SOY_SAUCE, 2, 0);
        synchronized (server.state()) {
            // A skuId turns this into a line of one kind; the checks below confirm the changes
            // kept that skuId and updated this line rather than adding a second one.
            line(SOY_SAUCE).skuId = "60071";
        }
        RecyclerView lines = openCartWith(1);

        tap(lines, "生抽酱油 500ml", R.id.iv_ot_add);
        waitFor("one more", () -> "3".equals(text(row(lines, "生抽酱油 500ml"), R.id.tv_ot_num)));
        ShadowDialog.reset();
        tap(lines, "生抽酱油 500ml", R.id.tv_number);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_ot_num)).setText("5");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor("the typed number", () -> !dialog.isShowing());
        synchronized (server.state()) {
            assertEquals(1, server.state().store(STORE).cart.size());
            assertEquals("60071", line(SOY_SAUCE).skuId);
            assertEquals(5, line(SOY_SAUCE).otNum);
        }
        assertEquals(1, lines.getAdapter().getItemCount());
        // Five at 7.50 each give 37.50.
        assertEquals("￥37.50", text(cart, R.id.tv_money));
    }

    /** J18: a line does not go below 1, and the server refuses more than the stock (40 桶). */
    @Test
    public void cartRefusesZeroAndBeyondStock() {
        server.state().addCartLine(STORE, OIL, 1, 0);
        server.state().addCartLine(STORE, WATER, 480, 0);
        RecyclerView lines = openCartWith(2);

        tap(lines, "花生油 5L", R.id.iv_ot_minus);
        // The zero guard answers on the phone with no server round trip, so the toast is checked
        // at once; the stock refusal below comes back from the server and has to be waited for.
        assertEquals("数量不能为0！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, line(OIL).otNum);

        // 480 bottles is the whole stock Classify shows for water, so one more is refused and the
        // line and row both stay at 480.
        tap(lines, "天然饮用水 550ml", R.id.iv_ot_add);
        waitFor("the refusal", () -> "天然饮用水 550ml库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(480, line(WATER).otNum);
        assertEquals("480", text(row(lines, "天然饮用水 550ml"), R.id.tv_ot_num));
    }

    /** J20: a line's own delete button, then 删除 for the ticked lines after confirming. */
    @Test
    public void removeLinesFromTheCart() {
        server.state().addCartLine(STORE, WATER, 6, 2);
        server.state().addCartLine(STORE, OIL, 1, 0);
        server.state().addCartLine(STORE, COLA, 0, 1);
        RecyclerView lines = openCartWith(3);

        tap(lines, "花生油 5L", R.id.tv_delete);
        waitFor("the line to go", () -> lines.getAdapter().getItemCount() == 2);
        assertNull(row(lines, "花生油 5L"));
        assertNull(line(OIL));
        // With oil gone, the total is water's 59.20 plus one box of cola at 42.00, which makes
        // 101.20.
        assertEquals("￥101.20", text(cart, R.id.tv_money));

        // Every line starts ticked, so this tap unticks cola, and the bulk delete then removes
        // only water.
        tap(lines, "可乐 330ml", R.id.iv_check);
        ShadowDialog.reset();
        // The view with id tv_search is the bulk 删除 button, which asks for confirmation before it
        // deletes anything.
        cart.findViewById(R.id.tv_search).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "是否删除选中商品?"));
        findText(confirm.getWindow().getDecorView(), "是").performClick();
        waitFor("the ticked line to go", () -> !confirm.isShowing());
        assertEquals(1, lines.getAdapter().getItemCount());
        assertNotNull(row(lines, "可乐 330ml"));
        assertNull(line(WATER));
        assertNotNull(line(COLA));
        synchronized (server.state()) {
            assertEquals(1, server.state().store(STORE).cart.size());
        }
        // Cola survives but is unticked, so nothing counts towards the total.
        assertEquals("￥0.00", text(cart, R.id.tv_money));
    }

    /**
     * The cart fragment has to be a RequireShopActivity hosted in main_body_fl; its root view is
     * kept in the cart field and read by the tests and helpers.
     */
    private void openCart() {
        main = logIn();
        click(main, R.id.main_shopping);
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.main_body_fl);
        assertTrue(fragment instanceof RequireShopActivity);
        cart = fragment.getView();
    }

    private RecyclerView openCartWith(int count) {
        openCart();
        RecyclerView lines = cart.findViewById(R.id.recycler);
        // The view type is 2 for a real line; together with the count, this keeps the wait from
        // ending on the one-item empty placeholder.
        waitFor("the cart lines", () -> lines.getAdapter().getItemCount() == count
                && lines.getAdapter().getItemViewType(0) == 2);
        return lines;
    }

    private static void tap(RecyclerView lines, String name, int id) {
        row(lines, name).findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the views have changed before
        // the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The line with this goods name, scrolled into view, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows near the visible window get bound, so each position is scrolled to and
            // laid out before its holder is looked up; otherwise findViewHolderForAdapterPosition
            // gives null.
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView title = holder == null ? null : holder.itemView.findViewById(R.id.commodity_name);
            if (title != null && name.contentEquals(title.getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The view showing exactly this text, laid out first so list rows exist. */
    private static TextView findText(View root, String text) {
        layout(root);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches views whose text merely contains the target, ignoring
        // case, so the loop keeps only an exact match.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        return null;
    }

    private static void layout(View view) {
        // A fixed 720-pixel width and up to 1100 pixels of height give the view a size without a
        // real window, so a list lays out its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1100, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private ServerState.CartLine line(long commodityId) {
        // Taking the lock the server uses keeps the iteration from racing a request that is
        // changing the cart; null means the commodity has no line.
        synchronized (server.state()) {
            for (ServerState.CartLine line : server.state().store(STORE).cart) {
                if (line.commodityId == commodityId) {
                    return line;
                }
            }
            return null;
        }
    }
}
