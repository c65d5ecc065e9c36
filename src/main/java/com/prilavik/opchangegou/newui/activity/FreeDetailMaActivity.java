/*
 * Displays one code string, passed as the "ma" extra, as a QR image, as a CODE_128 barcode and as
 * plain text, along with the "time" extra. onCreate reads every value from the launching intent,
 * so the caller must supply them. A "type" of 0, which is also the default when the extra is
 * absent, puts a fixed label in fw; any other value shows the "fw" extra instead. The back button
 * finishes the activity.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.databinding.ActivityFreedetailmaBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.mylhyl.zxing.scanner.encode.QREncode;

public class FreeDetailMaActivity extends BaseBindingActivity {

    private ActivityFreedetailmaBinding activityFreedetailmaBinding;
    private TopsBinding topsBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFreedetailmaBinding = ActivityFreedetailmaBinding.inflate(getLayoutInflater());
        View view = activityFreedetailmaBinding.getRoot();
        topsBinding = activityFreedetailmaBinding.includeTops;
        setContentView(view);
        topsBinding.tvTitle.setText("核销卡卷");
        topsBinding.tvTitle.setTextSize(18);
        bindView();
        //二维码内容
        String url = getIntent().getStringExtra("ma");
        int type  =getIntent().getIntExtra("type",0);
        System.out.println("码----"+url);
        // The QR bitmap is drawn in black from the same string that appears as text in maNub.
        Bitmap mBitmap = new QREncode.Builder(this)
                .setColor(getResources().getColor(R.color.black))
                .setContents(url)
                .build().encodeAsBitmap();
        if (type==0){
            activityFreedetailmaBinding.fw.setText("全部商品");
        }else {
            activityFreedetailmaBinding.fw.setText(getIntent().getStringExtra("fw"));
        }
        activityFreedetailmaBinding.time.setText(getIntent().getStringExtra("time"));
        activityFreedetailmaBinding.maNub.setText(url);
        activityFreedetailmaBinding.ewm.setImageBitmap(mBitmap);
        activityFreedetailmaBinding.tm.setImageBitmap(createBarcode(url));

    }
    private void onViewClicked() {
        finish();
    }
    /**
     * Renders data as a CODE_128 barcode: ZXing produces a bit matrix sized 3000x700, and each
     * cell is copied into an ARGB_8888 bitmap. Returns null if encoding throws WriterException.
     */
    public static Bitmap createBarcode(String data) {
        int width = 3000;
        int height = 700;
        Bitmap bitmap = null;
        try {
            BarcodeFormat format = BarcodeFormat.CODE_128;
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bm = writer.encode(data, format, width, height);
            int bmWidth = bm.getWidth();
            int bmHeight = bm.getHeight();
            // Holds one int per cell in row-major order, so cell (x, y) sits at y * bmWidth + x;
            // with a width of 3000, cell (5, 2) is index 6005.
            int[] pixels = new int[bmWidth * bmHeight];
            for (int y = 0; y < bmHeight; y++) {
                int offset = y * bmWidth;
                for (int x = 0; x < bmWidth; x++) {
                    final boolean color = bm.get(x, y);
                    // Set cells become black bars and unset cells become white gaps.
                    pixels[offset + x] = color ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_8888);
            // The stride equals bmWidth because the rows in pixels are packed back to back.
            bitmap.setPixels(pixels, 0, bmWidth, 0, 0, bmWidth, bmHeight);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }
    private void bindView() {
        topsBinding.ivBack.setOnClickListener(view -> onViewClicked());
    }
    @Override
    public int getStatusBar() { return Color.BLACK; }
    @Override
    public int getTextColor() { return View.SYSTEM_UI_FLAG_LAYOUT_STABLE; }
}
