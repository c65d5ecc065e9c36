/*
 * Checks for a newer app build and installs it, in two DownloadManager stages tracked by type.
 * newDownTxt enqueues a version text file and registers receiver for download-complete broadcasts.
 * checkStatus then reads that file, and version() compares the remote version with the installed
 * versionName, offering an update dialog when the remote one is higher. Confirming calls downLoad,
 * which enqueues the APK, sets type to 2, overwrites downloadId and starts a DownloadObserverS
 * that feeds progress to myHandler. The receiver stays registered on that path, so the APK's
 * completion broadcast reaches checkStatus again, which posts message 2 so myHandler launches the
 * package installer.
 */
package com.prilavik.opchangegou.utils.downApkUtils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.v.dialog.CommonDialogTwoBtn;
import com.jaydenxiao.common.v.dialog.CommonFinishDialog;
import com.jaydenxiao.common.v.dialog.DownloadOrUpdateApkDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class DownLoadApkS {
    /**
     * Id of the download that checkStatus looks up. newDownTxt sets it for the version file and
     * downLoad overwrites it with the APK's id, so the same receiver then follows the APK.
     */
    private long downloadId;
    /**
     * Holds 1 while the version file is being fetched and 2 once downLoad has started the APK;
     * checkStatus uses it to choose between reading the file and posting the install message.
     */
    private int type;
    private DownloadManager downloadManager;
    /**
     * Only the value 2 makes version() show the already-latest toast; the 0 left by the
     * one-argument constructor keeps that case silent.
     */
    private int checkMode = 0;
    private DownloadOrUpdateApkDialog upDialog;
    /**
     * Re-entry guard for newDownTxt, which clears it. version(), a read failure in checkStatus and
     * a failed download each set it back to true.
     */
    public boolean isCanClick = true;
    private StringBuffer versionBuffer;
    /**
     * APK destination set by downLoad and read by myHandler when it builds the install intent; the
     * local variables named saveFile in newDownTxt and checkStatus shadow it.
     */
    private File saveFile;
    private final Activity activity;

    public DownLoadApkS(Activity activity) {
        this.activity = activity;
        type = 1;//检查类型
    }

    public DownLoadApkS(Activity activity, int checkMode) {
        this.activity = activity;
        type = 1;
        this.checkMode = checkMode;
    }

    public void newDownTxt() {
        if (!isCanClick) return;
        isCanClick = false;
        //创建下载任务,downloadUrl就是下载链接
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://www.shop.example/image/img/apk/op_change_gou_version.txt"));
        //指定下载路径和下载文件名
        request.allowScanningByMediaScanner();
        File filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File saveFile = new File(filesDir + "/version.txt");
        // Removes any previous copy at the path checkStatus later reads, which is the same
        // Documents directory that setDestinationInExternalFilesDir targets below.
        if (saveFile.exists()) saveFile.delete();
        request.setDestinationInExternalFilesDir(activity, "/Documents", "/version.txt");
        //设置通知栏的显示方式
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        //获取下载管理器
        if (downloadManager == null)
            downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        //将下载任务加入下载队列，否则不会进行下载
        downloadId = downloadManager.enqueue(request);
        //注册下载完成广播接受者
        activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    //下载完成接收者
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every download-complete broadcast lands here. checkStatus queries by the stored
            // downloadId, not by the id carried in the intent.
            checkStatus();
        }
    };

    //查看下载状态
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // If no row matches the id, nothing happens and the cursor is only closed.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Intermediate states change nothing; only success or failure acts.
                case DownloadManager.STATUS_PAUSED://暂停
                case DownloadManager.STATUS_PENDING://延迟
                case DownloadManager.STATUS_RUNNING://正在下载
                    break;
                case DownloadManager.STATUS_SUCCESSFUL://完成

                    //判断更新时一个下载还是两个下载
                    if (type == 1) {
                        try {
                            // upDialog is built here, before version() runs, because the update
                            // button and myHandler's progress messages both use it.
                            upDialog = new DownloadOrUpdateApkDialog(activity);
                            upDialog.setCancleListener(new DownloadOrUpdateApkDialog.Cancel() {
                                @Override
                                public void Onclick(View view) {
                                    if (upDialog.isShowing()) {
                                        upDialog.cancel();
                                    }
                                }
                            });
                            // Lines are appended without separators, so a multi-line file is
                            // joined into one string before version() splits it.
                            versionBuffer = new StringBuffer();
                            File filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                            File saveFile = new File(filesDir + "/version.txt");
                            FileInputStream fis = new FileInputStream(saveFile);
                            InputStreamReader isr = new InputStreamReader(fis);
                            BufferedReader br = new BufferedReader(isr);
                            try {
                                String line = "";
                                while ((line = br.readLine()) != null) {
                                    versionBuffer.append(line);
                                }
                            } finally {
                                br.close();
                            }
                            version();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure re-enables newDownTxt and skips version().
                            isCanClick = true;
                        }
                    } else {
                        // type 2 means the APK download has finished. Message 2 makes myHandler
                        // start the installer, and the receiver is removed.
                        Message msg = new Message();
                        msg.what = 2;
                        myHandler.sendMessage(msg);
                        activity.unregisterReceiver(receiver);
                    }
                    break;
                case DownloadManager.STATUS_FAILED://失败
                    isCanClick = true;
                    activity.unregisterReceiver(receiver);
                    break;
            }
        }
        c.close();
    }

    /**
     * Compares dot-separated numeric versions segment by segment and pads the shorter one with
     * zeros. For example, "1.2.10" against "1.2.9" returns 1 at the third segment, and "1.2"
     * against "1.2.0" returns 0. A non-numeric segment throws NumberFormatException, which
     * version() catches.
     */
    private int compareVersion(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int vb = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (va != vb) return va < vb ? -1 : 1;
        }
        return 0;
    }

    //线上与本地版本比较，判断是否需要更新 -------
    private void version() {
        try {
            String newVersion = versionBuffer.toString();//当前线上版本号
            System.out.println("当前线上版本号：" + newVersion);
            // Splits on the literal marker "varsion:", so "0varsion:1.3.0" gives arr[0] "0" and
            // arr[1] "1.3.0". Without the marker, reading arr[1] throws and the catch below ends
            // the check.
            String arr[] = newVersion.split("varsion:");
            // Dropping the dots turns "1.3.0" into 130. This number and currentVersionCode are
            // parsed, but compareVersion makes the decision, so a parse failure here still aborts
            // the check.
            String arrContent = arr[1].replace(".", "");
            System.out.println("左边数据：" + arr[0]);
            int netV = Integer.parseInt(arrContent);//当前线上版本
            PackageInfo versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String currentVersionName = versionCode.versionName;
            int currentVersionCode = Integer.parseInt(currentVersionName.replace(".", ""));//当前APP版本
            System.out.println("当前APP版本号：" + currentVersionName);
            // An update is offered only when the remote version is strictly higher; an equal or
            // lower one unregisters the receiver.
            if (compareVersion(arr[1], currentVersionName) > 0) {
                CommonFinishDialog.Builder build;
                // A prefix of exactly "0" selects the builder constructed with 1; any other prefix
                // uses the default builder.
                if (arr[0] != null && arr[0].equals("0")) {
                    build = new CommonFinishDialog.Builder(activity, 1);
                } else {
                    build = new CommonFinishDialog.Builder(activity);
                }
                String wifiStr = "";
                // On a non-Wi-Fi connection an extra line is added to the message.
                if (!NetWorkUtils.isWifiConnected(activity)) {
                    wifiStr = "当前为非WIFI网络\n";
                }
                build.setMessage("温馨提示:" + wifiStr + "如若更新失败，请去应用宝下载最新版本");
                build.setTitle("版本更新");
                build.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // downLoad switches downloadId and type to the APK. The receiver
                                // is left registered on this path so the APK's completion
                                // broadcast reaches checkStatus.
                                downLoad("常购更新", "修复分类bug，本次安装包大小为20MB", "https://www.shop.example/image/img/apk/op_change_gou.apk");
                                upDialog.setDownloadContent1("修复BUG,提升稳定性");
                                upDialog.showDialog();
                            }
                        });
                build.setNegativeButton("",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                build.create().show();
            } else {
                activity.unregisterReceiver(receiver);
                if (checkMode == 2)
                    Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after both the update and no-update paths and after any caught exception, so
        // another check can start.
        isCanClick = true;
    }

    /**
     * Enqueues the URL into OPChangeGou.apk in the Documents directory, deleting any old copy
     * first. It then creates DownloadObserverS for the new id; calling onChange directly starts
     * its polling at once.
     */
    private void downLoad(String title, String text, String url) {
        //再次开启一个下载
        type = 2;
        //创建下载任务,downloadUrl就是下载链接
        DownloadManager downloadManagers = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //指定下载路径和下载文件名
        request.setTitle(title);
        request.setDescription(text);
        File filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        saveFile = new File(filesDir + "/OPChangeGou.apk");
        if (saveFile.exists()) saveFile.delete();
        request.setDestinationUri(Uri.fromFile(saveFile));
        long id = downloadManagers.enqueue(request);
        downloadId = id;
        //设置监听
        DownloadObserverS downloadObserver = new DownloadObserverS(myHandler, activity, id);
        downloadObserver.onChange(true);
    }


    //显示网络提示信息
    private void showNetDialog() {
        // Asks for confirmation before downloading off Wi-Fi. "Continue" runs the same
        // downLoad-and-show sequence as the update dialog, and "cancel" only dismisses it.
        CommonDialogTwoBtn.Builder builder = new CommonDialogTwoBtn.Builder(activity);
        builder.setMessage("您在目前的网络环境下继续下载将可能会消耗手机流量，请确认是否继续下载？");
        builder.setTitle("下载提示");
        builder.setPositiveButton("取消下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("继续下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downLoad("常购更新", "修复BUG,提升稳定性，本次安装包大小为16.7MB", "https://www.shop.example/image/img/apk/op_change_gou.apk");
                upDialog.setDownloadContent1("修复BUG,提升稳定性");
                upDialog.showDialog();
            }
        });
        builder.create().show();
    }

    //自定义handler
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //进度
                    LogUtils.loge(msg.arg1 + "         ");
                    upDialog.setDownloadPb(msg.arg1);
                    if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                        upDialog.setProgressText(msg.arg1 + "%");
                    } else {
                        upDialog.setProgressText(msg.arg1 + "%");
                    }
                    break;
                case 2:
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri apkUri = FileProvider.getUriForFile(activity, "com.prilavik.opchangegou.provider", saveFile);//在AndroidManifest中的android:authorities值
                        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        install.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
                    }
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivityForResult(install, 0);
                    //下载完成
                    break;
                default:
                    break;
            }
        }
    };
}
