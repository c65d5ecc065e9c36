// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * The application whose context the library's helpers use (toasts, network checks). The app's own
 * Application is expected to extend it, so onCreate records the instance.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
