package com.elrevo.twelve.ui.mime.crop;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;

/**
 * An ExoPlayer for one local video that reports its progress while it plays.
 */
public class VideoPlayer {
    private static final long UPDATE_INTERVAL_MS = 200;

    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updateProgress = this::updateProgress;
    private OnProgressUpdateListener listener;
    private boolean durationReported;

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                updateProgress();
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                updateProgress();
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.setPlayWhenReady(false);
        player.prepare();
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void release() {
        handler.removeCallbacks(updateProgress);
        player.release();
    }

    private void updateProgress() {
        handler.removeCallbacks(updateProgress);
        long duration = player.getDuration();
        if (listener != null && duration != C.TIME_UNSET) {
            if (!durationReported) {
                durationReported = true;
                listener.onFirstTimeUpdate(duration, player.getCurrentPosition());
            }
            listener.onProgressUpdate(player.getCurrentPosition(), duration, player.getBufferedPosition());
        }
        if (player.isPlaying()) {
            handler.postDelayed(updateProgress, UPDATE_INTERVAL_MS);
        }
    }

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long duration, long bufferedPosition);

        void onFirstTimeUpdate(long duration, long currentPosition);
    }
}
