/*
 * Static helpers for saving a Retrofit response body to the app's external Documents directory.
 * createFile prepares the target path, and writeFile2Disk streams the body into it, reporting
 * progress to an HttpCallBack after each chunk.
 */
package com.prilavik.opchangegou.utils.downApkUtils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FileUtils {
    /**
     * 创建文件
     */
    public static File createFile(Context context) {
        File dstDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        //删除已存在的目录后重新创建
        if (dstDir.exists()) {
            dstDir.delete();
        }
        dstDir.mkdirs();
        File dstFile = new File(dstDir + "/version.txt");
        Log.e("vivi", "file " + dstFile.getPath());
        return dstFile;
    }

    /**
     * 将Response写入本地文件(保存到磁盘)
     */
    public static void writeFile2Disk(Response<ResponseBody> response, File dstFile, HttpCallBack callBack) {
        long currentLength = 0;
        OutputStream os = null;
        InputStream is = response.body().byteStream();
        // contentLength is -1 when the length is unknown, and that value is passed to the callback
        // unchanged.
        long allLength = response.body().contentLength();
        try {
            os = new FileOutputStream(dstFile);
            int len;
            byte[] buff = new byte[1024];
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
                currentLength += len;
                Log.e("vivi", "当前进度:" + currentLength);
                // Called after every chunk of up to 1024 bytes, with the running byte count as the
                // first argument and the body length as the second.
                callBack.onLoading(currentLength, allLength);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O error during the copy deletes the partial file.
            dstFile.delete();
        } finally {
            // Both streams are closed in finally, whether the copy succeeds or fails.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
