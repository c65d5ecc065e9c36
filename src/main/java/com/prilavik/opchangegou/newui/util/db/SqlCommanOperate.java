/*
 * Gives row-level access to the shopinfo table through one shared instance. Each method gets a
 * database from MyApplication.helper, stores it in the static db field and runs one statement.
 * Updates, deletes and both phone lookups also filter on company equal to AppInfo's getComPID(),
 * so they only reach rows stored under that value. close() closes whichever database was fetched
 * last.
 */
package com.prilavik.opchangegou.newui.util.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newui.util.AppInfo;

public class SqlCommanOperate {

    private static final String TABLENAME = "shopinfo";

    public static SQLiteDatabase db;

    /**
     * Returns the instance the holder class creates on first use; class loading runs that creation
     * only once.
     */
    public static SqlCommanOperate getInstance(){
        return SqlCommanOperate.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder{
        private static final SqlCommanOperate INSTANCE = new SqlCommanOperate();
    }

    public void close(){
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    public void add(String phone,String name,String age,String sex, String info, String faceid ){
        db = MyApplication.helper.getWritableDatabase();
        // Values bind by position: phone fills company, name fills phone, age fills money, sex
        // fills listid, info fills oneclickshop and faceid fills oneclickclass. For the scoped
        // lookups to find the row, the first argument must equal getComPID().
        db.execSQL("insert into "+TABLENAME+"(company,phone,money,listid,oneclickshop,oneclickclass) values (?,?,?,?,?,?)"
                ,new Object[]{phone,name,age,sex,info,faceid});
    }

    public void update(String phone,String user,String pwd){
        db = MyApplication.helper.getWritableDatabase();
        // The column name in user is joined into the SQL text, while the values are bound as
        // parameters; String.valueOf turns a null pwd or phone into the text null.
        String initSQL = "UPDATE " + TABLENAME + " SET "+user+"=? "+"WHERE phone=?"+" and company =?";
        db.execSQL(initSQL, new Object[]{String.valueOf(pwd), String.valueOf(phone),
                String.valueOf(AppInfo.getInstance().getComPID())});
    }

    public void updateTwo(String user,String pwd,String user1,String pwd1,String phone2){
        db = MyApplication.helper.getWritableDatabase();
        // Works like update but sets two columns in one statement: user to pwd and user1 to pwd1,
        // on the row matching phone2.
        String initSQL = "UPDATE " + TABLENAME + " SET "+user+"=?"+","+user1+"=?"+"WHERE phone=?"+" and company =?";
        db.execSQL(initSQL, new Object[]{String.valueOf(pwd), String.valueOf(pwd1), String.valueOf(phone2),
                String.valueOf(AppInfo.getInstance().getComPID())});
    }

    public void delete(String phone){
        db = MyApplication.helper.getWritableDatabase();
        String initSQL = "DELETE  FROM " + TABLENAME + " WHERE phone=?"+" and company =?";
        db.execSQL(initSQL, new Object[]{String.valueOf(phone), String.valueOf(AppInfo.getInstance().getComPID())});
    }

    public boolean query(String phone){
        db = MyApplication.helper.getReadableDatabase();
        String initSQL = "select * from " + TABLENAME + " WHERE phone=?"+" and company =?";
        boolean isFaceID = false;
        Cursor c = db.rawQuery(initSQL, new String[]{String.valueOf(phone),
                String.valueOf(AppInfo.getInstance().getComPID())});
        // One matching row or several gives true; zero rows gives false.
        int i = c.getCount();
        if (i==0){
            isFaceID = false;
        }else {
            isFaceID = true;
        }
        if (!c.isClosed()) {
            c.close();
            c = null;
        }
        return isFaceID;
    }

    public String query(String userinfo,String phone){
        db = MyApplication.helper.getReadableDatabase();
        String initSQL = "select * from " + TABLENAME + " WHERE phone=?"+" and company =?";
        String uinfo = "";
        Cursor c = db.rawQuery(initSQL, new String[]{String.valueOf(phone),
                String.valueOf(AppInfo.getInstance().getComPID())});
        // Reads the column named by userinfo from the first matching row only; with no match the
        // result stays the empty string.
        if (c.moveToFirst()){
            uinfo = c.getString(c.getColumnIndex(userinfo));
        }
        if (!c.isClosed()) {
            c.close();
            c = null;
        }
        return uinfo;
    }

    public String queryInfo(String sex,String age){
        db = MyApplication.helper.getReadableDatabase();
        String string = "";
        Cursor c = db.rawQuery("select phone,userinfo from "+TABLENAME+ " WHERE sex="+"? and age = ? ",new String[]{sex,age});
        c.moveToFirst();
        while (!c.isAfterLast()){
            c.moveToNext();
        }
        c.close();
        return  string;
    }

}
