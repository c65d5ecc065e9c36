/*
 * Opens or creates the app's local SQLite file opChangeG.db at schema version 1, and creates the
 * shopinfo table the first time the database is opened.
 */
package com.prilavik.opchangegou.newui.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlComman extends SQLiteOpenHelper {

    private static final String DATABASENAME = "opChangeG.db";

    private static final int DATABASERVERSION = 1;

    private static final String TABLENAME = "shopinfo";

    public SqlComman(Context context){
        super(context,DATABASENAME,null,DATABASERVERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY, so SQLite fills it with the row id when an insert leaves it
        // out; the other six columns are NOT NULL, so each insert must supply all of them.
        db.execSQL("CREATE TABLE if not exists "+ TABLENAME + "("
                +"id INTEGER PRIMARY KEY ,"
                +"company VARCHAR(100) NOT NULL,"
                +"phone VARCHAR(100) NOT NULL, "
                +"money VARCHAR(100) NOT NULL, "
                +"listid text NOT NULL, "
                +"oneclickshop text NOT NULL , "
                +"oneclickclass text NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
