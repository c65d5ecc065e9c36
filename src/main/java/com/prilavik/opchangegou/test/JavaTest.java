/*
 * Activity that prints the paths and state of the device's storage locations to standard output
 * when it is created. It uses the shared BaseActivitys base and only supplies its layout,
 * status-bar colour and text-colour values through the base's hook methods.
 */
package com.prilavik.opchangegou.test;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;

import butterknife.ButterKnife;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;

public class JavaTest extends BaseActivitys {
    @Override
    protected void onCreate(Bundle savedInstanceState ) {

        // The base class runs first, then ButterKnife binds against the activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        System.out.println("getDataDirectory输出----"+ Environment.getDataDirectory());
        System.out.println("getDownloadCacheDirectory输出----"+ Environment.getDownloadCacheDirectory());
        System.out.println("getExternalStorageDirectory输出----"+ Environment.getExternalStorageDirectory());
        System.out.println("getExternalStorageState输出----"+ Environment.getExternalStorageState());
        // Public pictures folder on shared external storage.
        System.out.println("getExternalStoragePublicDirectory输出----"+ Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        System.out.println("getRootDirectory输出----"+ Environment.getRootDirectory());
        System.out.println("getCacheDir输出----"+ getCacheDir());
        System.out.println("getFilesDir输出----"+ getFilesDir());
        System.out.println("getExternalStorageDirectory输出----"+ Environment.getExternalStorageDirectory());
        // App-specific documents folder on external storage, which can be null if that storage is
        // not available.
        System.out.println("getExternalFilesDir输出----"+ getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS));
    }

    @Override
    public int getLayoutId() {
        // Layout resource this activity hands to the base class.
        return R.layout.activity_test;
    }

    @Override
    public int getStatusBar() {
        return Color.YELLOW;
    }

    @Override
    public int getTextColor() {
        // Value returned unchanged to the base class hook.
        return 8192;
    }
}
