/*
 * Base activity that sets the status bar color and text style before the content view is inflated,
 * and pins resources to a default configuration. Subclasses provide the color, the system UI flags
 * and the layout id through three abstract methods, all of which are called from onCreate.
 */
package com.prilavik.opchangegou.newnet;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract  class BaseActivitys extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetting();
        // initSetting runs first, so getStatusBar and getTextColor are called before any subclass
        // code that follows super.onCreate, and they must not depend on it.
        setContentView(getLayoutId());
    }

    //设置字体大小不跟随系统
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A default configuration has a font scale of 1, and it is applied on every getResources
        // call, so text sizes never follow the system font setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    /*
    * 设置activity的状态栏
    * */
    private void initSetting() {
        // 清除透明状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 允许绘制系统栏背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //为状态栏着色
        getWindow().setStatusBarColor(getStatusBar());
        // getTextColor must return system UI visibility flags, not a color; they are applied only
        // on API 23 and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体颜色
            getWindow().getDecorView().setSystemUiVisibility(getTextColor());
        }
    }


    public  abstract int getStatusBar();
    public  abstract int getTextColor();
    public  abstract int getLayoutId();
}
