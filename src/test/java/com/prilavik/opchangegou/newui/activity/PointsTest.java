/*
 * Drives the points balance screen through the app's own navigation against the test server, going
 * Me, then the points shop, then its exchange entry into MyIntegral. The balance test checks the
 * totals, reads the three history rows after a forced layout pass, then follows the rules link.
 * The empty test clears the store's score bills before the screen opens, so the history request
 * finds no movements and the empty view shows.
 */
package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import org.junit.Test;

/** J42: the points balance, its history and the rules page. */
public class PointsTest extends ServerTest {

    /** J42: balance and points ever earned; the history newest first, in red for points coming in. */
    @Test
    public void balanceHistoryAndRules() {
        MyIntegral points = openPoints();
        waitFor("the balance", () -> "1200".contentEquals(((TextView) points.findViewById(R.id.integral_nub)).getText()));
        assertEquals("1500", ((TextView) points.findViewById(R.id.getIntegral)).getText().toString());

        RecyclerView history = points.findViewById(R.id.integral_recy);
        waitFor("the history", () -> history.getAdapter().getItemCount() == 3);
        // A RecyclerView only creates row views after it has been measured and laid out, so
        // without this pass getChildAt would return null for every row.
        layOut(points);
        assertEquals("积分兑换商品 2024-06-01 09:30:00 -300.0", row(history, 0));
        assertEquals("订单获得积分 2024-05-20 16:40:00 +500.0", row(history, 1));
        assertEquals("订单获得积分 2024-05-02 10:15:00 +1000.0", row(history, 2));
        // Child 1 is the +500.0 row, and 0xFFFF0000 is opaque red, the colour of points coming in.
        assertEquals(0xFFFF0000, ((TextView) history.getChildAt(1).findViewById(R.id.integral)).getCurrentTextColor());
        assertEquals(View.GONE, points.findViewById(R.id.ll_no_data).getVisibility());

        click(points, R.id.introduce_rel);
        IntegralIllustrateActivity rules = follow(points, IntegralIllustrateActivity.class);
        assertEquals("积分说明", ((TextView) rules.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** J42: a store without points movements sees the empty view. */
    @Test
    public void noHistoryShowsTheEmptyView() {
        synchronized (server.state()) {
            // The server state is locked here as it is everywhere in these tests, and the clearing
            // has to happen before openPoints so that the first history request already sees no
            // bills.
            server.state().store(201).scoreBills.clear();
        }
        MyIntegral points = openPoints();
        waitFor("the empty view", () -> points.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) points.findViewById(R.id.integral_recy)).getAdapter().getItemCount());
    }

    /** [Me] → 我的积分 → 积分明细. */
    private MyIntegral openPoints() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        click(main, R.id.integral_lin);
        MyIntegralStore store = follow(main, MyIntegralStore.class);
        click(store, R.id.integral_exchange);
        return follow(store, MyIntegral.class);
    }

    /**
     * Measures the whole window at exactly 720 by 1280 pixels and lays it out at that size, which
     * is room enough for all three history rows to be built.
     */
    private static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /**
     * Gives content, time and points joined by single spaces, such as "订单获得积分 2024-05-20 16:40:00
     * +500.0". Position is a child index, so it matches the list position only while the top of
     * the list is on screen.
     */
    private static String row(RecyclerView history, int position) {
        View row = history.getChildAt(position);
        return ((TextView) row.findViewById(R.id.content)).getText() + " " + ((TextView) row.findViewById(R.id.time)).getText()
                + " " + ((TextView) row.findViewById(R.id.integral)).getText();
    }
}
