package com.prilavik.opchangegou.newui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J17 and J18 in the Classify tab's goods list: the add dialog and the +/- of single-unit goods. */
public class AddToCartTest extends ServerTest {

    private static final long STORE = 201;
    private static final long WATER = 6001;
    private static final long CASHEWS = 6005;
    private static final long SOY_SAUCE = 6007;

    private MainActivity main;

    /** J17: "+" on goods with two units opens the dialog; the chosen bottles and boxes go into the cart. */
    @Test
    public void addChosenUnitsThroughTheDialog() {
        RecyclerView goods = openClassify();
        Dialog dialog = openAddDialog(goods, "天然饮用水 550ml");
        assertEquals("商品：天然饮用水 550ml", text(dialog, R.id.tv_commodity_name));
        assertEquals("库存：480.0瓶/20箱", text(dialog, R.id.tv_inventory));

        confirm(dialog, "6", "2");
        waitFor("the dialog to close", () -> !dialog.isShowing());
        assertLine(WATER, 6, 2);

        // a second add adds to the line instead of replacing it
        Dialog again = openAddDialog(goods, "天然饮用水 550ml");
        confirm(again, "0", "1");
        waitFor("the dialog to close", () -> !again.isShowing());
        assertLine(WATER, 6, 3);
    }

    /** J17: "+" on goods sold in kinds opens the dialog with its kinds; the chosen kind goes into the cart at the prices the dialog shows. */
    @Test
    public void addAChosenKindThroughTheDialog() {
        RecyclerView goods = openClassify();
        Dialog dialog = openAddDialog(goods, "生抽酱油 500ml");
        viewWithText(dialog.findViewById(R.id.sku_recycler), "金标").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("￥9.80", text(dialog, R.id.tv_money));
        assertEquals("￥86.00", text(dialog, R.id.tv_om_price));

        confirm(dialog, "3", "1");
        waitFor("the dialog to close", () -> !dialog.isShowing());
        assertLine(SOY_SAUCE, 3, 1);
        assertEquals("60072", line(SOY_SAUCE).skuId);
        click(main, R.id.main_shopping);
        waitFor("the cart's total", () -> viewWithText(main.findViewById(R.id.main_body_fl), "￥115.40") != null);
        assertNotNull("the box price on the cart line", viewWithText(main.findViewById(R.id.main_body_fl), "￥86.00/箱"));
    }

    /** J17: the dialog refuses nothing to buy; the server refuses more than the stock, and the cart stays as it was. */
    @Test
    public void addIsRefusedWithoutQuantityOrBeyondStock() {
        RecyclerView goods = openClassify();
        Dialog dialog = openAddDialog(goods, "天然饮用水 550ml");
        confirm(dialog, "0", "0");
        assertEquals("购买量不能小于0", ShadowToast.getTextOfLatestToast());

        confirm(dialog, "481", "");
        waitFor("the refusal", () -> "天然饮用水 550ml库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertNull(line(WATER));

        confirm(dialog, "480", "");
        waitFor("the dialog to close", () -> !dialog.isShowing());
        assertLine(WATER, 480, 0);
    }

    /** J18: +/- on single-unit goods; the first add and the last reduce move by the minimum order quantity (2). */
    @Test
    public void plusAndMinusInTheListFollowTheMinimum() {
        RecyclerView goods = openClassify();
        tap(goods, "盐焗腰果 200g", R.id.iv_add);
        waitFor("the minimum in the cart", () -> "2".equals(count(goods, "盐焗腰果 200g")));
        assertLine(CASHEWS, 2, 0);

        tap(goods, "盐焗腰果 200g", R.id.iv_add);
        waitFor("one more", () -> "3".equals(count(goods, "盐焗腰果 200g")));
        assertLine(CASHEWS, 3, 0);

        tap(goods, "盐焗腰果 200g", R.id.iv_minus);
        waitFor("one less", () -> "2".equals(count(goods, "盐焗腰果 200g")));
        assertLine(CASHEWS, 2, 0);

        tap(goods, "盐焗腰果 200g", R.id.iv_minus);
        waitFor("the goods out of the cart", () -> count(goods, "盐焗腰果 200g") == null);
        assertNull(line(CASHEWS));
    }

    private RecyclerView openClassify() {
        main = logIn();
        click(main, R.id.main_classification);
        RecyclerView goods = main.findViewById(R.id.recycler);
        waitFor("the goods list", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 7);
        return goods;
    }

    private static Dialog openAddDialog(RecyclerView goods, String name) {
        ShadowDialog.reset();
        tap(goods, name, R.id.iv_add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Types the bottles (ot) and boxes (om) into the dialog and confirms. */
    static void confirm(Dialog dialog, String bottles, String boxes) {
        ((TextView) dialog.findViewById(R.id.ed_ot_num)).setText(bottles);
        ((TextView) dialog.findViewById(R.id.ed_om_num)).setText(boxes);
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void tap(RecyclerView goods, String name, int id) {
        row(goods, name).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The count the row shows, or null while it shows none. */
    private static String count(RecyclerView goods, String name) {
        TextView num = row(goods, name).findViewById(R.id.tv_num);
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : null;
    }

    /** The row of the goods with this name, scrolled into view. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1100, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView title = holder == null ? null : holder.itemView.findViewById(R.id.commodity_name);
            if (title != null && name.contentEquals(title.getText())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    private ServerState.CartLine line(long commodityId) {
        synchronized (server.state()) {
            for (ServerState.CartLine line : server.state().store(STORE).cart) {
                if (line.commodityId == commodityId) {
                    return line;
                }
            }
            return null;
        }
    }

    private void assertLine(long commodityId, int otNum, int omNum) {
        ServerState.CartLine line = line(commodityId);
        assertFalse("no cart line for " + commodityId, line == null);
        assertEquals(otNum, line.otNum);
        assertEquals(omNum, line.omNum);
    }
}
