package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.newui.activity.SearchActivity;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.ui.home.activity.NewSearchDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class SearchTest extends ServerTest {

    /** J13: a keyword typed on the search screen lists the goods whose names hold it, and is kept as a recent search. */
    @Test
    public void keywordListsMatchingGoods() {
        NewSearchActivity search = openSearch(logIn());

        type(search, R.id.ed_search, "油");
        click(search, R.id.tv_search);
        RecyclerView goods = results(follow(search, SearchActivity.class), 2);
        assertEquals("花生油 5L", name(goods, 0));
        assertEquals("生抽酱油 500ml", name(goods, 1));
        assertNotNull(viewWithText(search.findViewById(R.id.fl_recently_search), "油"));
    }

    /** A barcode typed as the keyword finds the goods sold under it; a recent search runs again when tapped. */
    @Test
    public void barcodeFindsItsGoodsAndRecentSearchRunsAgain() {
        NewSearchActivity search = openSearch(logIn());

        type(search, R.id.ed_search, "6900000060072");
        click(search, R.id.tv_search);
        assertEquals("生抽酱油 500ml", name(results(follow(search, SearchActivity.class), 1), 0));

        viewWithText(search.findViewById(R.id.fl_recently_search), "6900000060072").performClick();
        assertEquals("生抽酱油 500ml", name(results(follow(search, SearchActivity.class), 1), 0));
    }

    /** A keyword no goods holds shows the no-goods row. */
    @Test
    public void keywordWithoutGoodsShowsTheNoGoodsRow() {
        NewSearchActivity search = openSearch(logIn());

        type(search, R.id.ed_search, "咖啡");
        click(search, R.id.tv_search);
        assertNotNull(viewWithText(results(follow(search, SearchActivity.class), 1), "当前类别没有商品"));
    }

    /** Single units, then a box, added through the dialog each go on the row's own count, as the cart holds them. */
    @Test
    @SuppressWarnings("unchecked")
    public void dialogAddsKeepSingleUnitsBesideBoxes() {
        NewSearchActivity search = openSearch(logIn());
        type(search, R.id.ed_search, "花生油");
        click(search, R.id.tv_search);
        SearchActivity found = follow(search, SearchActivity.class);
        RecyclerView goods = results(found, 1);

        add(goods, 0, "2", "0");
        waitFor("the units added", () -> "2".equals(badge(found)));
        add(goods, 0, "0", "1");
        waitFor("the box added", () -> "3".equals(badge(found)));
        ToGoodsRightAdapterBean oil = ((List<ToGoodsRightAdapterBean>) field(found, "rightList")).get(0);
        assertEquals(2, oil.getOtNum());
        assertEquals(1, oil.getOmNum());
    }

    /** Boxes the server refuses for want of stock are not counted on the cart badge by the next add. */
    @Test
    public void refusedBoxesStayOffTheBadge() {
        NewSearchActivity search = openSearch(logIn());
        click(search, R.id.tv_search);
        SearchActivity found = follow(search, SearchActivity.class);
        RecyclerView goods = results(found, 7);

        assertEquals("花生油 5L", name(goods, 5));
        add(goods, 5, "0", "11");
        assertEquals("盐焗腰果 200g", name(goods, 4));
        goods.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_add).performClick();
        waitFor("the cashews added", () -> !"0".equals(badge(found)));
        assertEquals("2", badge(found));
    }

    /** A category's goods, as Home's category cards open them, count single units when the cart also holds boxes, and 0 once they leave the cart. */
    @Test
    public void categoryRowsFollowTheCart() {
        server.state().addCartLine(201, 6002, 2, 1);
        server.state().addCartLine(201, 6003, 1, 0);
        RecyclerView goods = category(logIn(), "512");
        waitFor("the cart's counts", () -> "1".equals(count(goods, "柠檬味汽水 500ml")));
        assertEquals("2", count(goods, "可乐 330ml"));

        goods.findContainingItemView(viewWithText(goods, "柠檬味汽水 500ml")).findViewById(R.id.iv_minus).performClick();
        waitFor("the lemonade's count cleared", () -> "0".equals(count(goods, "柠檬味汽水 500ml")));
    }

    /** The add dialog's minus stops at 0, so a box count taken below nothing adds no negative boxes beside the units. */
    @Test
    public void addDialogMinusStopsAtZero() {
        RecyclerView goods = category(logIn(), "512");
        waitFor("the goods", () -> count(goods, "可乐 330ml") != null);
        ShadowDialog.reset();
        goods.findContainingItemView(viewWithText(goods, "可乐 330ml")).findViewById(R.id.iv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_ot_num)).setText("3");
        ((TextView) dialog.findViewById(R.id.ed_om_num)).setText("0");
        dialog.findViewById(R.id.iv_om_minus).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor("the cans added", () -> "3".equals(count(goods, "可乐 330ml")));
        synchronized (server.state()) {
            assertEquals(0, server.state().store(201).cart.get(0).omNum);
        }
    }

    /** The goods of a category, as Home's category cards open them. */
    private static RecyclerView category(MainActivity main, String categoryId) {
        Intent intent = new Intent(main, NewSearchDetailsActivity.class);
        intent.putExtra("categoryId", categoryId);
        return Robolectric.buildActivity(NewSearchDetailsActivity.class, intent).setup().get().findViewById(R.id.recycler);
    }

    private static String count(RecyclerView goods, String name) {
        goods.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, goods.getMeasuredWidth(), goods.getMeasuredHeight());
        TextView row = viewWithText(goods, name);
        return row == null ? null : ((TextView) goods.findContainingItemView(row).findViewById(R.id.tv_num)).getText().toString();
    }

    /** Confirms the add dialog of the row at this position with these single units and boxes. */
    private static void add(RecyclerView goods, int position, String units, String boxes) {
        ShadowDialog.reset();
        name(goods, position);
        goods.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_ot_num)).setText(units);
        ((TextView) dialog.findViewById(R.id.ed_om_num)).setText(boxes);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private static String badge(SearchActivity screen) {
        return ((TextView) screen.findViewById(R.id.shop_num)).getText().toString();
    }

    /** Home's search bar opens the search screen. */
    private NewSearchActivity openSearch(MainActivity main) {
        View home = main.findViewById(R.id.rel_a);
        waitFor("the search bar", () -> viewWithText(home, "搜索商品") != null);
        viewWithText(home, "搜索商品").performClick();
        return follow(main, NewSearchActivity.class);
    }

    private static RecyclerView results(SearchActivity screen, int count) {
        RecyclerView goods = screen.findViewById(R.id.search_rec);
        waitFor("the results", () -> goods.getAdapter().getItemCount() == count);
        return goods;
    }

    /** The name on the goods row at this position, scrolled into view. */
    private static String name(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.commodity_name)).getText().toString();
    }
}
