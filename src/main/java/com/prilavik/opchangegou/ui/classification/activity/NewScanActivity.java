/*
 * Camera barcode screen built on ScannerView. initView sets the scan frame, laser line and beep.
 * onResume and onPause start and stop the scanner together with the activity. When a code is
 * decoded, the text either goes back to the caller as a result or opens the product search. The
 * "info" intent extra picks which, and the screen closes in both cases.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.activity.SearchActivity;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.jaydenxiao.common.base.BaseActivity;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerOptions;
import com.mylhyl.zxing.scanner.ScannerView;

//谷歌扫描
public class NewScanActivity extends BaseActivity implements OnScannerCompletionListener {
    @BindView(R.id.scanner_view)
    ScannerView scannerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;




    private Result mLastResult;
    private int info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("扫描");
        ivBack.setVisibility(View.VISIBLE);
        // A caller that passes no "info" extra gets 0, which takes the search branch in
        // onReturnScanResult.
        info = getIntent().getIntExtra("info",0);
        scannerView.setOnScannerCompletionListener(this);
        ScannerOptions.Builder builder = new ScannerOptions.Builder();
        // The laser is drawn from a mipmap image at height 2. The scan frame is 230 by 230 with a
        // top margin of 150, as ScannerOptions interprets those values.
        builder.setLaserStyle(ScannerOptions.LaserStyle.RES_LINE, R.mipmap.wx_scan_line)
                .setMediaResId(R.raw.beep)
                .setLaserLineHeight(2)
                .setFrameTopMargin(150)
                .setFrameSize(230, 230);
        ScannerOptions options = builder.build();
        scannerView.setScannerOptions(options);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        // The scanner resumes before the base activity's onResume, and the stored result is
        // cleared at the same time.
        scannerView.onResume();
        resetStatusView();
        super.onResume();

    }

    @Override
    protected void onPause() {
        scannerView.onPause();
        super.onPause();
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        System.out.println("1扫描数据-----------" + rawResult);
        System.out.println("2扫描数据-----------" + parsedResult);
        onReturnScanResult(rawResult);
    }

    /**
     * With info 1 the caller gets result code 1 and the decoded text under "agentInfo". Any other
     * value starts SearchActivity with the text under "searchData" instead.
     */
    private void onReturnScanResult(Result result) {
        if (info == 1) {
            Intent intent = new Intent();
            intent.putExtra("agentInfo", result.getText());
            setResult(1, intent);
            finish();
        }else {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("searchData", result.getText());
            startActivity(intent);
        }

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is taken over only while mLastResult is non-null. In that case it restarts the
        // preview at once instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mLastResult != null) {
            restartPreviewAfterDelay(0L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void restartPreviewAfterDelay(long delayMS) {
        scannerView.restartPreviewAfterDelay(delayMS);
        resetStatusView();
    }

    private void resetStatusView() {
        mLastResult = null;
    }

}
