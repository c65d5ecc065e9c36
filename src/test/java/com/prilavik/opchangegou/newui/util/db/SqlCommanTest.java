/*
 * Opens the app's own SQLite helper on the Robolectric application and inserts straight into its
 * shopinfo table, showing that a row lacking any one column is refused.
 */
package com.prilavik.opchangegou.newui.util.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqlCommanTest {

    /** The one-click store rows need every column but id: an incomplete row is refused. */
    @Test
    public void shopInfoKeepsOnlyCompleteRows() {
        SQLiteDatabase db = new SqlComman(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("company", "15");
        row.put("phone", "13800000000");
        row.put("money", "0");
        row.put("listid", "[]");
        row.put("oneclickshop", "[]");
        // SQLiteDatabase.insert returns -1 instead of throwing when a constraint fails;
        // oneclickclass is still missing here.
        assertEquals(-1, db.insert("shopinfo", null, row));
        row.put("oneclickclass", "[]");
        // The same values plus oneclickclass succeed, so that column alone caused the refusal.
        assertTrue(db.insert("shopinfo", null, row) > 0);
    }
}
