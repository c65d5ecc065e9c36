package com.prilavik.opchangegou.newui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PurchaseTagTest extends ServerTest {

    /** J14: a tag picked in a goods row's long-press popup is the store's; the row shows it after the next login, and another tag replaces it. */
    @Test
    public void tagGoodsFromTheRowPopup() throws Exception {
        RecyclerView goods = classify(logInWithOneClick());
        tag(goods, "必购");
        waitFor("the tag on the row", () -> "必购".equals(label(goods)));

        RecyclerView again = classify(logIn());
        assertEquals("必购", label(again));
        tag(again, "常购");
        waitFor("the new tag on the row", () -> "常购".equals(label(again)));
        synchronized (server.state()) {
            assertEquals(2, (int) server.state().store(201).tags.get(6001L));
        }
    }

    /** [Classify], its goods listed. */
    private static RecyclerView classify(MainActivity main) {
        click(main, R.id.main_classification);
        RecyclerView goods = main.findViewById(R.id.recycler);
        waitFor("the goods", () -> goods.getAdapter().getItemCount() == 7);
        return goods;
    }

    /** Long-presses the first goods and taps the tag's name in the popup. */
    private static void tag(RecyclerView goods, String tag) {
        ClassifyTest.row(goods, 0).findViewById(R.id.all_ll).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) viewWithText(popup.getContentView(), tag).getParent()).performClick();
    }

    /** The tag the first goods row shows. */
    private static String label(RecyclerView goods) {
        TextView label = ClassifyTest.row(goods, 0).findViewById(R.id.label_name);
        return label.isShown() ? label.getText().toString() : null;
    }
}
