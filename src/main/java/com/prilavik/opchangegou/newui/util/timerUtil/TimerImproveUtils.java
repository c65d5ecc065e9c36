/*
 * Counts down whole seconds and writes the time as one "HH:MM:SS" string into two text views. Each
 * tick shows the current seconds value and then decrements it, and once the counter reaches zero
 * the tick calls onFinish itself. onFinish replaces both texts with the finished text and cancels
 * the underlying timer so no further ticks arrive.
 */
package com.prilavik.opchangegou.newui.util.timerUtil;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 倒计时改进版
 *
 */
public class TimerImproveUtils extends CountDownTimer {
    private final AppCompatTextView time_three;
    private final AppCompatTextView time_hour;
    /**
     * Remaining whole seconds, decremented once per tick independent of millisUntilFinished.
     */
    private long time;
    private Context mContext;

    public TimerImproveUtils(Context context,AppCompatTextView textThree,AppCompatTextView textHour, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mContext=context;
        this.time_three = textThree;
        this.time_hour=textHour;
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
        // Post-decrement: the tick displays the value before this second is taken off.
        long remainTime = time--;
        long hour = 0;
        long minute = 0;
        String str_hour;
        String str_minute;
        String str_second;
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
        // Same split as in the hour/minute/second breakdown above: 3725 s gives "01:02:05".
        String tiemStr = str_hour + ":" + str_minute + ":" + str_second;
        time_hour.setText(tiemStr);
        time_three.setText(tiemStr);
        // For a 3000 ms timer the ticks show 00:00:03, 00:00:02 and 00:00:01; after that last one
        // time is 0, so onFinish runs immediately. A null context also ends the countdown on the
        // first tick.
        if (mContext==null||time==0){
             onFinish();
        }
    }

    @Override
    public void onFinish() {
        time_hour.setText("已结束");
        time_three.setText("已结束");
        // Stops the base timer so the system's own onFinish callback does not follow this early
        // one.
        cancel();
    }
}
