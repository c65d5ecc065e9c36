package com.prilavik.opchangegou.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/**
 * The countdown after an SMS code is requested. Started with an Intent whose action names the
 * screen's broadcast; once a second it broadcasts that action with is_enable=false and the
 * seconds left in message, and at the end is_enable=true with the text to ask again. Stopping the
 * service cancels the countdown.
 */
public class CodeTimerService extends Service {

    private static final long TOTAL_MILLIS = 60 * 1000;
    private static final long TICK_MILLIS = 1000;

    private CountDownTimer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String action = intent.getAction();
        cancelTimer();
        timer = new CountDownTimer(TOTAL_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                send(action, false, (millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                send(action, true, "重新获取验证码");
                stopSelf();
            }
        };
        timer.start();
        return START_NOT_STICKY;
    }

    private void send(String action, boolean isEnable, String message) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        intent.putExtra("is_enable", isEnable);
        intent.putExtra("message", message);
        sendBroadcast(intent);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
