/*
 * Base activity that styles the status bar and its icon colouring from two values each subclass
 * supplies. It also pins every resources lookup to a default configuration. onCreate calls super
 * before initSetting so the window exists when its flags and colours are set.
 */
package com.prilavik.opchangegou.newnet;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseBindingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetting();
    }

    @Override
    public Resources getResources() {
        // Every call replaces the configuration with defaults, for example font scale 1.0. System
        // font size settings therefore never scale this activity's text.
        Resources res = super.getResources();
        Configuration config =new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics());
        return res;
    }

    private void initSetting() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getStatusBar());

        // getTextColor's value is applied as system UI visibility flags, and only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(getTextColor());
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }


    public abstract int getStatusBar();
    public abstract int getTextColor();

}
