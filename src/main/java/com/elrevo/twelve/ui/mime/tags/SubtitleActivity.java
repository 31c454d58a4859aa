package com.elrevo.twelve.ui.mime.tags;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivitySubtitleBinding;
import com.elrevo.twelve.utils.VTBStringUtils;
import com.elrevo.twelve.utils.VTBTimeUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.xiaopo.flying.sticker.TextSticker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * Plays the video looped, lets the user place text stickers over it on rlTuya, and on save
 * overlays a PNG snapshot of that layer onto the video with ffmpeg.
 */
public class SubtitleActivity extends WrapperBaseActivity<ActivitySubtitleBinding, BasePresenter> {
    private static final int[] COLORS = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.BLACK};

    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, SubtitleActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    private String mVideoPath;
    private MediaPlayer mMediaPlayer;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private int colorIndex;
    /**
     * The video's pixel size from its metadata; the snapshot is scaled from rlTuya's size to it.
     */
    private int videoWidth, videoHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_subtitle);
    }

    @Override
    public void initView() {
        initToolBar("视频字幕");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        mVideoPath = getIntent().getStringExtra("videoPath");
        binding.view.setBackgroundColor(COLORS[colorIndex]);
        binding.glsurfaceview.init(texture -> {
            initMediaPlayer(texture);
        });

        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.cl_color:
                colorIndex = (colorIndex + 1) % COLORS.length;
                binding.view.setBackgroundColor(COLORS[colorIndex]);
                break;
            case R.id.iv_add:
                addText();
                break;
            case R.id.save:
                addSubtitle();
                break;
        }
    }

    private void addText() {
        String text = binding.etText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入字幕内容");
            return;
        }
        float size = ConvertUtils.sp2px(12 + 36f * binding.seekbar.getProgress() / binding.seekbar.getMax());
        binding.stickerView.addSticker(new TextSticker(text, COLORS[colorIndex], size));
        binding.etText.setText("");
        VTBStringUtils.closeSoftKeyboard(mContext);
    }

    private void addSubtitle() {
        videoPause();
        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                String fileBasePath = VtbFileUtil.getBaseFilePath(mContext, "videoEd" + File.separator + "subtitle");
                String file = fileBasePath + File.separator + System.currentTimeMillis() + ".png";
                ImageUtils.save(VTBStringUtils.small(ConvertUtils.view2Bitmap(binding.rlTuya),
                        videoWidth / (float) binding.rlTuya.getWidth(), videoHeight / (float) binding.rlTuya.getHeight()),
                        file, Bitmap.CompressFormat.PNG);

                String outPath = fileBasePath + File.separator + "视频字幕" + VTBTimeUtils.getNowDate() + ".mp4";
                String[] cmds = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s",
                        mVideoPath, file, outPath);
                ffmpegHandler.executeSync(cmds, new OnHandleListener() {
                    @Override
                    public void onBegin() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                builder.setTitle("正在添加字幕");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, int duration) {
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
                    public void onSubscribe(Disposable d) {
                        dialog.show();
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showShort("处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void playPause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        }
    }

    /**
     * The size is read before the player is built, so a player that cannot start still leaves
     * the overlay fitted to the video.
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(new File(mVideoPath).getAbsolutePath());
        videoWidth = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        videoHeight = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        binding.layoutSurfaceView.post(this::fitVideo);

        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fits the video view inside its container keeping the video's aspect ratio; rlTuya is
     * aligned to its edges in the layout, so the snapshot covers the video exactly.
     */
    private void fitVideo() {
        ViewGroup.LayoutParams lp = binding.glsurfaceview.getLayoutParams();
        int screenWidth = binding.layoutSurfaceView.getWidth();
        int screenHeight = binding.layoutSurfaceView.getHeight();
        if (videoWidth * screenHeight > screenWidth * videoHeight) {
            lp.width = screenWidth;
            lp.height = screenWidth * videoHeight / videoWidth;
        } else {
            lp.width = screenHeight * videoWidth / videoHeight;
            lp.height = screenHeight;
        }
        binding.glsurfaceview.setLayoutParams(lp);
    }

    private void videoStart() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    private void videoPause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }
}
