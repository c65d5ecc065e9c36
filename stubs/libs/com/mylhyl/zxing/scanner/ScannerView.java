// Stand-in for the zxing-scanner library (com.mylhyl.zxing.scanner): only the members this app calls.
// The camera is a device: this view draws the scan frame over a dark background and never decodes,
// so the completion listener is never called here.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera scanner view. onResume() starts the preview and onPause() stops it;
 * restartPreviewAfterDelay() starts it again after the delay.
 */
public class ScannerView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint laserPaint = new Paint();
    private ScannerOptions scannerOptions = new ScannerOptions.Builder().build();
    private OnScannerCompletionListener scannerCompletionListener;
    private boolean previewing = false;

    private final Runnable restartTask = new Runnable() {
        @Override
        public void run() {
            previewing = true;
            invalidate();
        }
    };

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#60000000"));
        framePaint.setColor(Color.GREEN);
        framePaint.setStyle(Paint.Style.STROKE);
        laserPaint.setColor(Color.GREEN);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        scannerCompletionListener = listener;
    }

    public void setScannerOptions(ScannerOptions options) {
        scannerOptions = options;
        invalidate();
    }

    public void onResume() {
        previewing = true;
        invalidate();
    }

    public void onPause() {
        removeCallbacks(restartTask);
        previewing = false;
        invalidate();
    }

    public void restartPreviewAfterDelay(long delayMS) {
        removeCallbacks(restartTask);
        postDelayed(restartTask, delayMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float frameWidth = scannerOptions.getFrameWidth() * density;
        float frameHeight = scannerOptions.getFrameHeight() * density;
        float left = (getWidth() - frameWidth) / 2;
        float top = scannerOptions.getFrameTopMargin() > 0
                ? scannerOptions.getFrameTopMargin() * density : (getHeight() - frameHeight) / 2;
        float right = left + frameWidth;
        float bottom = top + frameHeight;
        canvas.drawRect(0, 0, getWidth(), top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, getWidth(), bottom, maskPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(left, top, right, bottom, framePaint);
        // Here the laser is a fixed green bar across the middle of the frame, shown while
        // previewing. The library moves its laser line, and for the RES_LINE style it draws the
        // chosen image, which this stub never reads.
        if (previewing) {
            float lineHeight = scannerOptions.getLaserLineHeight() * density;
            float lineTop = top + (frameHeight - lineHeight) / 2;
            canvas.drawRect(left, lineTop, right, lineTop + lineHeight, laserPaint);
        }
    }
}
