// Stand-in for the zxing-scanner library (com.mylhyl.zxing.scanner): only the members this app calls.
package com.mylhyl.zxing.scanner;

/**
 * The look of a ScannerView: scan media, laser line image and height, and the scan frame's size and
 * top margin (dp).
 */
public class ScannerOptions {

    /** How the laser line is drawn; RES_LINE draws an image resource. */
    public enum LaserStyle { RES_LINE }

    private int mediaResId;
    private int laserLineResId;
    private int laserLineHeight = 2;
    private int frameTopMargin = 0;
    private int frameWidth = 240;
    private int frameHeight = 240;

    public int getMediaResId() {
        return mediaResId;
    }

    public int getLaserLineHeight() {
        return laserLineHeight;
    }

    public int getFrameTopMargin() {
        return frameTopMargin;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public static class Builder {

        private final ScannerOptions options = new ScannerOptions();

        public Builder setMediaResId(int resId) {
            options.mediaResId = resId;
            return this;
        }

        public Builder setLaserStyle(LaserStyle style, int resId) {
            options.laserLineResId = resId;
            return this;
        }

        public Builder setLaserLineHeight(int height) {
            options.laserLineHeight = height;
            return this;
        }

        public Builder setFrameTopMargin(int margin) {
            options.frameTopMargin = margin;
            return this;
        }

        public Builder setFrameSize(int width, int height) {
            options.frameWidth = width;
            options.frameHeight = height;
            return this;
        }

        public ScannerOptions build() {
            return options;
        }
    }
}
