package com.elrevo.twelve.ui.mime.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityFilterBinding;
import com.elrevo.twelve.ui.mime.crop.VideoPlayer;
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

/**
 * Screen that writes a copy of the video passed in as "videoPath" through the ffmpeg video
 * filter picked with the radio group.
 */
public class FilterActivity extends WrapperBaseActivity<ActivityFilterBinding, BasePresenter> {
    /**
     * The -vf argument; it must hold no spaces, since getFFmpegCmd splits the template on them.
     * It starts as the first radio button's, which the layout checks.
     */
    private String filter = "hue=s=0";

    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    private String input;
    private VideoPlayer mVideoPlayer;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_filter);
    }

    @Override
    public void initView() {
        initToolBar("视频滤镜");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        initVideo();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_black_white:
                    filter = "hue=s=0";
                    break;
                case R.id.rb_sepia:
                    filter = "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131";
                    break;
                case R.id.rb_negate:
                    filter = "negate";
                    break;
                case R.id.rb_blur:
                    filter = "boxblur=5:1";
                    break;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                applyFilter();
                break;
        }
    }

    private void applyFilter() {
        mVideoPlayer.play(false);
        binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        final String outPath = VtbFileUtil.getBaseFilePath(mContext,
                                "videoEd" + File.separator + "filter")
                                + File.separator + "视频滤镜" +
                                VTBTimeUtils.getNowDate() + ".mp4";
                        String[] cmds = VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -vf " + filter + " -preset superfast %s",
                                input, outPath);
                        ffmpegHandler.executeSync(cmds, new OnHandleListener() {
                            @Override
                            public void onBegin() {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        builder.setTitle("正在添加滤镜");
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
                        dialog.show();
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showShort("处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        binding.playerView.setUseController(false);
    }

    private void playPause() {
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(true);
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
