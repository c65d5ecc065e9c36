/*
 * Tests the Classify tab against the test server's seven goods: the category list filters the
 * goods list, cart counts come back after a tab switch, and a goods row launches its details
 * screen. clickItem and row both drive the widgets by hand, clicking a category item and forcing a
 * layout pass, and they idle or lay out first so the checks see settled views. row is
 * package-visible so other tests can bind goods rows the same way.
 */
package com.prilavik.opchangegou.newui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;

import org.junit.Test;

public class ClassifyTest extends ServerTest {

    /** J12: Classify lists the supplier's categories and its goods, in stock first; a sub-category narrows the goods; a goods opens its details. */
    @Test
    public void browseGoodsByCategory() {
        MainActivity main = logIn();
        click(main, R.id.main_classification);
        ExpandableListView categories = main.findViewById(R.id.expandableListView);
        RecyclerView goods = main.findViewById(R.id.recycler);
        // Seven goods is the whole catalogue before any category is picked; the checks after it
        // fix the order, with sold-out 柠檬味汽水 at position 5, behind the in-stock goods.
        waitFor("the goods", () -> goods.getAdapter().getItemCount() == 7);
        assertNotNull(viewWithText(categories, "酒水饮料"));
        assertNotNull(viewWithText(categories, "休闲零食"));
        assertNotNull(viewWithText(categories, "粮油调味"));
        assertEquals("天然饮用水 550ml", text(row(goods, 0), R.id.commodity_name));
        assertEquals("库存：480瓶/20箱", text(row(goods, 0), R.id.inventory));
        assertEquals("柠檬味汽水 500ml", text(row(goods, 5), R.id.commodity_name));
        assertEquals("库存：已售罄", text(row(goods, 5), R.id.inventory));
        assertEquals("生抽酱油 500ml", text(row(goods, 4), R.id.commodity_name));
        assertEquals("库存：96瓶/8箱", text(row(goods, 4), R.id.inventory));

        clickItem(categories, "酒水饮料");
        waitFor("the category's goods", () -> goods.getAdapter().getItemCount() == 3);
        // The leading "·" belongs to the sub-category row's label, so it is matched exactly as it
        // is displayed.
        clickItem(categories, "·碳酸饮料");
        waitFor("the sub-category's goods", () -> goods.getAdapter().getItemCount() == 2);
        assertEquals("可乐 330ml", text(row(goods, 0), R.id.commodity_name));
        assertEquals("柠檬味汽水 500ml", text(row(goods, 1), R.id.commodity_name));

        // The click target is the row's all_ll container, not the row root.
        row(goods, 0).findViewById(R.id.all_ll).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewGoodsDetailsTwoActivity.class.getName(), next.getComponent().getClassName());
        // The commodity id travels as a String extra, so 6002 is checked as "6002".
        assertEquals("6002", next.getStringExtra("commodityId"));
    }

    /** A top category takes in the goods of all its sub-categories. */
    @Test
    public void topCategoryShowsItsSubCategoriesGoods() {
        MainActivity main = logIn();
        click(main, R.id.main_classification);
        ExpandableListView categories = main.findViewById(R.id.expandableListView);
        RecyclerView goods = main.findViewById(R.id.recycler);
        waitFor("the goods", () -> goods.getAdapter().getItemCount() == 7);

        clickItem(categories, "休闲零食");
        // 休闲零食 has no goods of its own in the list, so the two shown can only come from its
        // sub-categories.
        waitFor("the category's goods", () -> goods.getAdapter().getItemCount() == 2);
        assertEquals("原味苏打饼干 400g", text(row(goods, 0), R.id.commodity_name));
        assertEquals("盐焗腰果 200g", text(row(goods, 1), R.id.commodity_name));
    }

    /** J12: goods put into the cart while Home shows get their count when Classify shows again, and every goods is still listed once. */
    @Test
    public void backOnClassifyEachGoodsIsListedOnce() {
        MainActivity main = logIn();
        click(main, R.id.main_classification);
        RecyclerView goods = main.findViewById(R.id.recycler);
        waitFor("the goods", () -> goods.getAdapter().getItemCount() == 7);

        click(main, R.id.main_home_page);
        // The line is added on the server while Home is showing, so only reloading when Classify
        // shows again can pick up the 6.
        server.state().addCartLine(201, 6001, 6, 0);
        click(main, R.id.main_classification);
        waitFor("the cart's count", () -> "6".equals(text(row(goods, 0), R.id.tv_num)));
        // After the reload, seven rows confirm the refresh replaced the list rather than appending
        // to it.
        assertEquals(7, goods.getAdapter().getItemCount());
    }

    /** Taps the category row showing this text, as the list does for a touch. */
    private static void clickItem(ExpandableListView list, String text) {
        TextView label = viewWithText(list, text);
        // getPositionForView gives the flat position in the expanded list; taking away the first
        // visible position turns it into the child index that getChildAt expects.
        int position = list.getPositionForView(label);
        View item = list.getChildAt(position - list.getFirstVisiblePosition());
        // performItemClick goes through the same item-click listeners as a touch, so group
        // expansion and the goods filter both react.
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The goods row at this position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // An exact 720 × 1280 layout binds the scrolled-to row; if the position is still unbound,
        // the holder is null and the call fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
