/*
 * Counts down from a starting time, showing the remaining hours, minutes and seconds as two-digit
 * text in three TextBack views, then zeros them and tells an optional listener. The seconds come
 * from its own counter, which drops by one on each tick, not from millisUntilFinished.
 */
package com.prilavik.opchangegou.newui.util;

import android.os.CountDownTimer;

import com.prilavik.opchangegou.newui.util.rewrite.TextBack;

/*
 * 倒计时
 * */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextBack time_hour,time_minute,time_second;
    private CountDownTimerListener mCountDownTimerListener;
    /**
     * Remaining whole seconds, starting at millisInFuture/1000 with the fraction dropped: 90500 ms
     * gives 90.
     */
    private long time;

    public CountDownTimerUtils(TextBack time_hour, TextBack time_minute, TextBack time_second, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.time_hour = time_hour;
        this.time_minute = time_minute;
        this.time_second = time_second;
        time=millisInFuture/1000;
    }
    //定义监听接口
    public  interface CountDownTimerListener{
        public void onFinishedTimerCount(boolean isTimerFinished);

    }
    //对外方法
    public CountDownTimerListener getmCountDownTimerListener() {
        return mCountDownTimerListener;
    }
    //对外方法
    public void setmCountDownTimerListener(CountDownTimerListener mCountDownTimerListener) {
        this.mCountDownTimerListener = mCountDownTimerListener;
    }
    @Override
    public void onTick(long millisUntilFinished){
        /*
         * 下面的代码计算小时，分钟，秒（使用递减前的剩余秒数）
         */
        long hcountTime = time--;
        long Hour = 0;
        long Minute = 0;
        if (hcountTime >= 60) {// 至少1分钟
            Minute = hcountTime / 60;
            hcountTime = hcountTime % 60;
        }
        if (Minute >= 60) {// 至少1小时
            Hour = Minute / 60;
            Minute = Minute % 60;
        }
        String second = hcountTime >= 10 ? hcountTime + "" : "0" + hcountTime;
        String minute = Minute >= 10 ? Minute + "" : "0" + Minute;
        // Hours have no cap, so 100 hours shows as 100.
        String hour = Hour >= 10 ? Hour + "" : "0" + Hour;
        time_hour.setText(hour);
        time_minute.setText(minute);
        time_second.setText(second);

    }
    @Override
    public void onFinish(){
        time_hour.setText("00");
        time_minute.setText("00");
        time_second.setText("00");
        // With no listener set, the display is still reset to zero.
        if (mCountDownTimerListener != null) {
            mCountDownTimerListener.onFinishedTimerCount(true);
        }

    }
}
