/*
 * Trims a video to a chosen time range and saves the result. initView reads the path extra,
 * attaches the player and reads the duration in milliseconds, which becomes the maximum of both
 * seek bars. RangeListener keeps the labels in step and seeks the player while the user drags.
 * Tapping save runs crop, which checks the range, pauses playback and runs an FFmpeg command on an
 * io thread while the progress dialog follows it on the main thread. A run that succeeds and is
 * then saved closes the screen, and onDestroy releases the player.
 */
package com.elrevo.twelve.ui.mime.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ThreadUtils;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityCropDurationBinding;
import com.elrevo.twelve.utils.VTBStringUtils;
import com.elrevo.twelve.utils.VTBTimeUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * Screen that writes the part of the video passed in as "videoPath" between the start and end
 * chosen on two seek bars, both in milliseconds of the video's duration.
 */
public class CropDurationActivity extends WrapperBaseActivity<ActivityCropDurationBinding, BasePresenter> {

    /**
     * Puts the path under the "videoPath" key, the same key initView reads, so the two must change
     * together.
     */
    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, CropDurationActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    /**
     * Path of the source video; initView assumes the extra was set, since new File(null) throws a
     * NullPointerException.
     */
    private String input;
    private VideoPlayer mVideoPlayer;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_crop_duration);
    }

    @Override
    public void initView() {
        initToolBar("裁剪时长");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        initVideo();
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(new File(input).getAbsolutePath());
        // The retriever reports the duration as a decimal string of milliseconds. For example,
        // "125000" gives both bars a range of 0 to 125000, one step per millisecond. A missing or
        // non-numeric value throws NumberFormatException.
        int duration = (int) Long.parseLong(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION));
        binding.sbStart.setMax(duration);
        binding.sbEnd.setMax(duration);
        // Putting the end bar at its maximum makes the default range the whole video.
        binding.sbEnd.setProgress(duration);
        binding.tvStart.setText(VTBTimeUtils.formatDateTime(0, "mm:ss"));
        binding.tvEnd.setText(VTBTimeUtils.formatDateTime(duration, "mm:ss"));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.sbStart.setOnSeekBarChangeListener(new RangeListener());
        binding.sbEnd.setOnSeekBarChangeListener(new RangeListener());
    }

    /**
     * One class serves both bars and tells them apart by identity; the else branch stands for
     * sbEnd, because only these two bars register it.
     */
    private class RangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            String time = VTBTimeUtils.formatDateTime(progress, "mm:ss");
            if (seekBar == binding.sbStart) {
                binding.tvStart.setText(time);
            } else {
                binding.tvEnd.setText(time);
            }
            // Only user drags seek the player; progress set in code just updates the label.
            if (fromUser) {
                mVideoPlayer.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                crop();
                break;
        }
    }

    private void crop() {
        // Both values are milliseconds, because each bar's maximum is the duration in
        // milliseconds.
        int start = binding.sbStart.getProgress();
        int end = binding.sbEnd.getProgress();
        // Equal values are rejected too, since they would give a zero-length cut.
        if (end <= start) {
            ToastUtils.showShort("结束时间必须大于开始时间");
            return;
        }
        mVideoPlayer.play(false);
        binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
        // just(1) only serves as a trigger. doOnNext does the work on the io thread chosen by
        // subscribeOn, and an exception thrown there reaches onError on the main thread.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Output goes under the app's base path in videoEd/cropDuration, named
                        // with a fixed prefix, the current date from getNowDate and an mp4
                        // extension.
                        final String outPath = VtbFileUtil.getBaseFilePath(mContext,
                                "videoEd" + File.separator + "cropDuration")
                                + File.separator + "裁剪时长" +
                                VTBTimeUtils.getNowDate() + ".mp4";
                        // -ss before -i seeks the input; -t is the length of the kept part.
                        String[] cmds = VTBStringUtils.getFFmpegCmd("ffmpeg -y -ss %s -i %s -t %s -preset superfast %s",
                                seconds(start), input, seconds(end - start), outPath);
                        // Each callback posts its UI work through runOnUiThread, because the
                        // dialog and views must only be touched on the main thread.
                        ffmpegHandler.executeSync(cmds, new OnHandleListener() {
                            @Override
                            public void onBegin() {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        builder.setTitle("正在裁剪时长");
                                    }
                                });
                            }

                            @Override
                            public void onProgress(final int progress, final int duration) {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        builder.setProgress(progress);
                                    }
                                });
                            }

                            @Override
                            public void onMsg(String message) {
                            }

                            @Override
                            public void onEnd(int resultCode, String lastMessage) {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                        // Any non-zero result is reported as a failure. With 0,
                                        // the file is passed to save, and the screen closes only
                                        // if save returns true; otherwise it stays open.
                                        if (resultCode != 0) {
                                            ToastUtils.showShort("处理失败");
                                        } else if (VTBStringUtils.save(mContext, outPath)) {
                                            finish();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs on the thread that called subscribe, which is the main
                        // thread here because crop runs from a click, so the dialog shows before
                        // the io work is scheduled.
                        dialog.show();
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only exceptions land here; an FFmpeg run that ends with a non-zero code
                        // is handled in onEnd, which shows the same message.
                        dialog.dismiss();
                        ToastUtils.showShort("处理失败");
                    }

                    // Completion leaves the dialog alone; onEnd is what dismisses it after a run.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Converts milliseconds to seconds with three decimals; for example, 12345 gives "12.345".
     * Locale.US keeps the decimal separator a dot even where the device locale would use a comma.
     */
    private static String seconds(int ms) {
        return String.format(Locale.US, "%.3f", ms / 1000f);
    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        // With the view's own controls hidden, iv_play through playPause is the way to start and
        // stop playback.
        binding.playerView.setUseController(false);
    }

    private void playPause() {
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            // Playback resumes from the player's current position, which a user drag on either bar
            // has already moved.
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(true);
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initVideo has created the player.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
