/*
 * Counts down whole seconds and writes hours, minutes and seconds as two-digit strings into three
 * separate text views. The seconds counter starts from the constructor's duration and is
 * decremented by one on every tick, so the display advances one second per tick whatever the tick
 * interval is. When the timer ends, all three fields show "00" and the optional listener is told
 * with true.
 */
package com.prilavik.opchangegou.newui.util.timerUtil;

import android.os.CountDownTimer;

import com.prilavik.opchangegou.newui.util.rewrite.TextBack;

public class CountDownTimerUtils extends CountDownTimer {
    private final TextBack time_hour;
    private final TextBack time_minute;
    private final TextBack time_second;
    /**
     * Remaining whole seconds; 90500 ms truncates to 90.
     */
    private long time;

    public CountDownTimerUtils(TextBack time_hour, TextBack time_minute, TextBack time_second, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.time_hour = time_hour;
        this.time_minute = time_minute;
        this.time_second = time_second;
        this.time = millisInFuture / 1000;
    }

    private CountDownTimerListener mCountDownTimerListener;

    public CountDownTimerListener getmCountDownTimerListener() {
        return mCountDownTimerListener;
    }

    public void setmCountDownTimerListener(CountDownTimerListener mCountDownTimerListener) {
        this.mCountDownTimerListener = mCountDownTimerListener;
    }
    public interface CountDownTimerListener{
        void onFinishedTimerCount(boolean flag);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Post-decrement, so the first tick shows the full starting value.
        long remainTime = time--;
        long hour = 0;
        long minute = 0;
        String str_hour;
        String str_minute;
        String str_second;
        // Example: 3725 s becomes 62 min 5 s, then 1 h 2 min, shown as "01", "02", "05"; hours of
        // 100 or more print three digits.
        if (remainTime >= 60) {
            minute = remainTime / 60;
            remainTime = remainTime % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (remainTime < 10) {
            str_second = "0" + remainTime;
        } else {
            str_second = "" + remainTime;
        }
        if (minute < 10) {
            str_minute = "0" + minute;
        } else {
            str_minute = "" + minute;
        }
        if (hour < 10) {
            str_hour = "0" + hour;
        } else {
            str_hour = "" + hour;
        }
        time_hour.setText(str_hour);
        time_minute.setText(str_minute);
        time_second.setText(str_second);
    }

    @Override
    public void onFinish() {
        time_hour.setText("00");
        time_minute.setText("00");
        time_second.setText("00");
        // The listener is optional and only called if one was set.
        if (mCountDownTimerListener != null) {
            mCountDownTimerListener.onFinishedTimerCount(true);
        }
    }


}
