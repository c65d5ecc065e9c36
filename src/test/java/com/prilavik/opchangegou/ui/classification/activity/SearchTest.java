package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.newui.activity.SearchActivity;

import org.junit.Test;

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
