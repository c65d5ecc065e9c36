/*
 * Checks a remote version text file and, when it names a newer version than the installed one,
 * offers to download and install the APK. startDownload fetches the text with Retrofit, writes it
 * to disk on a background thread, then on the main thread reads Documents/version.txt into sb,
 * creates upDialog and calls version(). Confirming the update either starts downLoad directly on
 * Wi-Fi or asks first through showNetDialog. DownloadManager does the transfer and
 * DownloadObserver reports to myHandler, which updates upDialog's progress and, after a signature
 * check, opens the system installer on saveFile.
 */
package com.prilavik.opchangegou.utils.downApkUtils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.jaydenxiao.common.commonutils.DownloadObserver;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.v.dialog.CommonDialogTwoBtn;
import com.jaydenxiao.common.v.dialog.CommonFinishDialog;
import com.jaydenxiao.common.v.dialog.DownloadOrUpdateApkDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DownLoadApk {

    /**
     * Set by downLoad and read by myHandler for the signature check and install intent, so install
     * messages rely on downLoad having run.
     */
    private File saveFile;
    private Activity activity;
    /**
     * Filled on the main thread with every line of version.txt joined without separators, then
     * read by version().
     */
    private StringBuffer sb;
    /**
     * Created afresh for each successful response before version() runs; both download paths call
     * methods on it.
     */
    private DownloadOrUpdateApkDialog upDialog;
    /**
     * Mode passed to startDownload; only the value 2 makes version() show a toast when no newer
     * version exists.
     */
    private int aa = 0;

    public DownLoadApk(Activity activity) {
        this.activity = activity;
    }

    /**
     * With a = 2 the no-update case ends in a toast; any other value ends it silently.
     */
    public void startDownload(int a) {
        aa = a;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.apphost.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        DownloadService downloadService = retrofit.create(DownloadService.class);
        // The relative path is resolved against the base URL set on the builder above.
        Call<ResponseBody> call = downloadService.downloadFile("gsf/img/apk/op_change_gou_version.txt");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("kiro成功", "" + response);
                final File file = FileUtils.createFile(activity);

                // Retrofit delivers Android callbacks on the main thread, so writing the body to
                // disk moves to a new thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        FileUtils.writeFile2Disk(response, file, new HttpCallBack() {
                            @Override
                            public void onLoading(final long current, final long total) {

                                // Runs on the main thread because version() shows dialogs. It
                                // runs only once the whole of version.txt has been written.
                                if (current < total) {
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("kiro", current + " to " + total);
                                        Log.e("kiro", " runOnUiThread  " + Thread.currentThread().getName());
                                        try {
                                            InputStreamReader isr;
                                            upDialog = new DownloadOrUpdateApkDialog(activity);
                                            upDialog.setCancleListener(new DownloadOrUpdateApkDialog.Cancel() {
                                                @Override
                                                public void Onclick(View view) {
                                                    if (upDialog.isShowing()) {
                                                        upDialog.cancel();
                                                    }
                                                }
                                            });
                                            // A new buffer per check keeps text from an earlier
                                            // check out of version().
                                            sb = new StringBuffer();
                                            File f = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                                            File file = new File(f + "/version.txt");
                                            FileInputStream is = new FileInputStream(file);
                                            isr = new InputStreamReader(is);
                                            BufferedReader br = new BufferedReader(isr);
                                            try {
                                                String line = "";
                                                // readLine drops line terminators, so a single line
                                                // such as "varsion:1.3.0" reaches version()
                                                // unchanged.
                                                while ((line = br.readLine()) != null) {
                                                    sb.append(line);
                                                }
                                            } finally {
                                                br.close();
                                            }
                                            Log.e("kiro文本内容：", sb.toString().trim());
                                            version();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }.start();
            }

            // A failed request is only logged; no toast appears even when aa is 2.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.e("kiro失败", t.getMessage() + "  " + t.toString());
            }
        });
    }

    /**
     * Compares versions part by part as numbers. For example, "varsion:1.2.10" is newer than an
     * installed "1.2.9", so an update is offered. Any exception ends
     * the check quietly with no dialog, including non-numeric text that makes parseInt throw.
     */
    private void version() {
        try {
            String version = sb.toString();
            // For "varsion:1.3.0", versionNew is "1.3.0" and is used both for the comparison and
            // in the dialog title; xx ("130") is only logged.
            String versionNew = version.replace("varsion:", "");
            String xx = versionNew.replace(".", "");
            Log.e("线上版本号", xx);
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            final String versionName = packageInfo.versionName;
            // The installed name with dots removed, e.g. "1.2.9" to 129, is only logged, yet a
            // name with letters such as "1.2.9-beta" makes parseInt throw here and ends the check
            // in the catch below.
            int vesionNumbwr = Integer.parseInt(versionName.replace(".", ""));
            Log.e("当前APP手机版本号", vesionNumbwr + "");
            if (compareVersions(versionNew, versionName) > 0) {
                CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(activity);
                builder.setMessage("温馨提示:如若下载不动，请重启APP");
                builder.setTitle("版本更新V" + versionNew);
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Off Wi-Fi the update dialog stays open and showNetDialog asks
                                // before downloading; on Wi-Fi it closes and the download starts
                                // at once.
                                if (!NetWorkUtils.isWifiConnected(activity)) {
                                    showNetDialog();
                                } else {
                                    dialog.dismiss();
                                    // upDialog, created before version() ran, is shown with a
                                    // fixed note while progress messages fill in its bar.
                                    downLoad("如若下载不动，请强杀重启APP");
                                    upDialog.setDownloadContent1("本次更新处理了：处理了一些bug");
                                    upDialog.showDialog();
                                }
                            }
                        });
                builder.create().show();

            } else {
                if (aa == 2) {
                    ToastUitl.showLong("已是最新版本");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1, 0 or 1 by comparing dot-separated parts as integers, treating missing parts as
     * 0, so "1.2" equals "1.2.0". For "1.10" against "1.9", part 0 ties at 1 and part 1 gives 10 >
     * 9, so the result is 1; a plain string comparison would rank "1.10" lower.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Enqueues the APK download into the app's external Documents directory as OPChangeGou.apk and
     * starts watching it; content becomes the system download notification's description.
     */
    private void downLoad(String content) {
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(activity.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://www.apphost.example/gsf/img/apk/op_change_gou.apk"));
        request.setTitle("常购更新");
        request.setDescription(content);
        //apk存储路径
        final File f = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        //apk存储文件名称
        saveFile = new File(f + "/OPChangeGou.apk");
        // Any APK left from an earlier download is removed so the new one is written under the
        // same fixed name.
        if (saveFile.exists()) {
            saveFile.delete();
        }
        request.setDestinationUri(Uri.fromFile((saveFile)));
        long downloadId = downloadManager.enqueue(request);
        // The observer gets myHandler and this download's id, and onChange is invoked once
        // directly right after enqueueing rather than waiting for a content change.
        new DownloadObserver(myHandler, activity, downloadId).onChange(true);

    }

    //下载进度更新与启动安装页面
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // arg1 is the percent done; 42 sets the bar to 42 and the text to "42%".
                case 1:
                    LogUtils.loge(msg.arg1 + "         ");
                    upDialog.setDownloadPb(msg.arg1);
                    upDialog.setProgressText(msg.arg1 + "%");
                    break;
                case 2:
                    // The installer opens only for an archive signed like this app; otherwise
                    // message 2 does nothing.
                    if (!isSignedLikeThisApp(saveFile)) {
                        break;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri data = FileProvider.getUriForFile(activity,
                                "com.prilavik.opchangegou.provider", saveFile);
                        intent.setDataAndType(data, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivityForResult(intent, 0);
                    break;
            }
        }
    };

    /**
     * True only when the archive parses, declares this app's package name, has at least one
     * signature and its signature array equals the installed app's element by element in order; a
     * missing installed package also gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 非WiFi网络下载前弹出的提示对话框
     */
    private void showNetDialog() {
        CommonDialogTwoBtn.Builder builder = new CommonDialogTwoBtn.Builder(activity);
        builder.setMessage("您在目前的网络环境下继续下载将可能会消耗手机流量，请确认是否继续下载？");
        builder.setTitle("下载提示");
        builder.setPositiveButton("取消下载",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("继续下载",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        downLoad("如若下载不动，请重启APP");
                        upDialog.setDownloadContent1("如若下载不动，请重启APP");
                        upDialog.showDialog();
                    }
                });
        builder.create().show();
    }
}
