/*
 * Plays one background track at a time through a single MediaPlayer held by a lazily created
 * instance. playBackgroundMusic builds a new player only when the requested path differs from the
 * current one, releasing the old player first, and then restarts playback from the beginning.
 * Stop, pause, resume and rewind all act on that same player, and mIsPaused lets resume run only
 * after a pause. end releases the player and resets all state, so the next play builds a fresh
 * one. Volume lives in two fields and is applied whenever a player exists or is created.
 */
package com.prilavik.opchangegou.newui.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

public class BackgroundMusic {

    private static final String TAG = "Bg_Music";

    private static BackgroundMusic backgroundMusic = null;

    private Context mContext;

    private float mLeftVolume;
    private float mRightVolume;

    //当前背景音乐
    private MediaPlayer mBackgroundMediaPlayer;
    //背景音乐是否已暂停
    private boolean mIsPaused;
    //背景音乐的地址
    private String mCurrentPath;

    /**
     * The Context from the first call is kept for the instance's lifetime, and contexts passed on
     * later calls are ignored.
     */
    public static BackgroundMusic getInstance(Context context) {
        if (backgroundMusic == null) {
            backgroundMusic = new BackgroundMusic(context);
        }
        return backgroundMusic;
    }

    private BackgroundMusic(Context context) {
        this.mContext = context;
        initData();
    }

    private void initData() {
        mLeftVolume = 0.5f;
        mRightVolume = 0.5f;

        mBackgroundMediaPlayer = null;
        mIsPaused = false;
        mCurrentPath = null;
    }

    /**
     * 播放背景音乐的方式
     *
     * @param filePath 背景音乐的地址
     * @param loop     是否循环播放
     */
    public void playBackgroundMusic(String filePath, boolean loop) {
        //当前背景音乐为空
        if (mCurrentPath == null) {
            mBackgroundMediaPlayer = createMediaplayerFromAssets(filePath);
            mCurrentPath = filePath;
        }
        //当前背景音乐和传递进来的背景音乐不一致时
        else if (!mCurrentPath.equals(filePath)) {
            if (mBackgroundMediaPlayer != null) {
                mBackgroundMediaPlayer.release();
            }
            mBackgroundMediaPlayer = createMediaplayerFromAssets(filePath);
            mCurrentPath = filePath;
        }

        if (mBackgroundMediaPlayer == null) {
            Log.e(TAG, "playBackgroundMusic: background media player is null");
        } else {

            // A stopped MediaPlayer must be prepared again before start. The stop-then-prepare
            // sequence puts both a newly created player and a reused one into a state where seekTo
            // and start are valid.
            mBackgroundMediaPlayer.stop();
            mBackgroundMediaPlayer.setLooping(loop);

            try {
                mBackgroundMediaPlayer.prepare();
                mBackgroundMediaPlayer.seekTo(0);
                mBackgroundMediaPlayer.start();
                mIsPaused = false;
            } catch (Exception e) {
                Log.e(TAG, "playBackgroundMusic: error state");
            }
        }
    }

    /**
     * 停止背景音乐
     */
    public void stopBackgroundMusic() {
        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.stop();
            mIsPaused = false;
        }
    }

    /**
     * 暂停播放背景音乐
     */
    public void pauseBackgroundMusic() {
        if (mBackgroundMediaPlayer != null && mBackgroundMediaPlayer.isPlaying()) {
            mBackgroundMediaPlayer.pause();
            mIsPaused = true;
        }
    }

    /**
     * 暂停背景音乐后恢复
     */
    public void resumeBackgroundMusic() {
        // Runs only after pauseBackgroundMusic has set mIsPaused. Stop and rewind clear that flag,
        // so a stopped player is never started here without first being prepared.
        if (mBackgroundMediaPlayer != null && mIsPaused) {
            mBackgroundMediaPlayer.start();
            mIsPaused = false;
        }
    }

    /**
     * 重新开始播放背景音乐
     */
    public void rewindBackgroundMusic() {
        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.stop();
            try {
                mBackgroundMediaPlayer.prepare();
                mBackgroundMediaPlayer.seekTo(0);
                mBackgroundMediaPlayer.start();
                mIsPaused = false;
            } catch (Exception e) {
                Log.e(TAG, "rewindBackgroundMusic: error state");
            }
        }
    }

    /**
     * 判断当前音乐是否在播放
     */
    public boolean isBackgroundMusicPlaying() {
        return mBackgroundMediaPlayer == null ? false : mBackgroundMediaPlayer.isPlaying();
    }

    /**
     * 释放数据,结束
     */
    public void end() {
        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.release();
        }
        initData();
    }

    /**
     * 获取背景音乐的音量
     */
    public float getBackgroundVolume() {
        // Reports the average of the stored channel volumes, so 0.4 and 0.6 give 0.5. It returns
        // 0.0 whenever no player exists, even if a volume was set.
        if (mBackgroundMediaPlayer != null) {
            //平均左右声道的声音大小
            return (mLeftVolume + mRightVolume) / 2;
        } else {
            return 0.0f;
        }
    }

    /**
     * 设置背景音乐的音量
     */
    public void setBackgroundVolume(float volume) {
        // The value is stored even when there is no player, and createMediaplayerFromAssets
        // applies it to the next player it builds.
        mLeftVolume = mRightVolume = volume;
        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.setVolume(mLeftVolume, mRightVolume);
        }
    }


    //创建媒体播放器
    private MediaPlayer createMediaplayerFromAssets(String filePath) {
        MediaPlayer mediaPlayer = null;

        try {
            mediaPlayer = new MediaPlayer();
            // filePath is parsed as a Uri and read through the stored Context. Any failure while
            // setting the source or preparing releases the partial player and yields null, which
            // callers check before use.
            mediaPlayer.setDataSource(mContext, Uri.parse(filePath));
            mediaPlayer.prepare();
            mediaPlayer.setVolume(mLeftVolume, mRightVolume);
        } catch (Exception e) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
            Log.e(TAG, "error: " + e.getMessage(), e);
        }
        return mediaPlayer;
    }
}
