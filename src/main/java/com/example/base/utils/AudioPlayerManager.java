/*
 * Plays one audio URL at a time through a single shared MediaPlayer and mirrors its state onto an
 * optional ImageView and listener callbacks. play() first tears down any earlier player through
 * stop(), then builds a new one and prepares it asynchronously. The prepared, completion and error
 * callbacks then set mIsPlaying, the view's selected state and a once-per-second progress poll.
 * pause(), stop() and the completion and error paths all end the poll; the last three also release
 * the player, so the next play() starts from scratch. setOnAudioPlayListener splits one combined
 * listener into the separate state and progress listeners.
 */
package com.example.base.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 同时只能有一个音频在播放，可以控制停止音频。
 */
public class AudioPlayerManager {

    /**
     * Created lazily by getInstance; every caller shares this instance and so the one player.
     */
    private static AudioPlayerManager sInstance;
    /**
     * Null whenever nothing is loaded; release() drops it after stop, completion or error.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * URL of the loaded player, used to tell a tap on the current item from a new one; release()
     * clears it along with the player.
     */
    private String mCurrentUrl;
    private ImageView mPlayingView;
    /**
     * True only between onPrepared and the next pause, stop, completion or error, so it stays
     * false while preparing or paused.
     */
    private boolean mIsPlaying = false;
    /**
     * Bound to the main looper, so the progress runnable and its onProgress calls run on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mProgressRunnable;

    // 回调接口
    private OnAudioPlayListener mAudioPlayListener;
    private OnProgressChangeListener mProgressListener;
    private OnPlayStateChangeListener mListener;


    // 获取单例实例
    public static AudioPlayerManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (AudioPlayerManager.class) {
                if (sInstance == null) {
                    sInstance = new AudioPlayerManager();
                }
            }
        }
        return sInstance;
    }

    private AudioPlayerManager() {
    }

    // 释放资源
    private void release() {
        // The poll is removed first so it cannot query a player that is being released.
        stopProgressUpdate();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mCurrentUrl = null;
    }

    // 开始进度更新
    private void startProgressUpdate() {
        // Removing any earlier runnable first keeps at most one poll scheduled, so progress is not
        // reported twice per tick.
        stopProgressUpdate();
        mProgressRunnable = new Runnable() {
            @Override
            public void run() {
                // While paused or with no listener, a tick reports nothing but still reschedules
                // itself; only stopProgressUpdate ends the loop.
                if (mMediaPlayer != null && mIsPlaying && mProgressListener != null) {
                    int currentTime = mMediaPlayer.getCurrentPosition();
                    int duration = mMediaPlayer.getDuration();
                    mProgressListener.onProgress(mCurrentUrl, currentTime, duration);
                }
                mHandler.postDelayed(this, 1000); // 每秒更新一次
            }
        };
        // The first tick runs at once and later ticks follow every 1000 ms, e.g. reports near 0 s,
        // 1 s and 2 s of playback.
        mHandler.post(mProgressRunnable);
    }

    // 停止进度更新
    private void stopProgressUpdate() {
        if (mProgressRunnable != null && mHandler != null) {
            mHandler.removeCallbacks(mProgressRunnable);
            mProgressRunnable = null;
        }
    }

    // 更新按钮状态
    private void updatePlayButton(boolean isPlaying) {
        if (mPlayingView != null) {
            mPlayingView.setSelected(isPlaying);
        }
    }

    // 获取当前播放进度
    public int getCurrentPosition() {
        // Returns 0 while paused or preparing, not the paused position, because it also checks
        // mIsPlaying.
        if (mMediaPlayer != null && mIsPlaying) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    // 获取当前播放的URL
    public String getCurrentUrl() {
        return mCurrentUrl;
    }

    // 获取数据总时长
    public int getDuration() {
        // Unlike getCurrentPosition, this asks the player even when it is not playing, so a paused
        // track still reports its length.
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    // 判断是否正在播放
    public boolean isPlaying() {
        return mIsPlaying;
    }

    // 暂停播放
    public void pause() {
        // Does nothing unless playback is running; the player is kept, so only stop() or a new
        // play releases it.
        if (mMediaPlayer != null && mIsPlaying) {
            mMediaPlayer.pause();
            mIsPlaying = false;
            updatePlayButton(false);
            stopProgressUpdate();
            if (mListener != null) {
                mListener.onPause(mCurrentUrl);
            }
        }
    }

    // 检查是否正在播放指定URL
    public boolean isPlaying(String url) {
        return mIsPlaying && url.equals(mCurrentUrl);
    }

    // 播放音频
    public void play(String url, @Nullable ImageView playIcon) {
        // Tapping the URL that is playing pauses it; a paused or different URL falls through and
        // is loaded again from the beginning.
        if (mIsPlaying && url.equals(mCurrentUrl)) {
            pause();
            return;
        }
        // Stopping first sends onStop for the old URL and resets the old view before the new view
        // is stored.
        stop();
        mCurrentUrl = url;
        mPlayingView = playIcon;
        try {
            mMediaPlayer = new MediaPlayer();
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            mMediaPlayer.setAudioAttributes(audioAttributes);
            mMediaPlayer.setDataSource(url);
            // Preparation runs in the background; mIsPlaying stays false until the prepared
            // listener starts playback.
            mMediaPlayer.prepareAsync();
            // Each listener captures url, so its callbacks report the URL this player was created
            // for.
            mMediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                mIsPlaying = true;
                updatePlayButton(true);
                startProgressUpdate();
                if (mListener != null) {
                    mListener.onStart(url);
                }
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                mIsPlaying = false;
                updatePlayButton(false);
                int duration = mp.getDuration();
                if (mListener != null) {
                    mListener.onComplete(url);
                }
                // The combined listener is called here directly, which is why the bridged
                // onComplete in setOnAudioPlayListener is empty.
                if (mAudioPlayListener != null) {
                    mAudioPlayListener.onComplete(url);
                }
                release();
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mIsPlaying = false;
                updatePlayButton(false);
                if (mListener != null) {
                    mListener.onError(url, new Exception("播放错误: " + what));
                }
                release();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
        } catch (IOException e) {
            // Reached when setDataSource cannot open the URL; the half-built player is released so
            // the state matches a stopped one.
            e.printStackTrace();
            if (mListener != null) {
                mListener.onError(url, e);
            }
            release();
        }
    }

    // 设置综合回调
    public void setOnAudioPlayListener(OnAudioPlayListener listener) {
        mAudioPlayListener = listener;
        if (listener != null) {
            // A combined listener replaces any separately set progress and state listeners, and
            // passing null clears both.
            setOnProgressChangeListener(new OnProgressChangeListener() {
                @Override
                public void onProgress(String url, int currentPosition, int duration) {
                    listener.onProgress(url, currentPosition, duration);
                }
            });
            setOnPlayStateChangeListener(new OnPlayStateChangeListener() {
                @Override
                public void onStart(String url) {
                    listener.onStart(url);
                }

                @Override
                public void onPause(String url) {
                    listener.onPause(url);
                }

                @Override
                public void onStop(String url) {
                    listener.onStop(url);
                }

                // Empty so that completion reaches the combined listener only once.
                @Override
                public void onComplete(String url) {

                }

                @Override
                public void onError(String url, Exception e) {
                    listener.onError(url, e);
                }
            });
        } else {
            setOnProgressChangeListener(null);
            setOnPlayStateChangeListener(null);
        }
    }

    // 设置状态变化回调
    public void setOnPlayStateChangeListener(OnPlayStateChangeListener listener) {
        this.mListener = listener;
    }

    // 设置进度变化回调
    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mProgressListener = listener;
    }

    // 停止播放
    public void stop() {
        // Does nothing when there is no player, so no onStop is sent after completion or an error
        // has already released it.
        if (mMediaPlayer != null) {
            mIsPlaying = false;
            updatePlayButton(false);
            stopProgressUpdate();
            // MediaPlayer.stop throws IllegalStateException in some states, such as while still
            // preparing; catching it lets the teardown continue.
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // onStop is sent before release() because release clears mCurrentUrl.
            if (mListener != null) {
                mListener.onStop(mCurrentUrl);
            }
            release();
        }
    }

    // 播放状态改变监听接口
    public interface OnPlayStateChangeListener {
        void onStart(String url);

        void onPause(String url);

        void onStop(String url);

        /**
         * Sent when a track plays to its end; the player is released right after.
         */
        void onComplete(String url);

        void onError(String url, Exception e);
    }

    // 进度变化监听接口
    public interface OnProgressChangeListener {
        /**
         * Called about once per second on the main thread while playing, with position and
         * duration in milliseconds as MediaPlayer reports them.
         */
        void onProgress(String url, int currentPosition, int duration);
    }

    // 综合回调接口
    public interface OnAudioPlayListener {
        void onStart(String url);
        void onPause(String url);
        void onStop(String url);
        void onComplete(String url);
        void onError(String url, Exception e);
        void onProgress(String url, int currentPosition, int duration);
    }

}
