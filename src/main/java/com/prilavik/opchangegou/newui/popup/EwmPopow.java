/*
 * Popup that shows a remote image loaded by Glide next to a phone number, with one row that opens
 * the dialer and one that closes the popup. A long press on the image is forwarded to the
 * registered OnItemClickListener. DownPic, when called, saves the image from the same URL through
 * the system DownloadManager into the app's external Pictures folder. downloadId is shared between
 * DownPic and the completion receiver: -1 means no download is in flight, so only one runs at a
 * time. The receiver is registered in DownPic and unregistered once that download succeeds or
 * fails.
 */
package com.prilavik.opchangegou.newui.popup;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.photoUtils.PhotoUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EwmPopow extends PopupWindow {

    private Context mContext;
    /**
     * Fetched lazily on the first DownPic and reused by checkStatus, which therefore only works
     * after a download has been started.
     */
    private DownloadManager downloadManager;
    //下载id
    private long downloadId = -1;
    /**
     * nameS keeps the timestamp used as the file name, so checkStatus can pass the same name to
     * PhotoUtils.saveImgS after completion; url is the image address given to the constructor.
     */
    private String nameS ,url="";
    public interface OnItemClickListener {
        void down(View view);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public EwmPopow(final Context context, final String num, String urlS) {
        this.url = urlS;
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popow_ewm, null);
        AppCompatImageView ewmImg = view.findViewById(R.id.ewm_img);
        LinearLayoutCompat call = view.findViewById(R.id.call);
        AppCompatTextView phone = view.findViewById(R.id.phone);
        LinearLayoutCompat close = view.findViewById(R.id.close);
        final Context finalContext = context;
        Glide.with(finalContext).load(urlS).into(ewmImg);
        ewmImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener must be set before the image is long-pressed; returning true
                // consumes the press, so no click follows it.
                mOnItemClickListener.down(v);
                return true;
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + num));//跳转到拨号界面，同时传递电话号码
                context.startActivity(dialIntent);
                dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
        phone.setText(num);
        // Together with setFocusable(true) below, this lets a tap outside the popup dismiss it.
        setOutsideTouchable(true);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.take_photo_anim);
    }



    public void DownPic(){
        try {
            if (URLUtil.isValidUrl(url)) {
                // A second call while a download is pending is refused with a toast instead of
                // queuing another, because downloadId and nameS can track only one download.
                if (downloadId == -1) {
                    //创建请求
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.allowScanningByMediaScanner();
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String format = sdf.format(date);
                    nameS = format ;
                    //设置路径和名称
                    request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_PICTURES,  "/"+nameS + ".jpg");
                    if (downloadManager == null) {
                        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                    }
                    downloadId = downloadManager.enqueue(request);
                    // If building or enqueuing the request throws, downloadId is never assigned
                    // and stays -1, so a later call can retry.
                    mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                } else {
                    setShow("请等待其他图片下载完毕");
                }
            } else {
                setShow("无效链接");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //广播监听下载的各个状态
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's extras are not read. checkStatus looks up the download by downloadId
            // instead, so a completion broadcast for some other download finds this one still
            // running and changes nothing.
            checkStatus();
        }
    };

    //检查下载状态
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // An empty cursor, meaning the id is unknown to DownloadManager, leaves the state and the
        // receiver as they are.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    //正在下载，不做任何事情
                    break;
                // The guard is reset and the receiver unregistered here. That must happen only
                // once per registration, because unregistering a receiver that is not registered
                // throws.
                case DownloadManager.STATUS_SUCCESSFUL:
                    //完成
                    PhotoUtils.saveImgS(mContext,nameS);
                    downloadId = -1;
                    mContext.unregisterReceiver(receiver);
                    break;
                // Failure resets the same state as success so the user can try again, then reports
                // it with a toast.
                case DownloadManager.STATUS_FAILED:
                    //下载失败，允许重新下载
                    downloadId = -1;
                    mContext.unregisterReceiver(receiver);
                    setShow("下载失败");
                    break;
            }
        }
        cursor.close();
    }


    public void setShow(String show) {
        Toast.makeText(mContext, show, Toast.LENGTH_SHORT).show();
    }
    
    
}
