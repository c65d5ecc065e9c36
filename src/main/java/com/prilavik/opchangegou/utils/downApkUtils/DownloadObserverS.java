/*
 * Polls DownloadManager for one download's progress and forwards it as percentages. onChange
 * starts a thread that posts nubs to the internal handler. The handler queries bytes downloaded
 * and the total size, stores the percentage in nubs, sends it to the caller's handler as message 1
 * and re-posts itself every 700 ms. Once nubs reaches 100, later passes skip the query.
 */
package com.prilavik.opchangegou.utils.downApkUtils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

public class DownloadObserverS extends ContentObserver {
    private Handler mHandler;
    private Cursor cursor;
    // 下载的进度，初始为0
    private int progress = 0;
    private String TAG = "tag";
    // 上下文
    private Context mContext;
    // 下载管理
    private DownloadManager mDownloadManager;
    // 查询
    private DownloadManager.Query query;
    /**
     * Last computed percentage; it starts at 0 and gates the query branch in handleMessage.
     */
    private int nubs = 0;

    public DownloadObserverS(Handler paramHandler, Context paramContext, long id) {
        super(paramHandler);
        mHandler = paramHandler;
        mContext = paramContext;
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        query = new DownloadManager.Query().setFilterById(id);
    }

    // 当所监听的Uri发生改变时，就会回调此方法
    @Override
    public void onChange(boolean paramBoolean) {
        super.onChange(paramBoolean);
        System.out.println("开始查询：");
        // 开线程更新
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(nubs);
            }
        }).start();
    }

    /**
     * Bound to the looper of the constructing thread, so the queries and forwarding run there even
     * though onChange posts from a worker thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (nubs < 100) {
                cursor = mDownloadManager.query(query);
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                //获取进度
                long left = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //获取文件总大小
                long right = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Long arithmetic keeps left*100 from overflowing. For example, 5,242,880 of
                // 20,971,520 bytes gives 25, and a total of 0 gives 0 instead of dividing by zero.
                int cat = right == 0 ? 0 : (int) (left * 100 / right);
                cursor.close();

                System.out.println("当前数据：" + cat);
                nubs = cat;
                if (nubs <= 100) {
                    Message msgs = new Message();
                    msgs.what = 1;
                    msgs.arg1 = nubs;
                    mHandler.sendMessage(msgs);
                    if (cat == 100) {
                        // Clears queued posts at 100%. The post at the end of this method is still
                        // queued afterwards, but later passes find nubs at 100 and run no query.
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            }
            sendEmptyMessageDelayed(nubs, 700);
        }
    };
}
