/*
 * Previews a video whose path arrives in the "videoPath" extra and writes a reversed copy of it
 * with ffmpeg. initView reads the path, builds the progress dialog and sets up the player.
 * bindEvent maps the radio buttons to mode, and upend reads mode when save is pressed to choose
 * one of three commands. The preview player is created in initVideo, paused before processing and
 * released in onDestroy. The dialog and its builder are shared between the Rx pipeline on the io
 * thread and the ffmpeg callbacks, whose UI changes are posted back to the main thread.
 */
package com.elrevo.twelve.ui.mime.upend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityUpendBinding;
import com.elrevo.twelve.ui.mime.crop.VideoPlayer;
import com.elrevo.twelve.utils.VTBStringUtils;
import com.elrevo.twelve.utils.VTBTimeUtils;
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

public class UpendActivity extends WrapperBaseActivity<ActivityUpendBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {
    /**
     * Selected reversal variant, 1 to 3, set from the radio group; it starts at 1, so pressing
     * save without touching the group runs the first command.
     */
    private int mode = 1;

    /**
     * Launches the screen for the file at path; initView reads it back under the same "videoPath"
     * key, so the two keys must stay in step.
     */
    public static void startActivity(Context context, String path){
        Intent intent = new Intent(context, UpendActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }


    /**
     * Source video path from the launching intent; it is both the preview source and the ffmpeg
     * input, and it is null if the extra was not supplied.
     */
    private String input;
    private VideoPlayer mVideoPlayer;
    /**
     * Set in playPause to the state the player is being switched to.
     */
    private boolean isVideoPlaying;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_upend);
    }

    @Override
    public void initView() {
        initToolBar("视频倒放");
        // The toolbar background is cleared here, and the next two lines turn the title and the
        // back arrow white.
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        input = getIntent().getStringExtra("videoPath");
        // The builder is kept as a field because the ffmpeg callbacks set the title and the
        // progress on it, while dialog is the object that is shown and dismissed.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        // Must run after input is read, since the player is loaded from that path.
        initVideo();
    }

    @Override
    public void bindEvent() {
        // Routes clicks on views bound in the layout to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves mode unchanged.
                switch (checkedId) {
                    case R.id.rb1:
                        mode = 1;
                        break;
                    case R.id.rb2:
                        mode = 2;
                        break;
                    case R.id.rb3:
                        mode = 3;
                        break;
                }
            }
        });

    }

    @Override
    public void onClickCallback(View view) {
        // iv_play toggles the preview; save starts the reversal.
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;

            case R.id.save:
                upend();
                break;
        }
    }


    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * Pauses the preview, then runs ffmpeg on an io thread while the progress dialog is shown. On
     * a zero result code the output is handed to save, and the screen finishes only when save
     * returns true; a nonzero code or an error in the work shows a failure message.
     */
    private void upend() {
        mVideoPlayer.play(false);
        // A single item is emitted only to carry the work onto Schedulers.io; the ffmpeg run
        // happens inside doOnNext, so an exception thrown there reaches onError below.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Output goes to a videoEd/upend folder under the app base path, named
                        // with a fixed prefix, the current date from VTBTimeUtils and an .mp4
                        // extension.
                        final String outPath = VtbFileUtil.getBaseFilePath(mContext,
                                "videoEd" + File.separator + "upend")
                                + File.separator + "视频倒放" +
                                VTBTimeUtils.getNowDate() + ".mp4";
                        // 命令模板，输入和输出路径由 getFFmpegCmd 填入
                        String command;
                        // Mode 1 reverses the video and drops the audio with -an. Mode 2 reverses
                        // the video through filter_complex and maps only that stream, so no audio
                        // is written. Any other mode reverses both video and audio with areverse.
                        // Modes 2 and 3 also add -y to overwrite an existing output and run with
                        // five threads.
                        if (mode == 1) {
                            command = "ffmpeg -i %s -vf reverse -an -preset superfast %s";
                        } else if (mode == 2) {
                            command = "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]reverse[v] " +
                                            "-map [v] -preset superfast %s";
                        } else {
                            command = "ffmpeg -y -threads 5 -i %s -vf reverse -af areverse -preset superfast %s";
                        }
                        // Fills the two %s slots with input and outPath; when the result is null,
                        // the ffmpeg run is skipped entirely.
                        String[] cmds = VTBStringUtils.getFFmpegCmd(command, input, outPath);
                        // The listener below posts each UI change through ThreadUtils, so the
                        // dialog is touched on the UI thread whichever thread calls back.
                        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
                        if (null != cmds) {
                            ffmpegHandler.executeSync(cmds, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle("正在视频倒放");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(final int progress, final int duration) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only progress is forwarded to the builder; duration
                                            // is ignored.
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
                                            // The dialog is dismissed on both outcomes; on success
                                            // the screen closes only if save reports true,
                                            // otherwise it stays open.
                                            dialog.dismiss();
                                            if (resultCode != 0) {
                                                ToastUtils.showShort("处理失败");
                                                return;
                                            }
                                            if (VTBStringUtils.save(mContext, outPath)) {
                                                finish();
                                            }
                                        }
                                    });
                                }
                            });
                        }

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // onSubscribe runs on the subscribing thread, here the main thread of the
                    // click, because subscribeOn and observeOn do not move it; so the dialog
                    // appears before the io work starts.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        dialog.show();
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reached only when the doOnNext body throws; an ffmpeg failure code is
                        // reported through onEnd instead.
                        dialog.dismiss();
                        ToastUtils.showShort("处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initVideo() {
        // The activity registers itself for the progress callbacks, which are left empty below.
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.setUpdateListener(this);
        // Hides the built-in controls, so playback is driven only by the iv_play button through
        // playPause.
        binding.playerView.setUseController(false);
    }

    private void playPause() {
        // Records the state being switched to: true when the player was paused.
        isVideoPlaying = !mVideoPlayer.isPlaying();
        // When playing, play(false) pauses and the icon becomes the play image; otherwise the
        // player seeks to its own current position before play(true), and the icon becomes the
        // pause image.
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);

        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initVideo created the player.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferdPosition) {

    }

    @Override
    public void onFirstTimeUpdate(long duration, long currentPosition) {

    }
}
