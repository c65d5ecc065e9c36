// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.commonutils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

/**
 * Watches one DownloadManager download. Each onChange reads its progress and sends the handler
 * what 1 with arg1 as the percentage; once the download succeeds it sends what 2 and stops. While
 * the download runs it checks again every 500 ms; a failed or removed download ends the checks.
 */
public class DownloadObserver extends ContentObserver {
    private static final long INTERVAL_MS = 500;

    private final Handler handler;
    private final DownloadManager downloadManager;
    private final DownloadManager.Query query;
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            onChange(true);
        }
    };

    public DownloadObserver(Handler handler, Activity activity, long downloadId) {
        super(handler);
        this.handler = handler;
        this.downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        this.query = new DownloadManager.Query().setFilterById(downloadId);
    }

    @Override
    public void onChange(boolean selfChange) {
        handler.removeCallbacks(check);
        Cursor cursor = downloadManager.query(query);
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                return;
            }
            long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (total > 0) {
                handler.sendMessage(Message.obtain(handler, 1, (int) (done * 100 / total), 0));
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                handler.sendMessage(Message.obtain(handler, 2));
            } else if (status != DownloadManager.STATUS_FAILED) {
                handler.postDelayed(check, INTERVAL_MS);
            }
        } finally {
            cursor.close();
        }
    }
}
