/*
 * Settings screen that shows the cache size and clears it after confirmation, opens several other
 * screens, and stores an on/off "type" preference that it announces through EventBus. An app
 * update download starts only after both storage permissions are granted, and permissionsId
 * records that. The permission launcher is registered in onCreate, ahead of any click that may
 * launch it, and its callback starts the download once every requested permission is granted.
 */
package com.prilavik.opchangegou.newui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.evbean.EvPeopleInforBean;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.util.cacheUtils.CleanDataUtils;
import com.prilavik.opchangegou.utils.downApkUtils.DownLoadApkS;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SzActivity extends BaseActivitys {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fx)
    RelativeLayout fx;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.fk)
    RelativeLayout fk;
    @BindView(R.id.message)
    RelativeLayout message;
    @BindView(R.id.gy)
    RelativeLayout gy;
    @BindView(R.id.qc)
    RelativeLayout qc;
    @BindView(R.id.qc_nub)
    TextView qcNub;
    @BindView(R.id.inSwitch)
    SwitchCompat inSwitch;
    @BindView(R.id.update)
    RelativeLayout update;
    /**
     * Requested together; the update path needs every one of them granted.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private ActivityResultLauncher<String[]> someActivityResultLauncher;
    private final DownLoadApkS downLoadApkS = new DownLoadApkS(this, 2);

    @Override
    public int getLayoutId() {
        return R.layout.activity_sz;
    }

    @Override
    public int getStatusBar() {
        return Color.BLACK;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    /**
     * 0 until every permission in the list is known to be granted, then 1, after which the update
     * item goes straight to the download.
     */
    private int permissionsId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("设置");
        getCache();
        // requestPermissionTwo sets the flag when the permissions were already granted; result()
        // must run during onCreate because activity-result launchers have to be registered before
        // the activity is started.
        requestPermissionTwo();
        result();
        String type = SpUtils.getInstance(this).getString("type", "");
        // Only a stored "1" turns the switch on; the empty default leaves it off.
        inSwitch.setChecked(type.equals("1"));
        
        // The listener is attached after setChecked, so restoring the saved state doesn't post
        // events or save the value again.
        inSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On posts ENumBean("2", 1) and EvPeopleInforBean(1) and saves "1"; off posts the
                // matching 2 values and saves "2".
                if (isChecked) {
                    EventBus.getDefault().post(new ENumBean("2", 1));
                    //更新用户信息
                    EventBus.getDefault().post(new EvPeopleInforBean(1));
                    SpUtils.getInstance(SzActivity.this).saveString("type", "1");
                } else {
                    EventBus.getDefault().post(new ENumBean("2", 2));
                    //更新用户信息
                    EventBus.getDefault().post(new EvPeopleInforBean(2));
                    SpUtils.getInstance(SzActivity.this).saveString("type", "2");
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.fx, R.id.fk, R.id.message, R.id.gy, R.id.qc, R.id.update})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.fx) {
            startActivity(new Intent(this, AppEwmActivity.class));
        } else if (id == R.id.fk) {
            startActivity(new Intent(this, OpinionActivity.class));
        } else if (id == R.id.message) {
            startActivity(new Intent(this, MessageActivity.class));
        } else if (id == R.id.gy) {
            startActivity(new Intent(this, GyActivity.class));
        } else if (id == R.id.qc) {
            setIOSDialog();
        } else if (id == R.id.update) {
            // Without a confirmed grant this asks first; the launcher callback then starts the
            // download itself once permission is given.
            if (permissionsId == 0) {
                requestPermission();
            } else {
                downLoadApkS.newDownTxt();
            }
        }
    }

    private void getCache() {
        try {
            // If reading the size throws, the label keeps whatever text it already had.
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(this);
            qcNub.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first permission that is not granted, leaving permissionsId at 0.
     */
    private void requestPermissionTwo() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        permissionsId = 1;
    }

    /**
     * Shows the given message; "否" only shows a toast, while "是" launches the system request for
     * both permissions.
     */
    private void setIOSDialog(String s, int l) {
        IOSDialog iosDialog = new IOSDialog(this, "", s, "否", "是");
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                Toast.makeText(SzActivity.this, "如想更新软件，请给权限", Toast.LENGTH_SHORT).show();
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                someActivityResultLauncher.launch(permissions);//申请权限
                iosDialog.dismiss();
            }
        });
    }

    /**
     * Opens the explanation dialog at the first missing permission; when all are already granted
     * it shows nothing and leaves permissionsId unchanged.
     */
    private void requestPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                setIOSDialog("更新软件需要读写权限，是否进行更新？", 1);
                return;
            }
        }
    }

    private void result() {
        // Register the permissions callback, which handles the user's response to the
        // system permissions dialog. Save the return value, an instance of
        // ActivityResultLauncher, as an instance variable.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    // A single denial shows the toast and stops. Only when no entry is false does
                    // the flag become 1 and the download start, which also happens for an empty
                    // result map.
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        //请求完毕的处理方式
                        for (Boolean item : result.values()) {
                            if (!item) {
                                Toast.makeText(SzActivity.this, "如想更新软件，请给权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        permissionsId = 1;
                        downLoadApkS.newDownTxt();
                    }
                });
    }

    /**
     * The confirmation message includes the cache size currently shown in the label.
     */
    private void setIOSDialog() {
        IOSDialog iosDialog = new IOSDialog(this, "", "是否确定清除" + qcNub.getText().toString() + "缓存?", "否", "是");
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                try {
                    // The size is read again after clearing, so the label shows what remains
                    // rather than a fixed zero.
                    CleanDataUtils.clearAllCache(SzActivity.this);
                    String totalCacheSize = CleanDataUtils.getTotalCacheSize(SzActivity.this);
                    qcNub.setText(totalCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismisses only while the dialog is still showing, which covers the case where
                // clearing or measuring the cache threw.
                if (iosDialog.isShowing()) {
                    iosDialog.dismiss();
                }

            }
        });
    }
}
