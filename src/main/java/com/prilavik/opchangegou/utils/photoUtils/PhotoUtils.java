package com.prilavik.opchangegou.utils.photoUtils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Taking, picking, cropping and saving pictures. Results come back to the calling activity's
 * onActivityResult with these request codes: 1 camera shot, 3 album pick, 2 crop. The camera and
 * the crop write to the file behind imageUri, which is replaced by every new shot or crop.
 */
public class PhotoUtils {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_CROP = 2;
    public static final int REQUEST_ALBUM = 3;
    /**
     * Request code of the camera/storage permission request (onRequestPermissionsResult).
     */
    public static final int REQUEST_PERMISSION = 4;

    /**
     * Type passed to cropPic for a picture taken with openSysCamera.
     */
    public static final int CROP_FROM_CAMERA = 1;
    /**
     * Type passed to cropPic for a picture picked with openSysAlbum.
     */
    public static final int CROP_FROM_ALBUM = 2;

    /**
     * The app's FileProvider authority, as declared in the manifest.
     */
    private static final String AUTHORITY = "com.prilavik.opchangegou.provider";

    /**
     * The latest picture: the camera's output after openSysCamera, the cropped picture after
     * cropPic.
     */
    public static Uri imageUri;

    /**
     * Asks for the camera and storage permissions that are not granted yet. The answer arrives in
     * onRequestPermissionsResult with request code 4.
     */
    public static void initPermission(Context context) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_PERMISSION);
                return;
            }
        }
    }

    /**
     * Opens the camera; the shot is written to a new file named after the current time.
     */
    public static void openSysCamera(Context context) {
        openSysCamera("/" + getStringToday() + ".jpg", context);
    }

    /**
     * Opens the camera; the shot is written to imageName in the app's picture folder.
     */
    public static void openSysCamera(String imageName, Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName);
        imageUri = getUri(context, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Opens the gallery to pick one picture; its URI comes back as the result's data.
     */
    public static void openSysAlbum(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Crops a picked picture to a square.
     */
    public static void cropPic(Uri uri, Context context) {
        cropPic(uri, context, CROP_FROM_ALBUM);
    }

    /**
     * Crops uri to a 300 x 300 square. The result is written to a new file and imageUri points to
     * it. type 1 marks a picture from openSysCamera, whose URI belongs to this app and is lent to
     * the crop app; type 2 a picture from the album.
     */
    public static void cropPic(Uri uri, Context context, int type) {
        File cropFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "crop_" + getStringToday() + ".jpg");
        imageUri = getUri(context, cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (type == CROP_FROM_CAMERA) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The output URI is handed over as clip data too, so the write grant covers it.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, imageUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The current time as yyyyMMddHHmmss, used for picture file names.
     */
    public static String getStringToday() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        return formatter.format(new Date());
    }

    /**
     * Adds the downloaded picture name + ".jpg" from the app's picture folder to the system
     * gallery.
     */
    public static void saveImgS(Context context, String name) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".jpg");
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * A content URI through the app's FileProvider from Android 7 on, where file URIs may not
     * leave the app; a file URI before.
     */
    private static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
