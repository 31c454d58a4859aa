/*
 * Loads audio from a URL into an Android MediaPlayer on a background thread and prepares it
 * asynchronously, while a timer reports playback progress once a second as a percentage. The
 * constructor starts both the loader thread and the timer. The prepared callback sets
 * isInitialized, which start and isPlaying check before touching the player. Load, progress and
 * completion events reach the caller through OnSeekListener, with progress posted to the Handler.
 * onDestroyed cancels the timer, waits for the loader thread, then releases the player.
 */
package com.example.videoedit.utils;

import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频播放 Util
 */
public class AudioPlayerUtil {
    public MediaPlayer mPlayer;
    private boolean isInitialized = false;
    private Timer mTimer;
    private Handler mHandler;
    private OnSeekListener mOnSeekListener;
    private Thread initThread;
    private String url;

    public AudioPlayerUtil(String url) {
        this.url = url;
        mTimer = new Timer();
        // Handler() binds to the constructing thread's Looper, so the constructor must run on a
        // thread that has one, and progress callbacks run on that thread.
        mHandler = new Handler();
        initThread = new Thread(() -> {
            init(url);
        });
        initThread.start();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Holding the instance lock keeps this tick from overlapping onDestroyed, which is
                // synchronized and sets mPlayer to null.
                synchronized (AudioPlayerUtil.this) {
                    if (isPlaying()) {
                        int currentPosition = mPlayer.getCurrentPosition();
                        int duration = mPlayer.getDuration();
                        mHandler.post(()->{
                            if (null != mOnSeekListener) {
                                // The percentage is truncated toward zero, e.g. 30000 of 200000 ms
                                // gives 15.
                                mOnSeekListener.OnSeek((int) ((currentPosition * 1.0f / duration) * 100));
                            }
                        });
                    }
                }
            }
        }, 0, 1000);
    }

    private void init(String url) {
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Preparation finishes asynchronously; isInitialized turns true with loadComplete, once
        // the player is ready.
        mPlayer.prepareAsync();
        mPlayer.setOnErrorListener((mp, what, extra) -> false);
        mPlayer.setOnCompletionListener((player) -> {
            if (mOnSeekListener != null) mOnSeekListener.onComplete();
        });
        mPlayer.setOnPreparedListener(mp -> {
            isInitialized = true;
            if (mOnSeekListener != null) mOnSeekListener.loadComplete();
        });
    }

    public void start() {
        if (null == mPlayer) return;
        if (!isInitialized || mPlayer.isPlaying()) {
            return;
        }
        mPlayer.start();
    }

    public boolean isPlaying() {
        if (!isInitialized) {
            return false;
        }
        return mPlayer.isPlaying();
    }

    public synchronized void onDestroyed() {
        mTimer.cancel();
        try {
            // Joining the loader thread ensures mPlayer has been assigned, or loading has failed,
            // before the release below.
            initThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (null != mPlayer) {
            // stop is called only while prepared, since isInitialized tracks the prepared state.
            if (isInitialized) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        isInitialized = false;
    }

    public void stop() {
        if (null != mPlayer && mPlayer.isPlaying()) {
            mPlayer.stop();
            // A stopped player must be prepared again, so clearing the flag blocks start until the
            // prepared listener sets it back.
            isInitialized = false;
            mPlayer.prepareAsync();
        }
    }

    public void pause() {
        if (null != mPlayer && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /**
     * percent is a percentage of duration, e.g. 50 of 200000 ms seeks to 100000 ms.
     */
    public void seekTo(int percent) {
        // Pausing then starting means playback resumes after the seek even if it was paused,
        // provided the player is prepared.
        pause();
        mPlayer.seekTo((int) ((percent / 100.0f) * mPlayer.getDuration()));
        start();
    }

    public void setOnSeekListener(OnSeekListener onSeekListener){
        this.mOnSeekListener = onSeekListener;
    }

    public interface OnSeekListener {
        void loadComplete();

        void OnSeek(int position);

        void onComplete();
    }
}
