/*
 * Opens the messages screen through [Me] and the settings hub. It waits for the one seeded
 * message, then reads the time shown beside it and checks that the empty view is hidden.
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

/** J40: the user's messages, from the settings hub. */
public class MessagesTest extends ServerTest {

    /** J40: the list loads the user's message with its time, and the empty view goes away. */
    @Test
    public void readMyMessages() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        click(main, R.id.sz);
        SzActivity settings = follow(main, SzActivity.class);
        click(settings, R.id.message);
        MessageActivity messages = follow(settings, MessageActivity.class);

        RecyclerView list = messages.findViewById(R.id.notice_recycler);
        // Waits for exactly one item; the adapter is expected to be set by the time the screen is
        // created.
        waitFor("the messages", () -> list.getAdapter().getItemCount() == 1);
        View root = messages.getWindow().getDecorView();
        View row = viewWithText(root, "欢迎使用示例批发商城，满200元起订，当日下单次日送达");
        // The time is read from the notice_time view next to the message text, inside the same
        // parent row.
        assertEquals("2024-06-01 08:00:00",
                ((TextView) ((View) row.getParent()).findViewById(R.id.notice_time)).getText().toString());
        // l_img is the empty view, and it is hidden once the list has an item.
        assertEquals(View.GONE, messages.findViewById(R.id.l_img).getVisibility());
    }
}
