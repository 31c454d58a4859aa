/*
 * Lets the user lay sticker images over a playing video and burn them into a new MP4. initView
 * reads the video path and starts the GL surface, whose texture callback builds the player. It
 * also lays out the twenty sticker buttons. Tapping a button drops a draggable TouchView into
 * rlTuya, and releasing one inside the delete zone removes it. When the player is prepared, the
 * surface is sized to the video's aspect ratio and the ratios between frame size and on-screen
 * size are recorded. Save snapshots rlTuya, scales it to the frame with those ratios, and runs
 * ffmpeg on a background thread to overlay it. It then saves the result and closes.
 */
package com.elrevo.twelve.ui.mime.tags;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.example.videoedit.utils.UIUtils;
import com.example.videoedit.utils.VideoTimeUtils;
import com.example.videoedit.view.TouchView;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityEmojiBinding;
import com.elrevo.twelve.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class EmojiActivity extends WrapperBaseActivity<ActivityEmojiBinding, BasePresenter> {
    /**
     * Filled from the "videoPath" extra that startActivity puts in the intent. Both the player and
     * the ffmpeg command read it.
     */
    private String mVideoPath;
    /**
     * Created in initMediaPlayer once the GL texture exists and null until then, which is why
     * play, pause and destroy check it first.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Title and progress updates go through the builder, while showing and dismissing go through
     * the dialog it created.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * Replaced with a new handler on every save.
     */
    private FFmpegHandler ffmpegHandler;

    /**
     * start
     *
     * @param context context
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, EmojiActivity.class);
        // The extra key must match the one initView reads.
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    /**
     * Twenty sticker resource ids. Their order sets each button's place in initExpression's grid,
     * five per row.
     */
    private int[] expressions = {
            R.mipmap.iv_01_cat,
            R.mipmap.iv_02_dog,
            R.mipmap.iv_03_fish,
            R.mipmap.iv_04_flower,
            R.mipmap.iv_05_beach,
            R.mipmap.iv_06_stars,
            R.mipmap.iv_07_water,
            R.mipmap.iv_08_clouds,
            R.mipmap.iv_09_palm_tree,
            R.mipmap.iv_10_berries,
            R.mipmap.iv_11_mushrooms,
            R.mipmap.iv_12_fruits,
            R.mipmap.iv_13_rain,
            R.mipmap.iv_14_rainbow,
            R.mipmap.iv_15_vegetables,
            R.mipmap.iv_16_moon,
            R.mipmap.iv_17_butterfly,
            R.mipmap.iv_18_bug,
            R.mipmap.iv_19_comet,
            R.mipmap.iv_20_sun,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_emoji);
    }

    @Override
    public void initView() {
        initToolBar("视频涂鸦");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        mVideoPath = getIntent().getStringExtra("videoPath");
        // The player can only be built once the surface hands over its texture, so playback starts
        // from this callback.
        binding.glsurfaceview.init(texture -> {
            initMediaPlayer(texture);
        });

        builder = new FFmepgProgressDialog.Builder(mContext);

        // Created once in initView and reused by every save.
        dialog = builder.create();
        initExpression();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Frame size divided by displayed surface size, set in onPrepared. They keep their default 0
     * until that runs.
     */
    private float heightRatio, widthRatio;

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                // addTags runs only when statEventCommon calls eventFinish, so saving waits on
                // that callback.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        addTags();
                    }
                });
                break;
        }
    }

    private void addTags() {
        // Observable.just(1) carries the doOnNext body onto the io scheduler. onSubscribe runs on
        // the subscribing thread before that work starts, which is where the dialog is shown.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // The PNG snapshot and the output MP4 both go into the "videoEd/tagVideo" folder
                // under the app's base path.
                String fileBasePath = VtbFileUtil.getBaseFilePath(mContext, "videoEd" + File.separator + "tagVideo");
                // The millisecond timestamp gives each snapshot its own file name.
                String file = fileBasePath + File.separator + System.currentTimeMillis() + ".png";
                // The snapshot must be written before ffmpeg reads it. Scaling by heightRatio and
                // widthRatio brings it to the video's size.
                ImageUtils.save(VTBStringUtils.small(ConvertUtils.view2Bitmap(binding.rlTuya), heightRatio, widthRatio),
                        file, Bitmap.CompressFormat.PNG);

                String outpath = fileBasePath + File.separator + "视频贴纸" + VideoTimeUtils.currentDateParserLong() + ".mp4";
                // The three %s slots are filled in order with the video, the PNG and the output
                // path. overlay=0:0 puts the second input, the PNG, at the top-left corner of the
                // first. Because the PNG was scaled to frame size, stickers land where they
                // appeared on screen. -y overwrites an existing output.
                String commands = "ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s";
                String[] ffmpegCommand = VTBStringUtils.getFFmpegCmd(commands, mVideoPath, file, outpath);
                Log.e("-------", commands);
                // The handler is bound to the main looper.
                ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
                // If getFFmpegCmd returns null, the method returns here without running ffmpeg.
                if (ffmpegHandler == null || ffmpegCommand == null) {
                    return;
                }
                // Every callback below posts to the UI thread before touching the dialog or
                // showing toasts, since they are not assumed to arrive there.
                ffmpegHandler.executeSync(ffmpegCommand, new OnHandleListener() {
                    @Override
                    public void onBegin() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                builder.setTitle("正在添加贴纸");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, int progressTime) {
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
                    public void onEnd(int result, final String message) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                // Only a result of 0 counts as success. Any other value dismisses
                                // the dialog with a failure toast and saves nothing.
                                if (result != 0) {
                                    ToastUtils.showShort("处理失败");
                                    return;
                                }
                                //保存到相册
                                if (VTBStringUtils.save(mContext, outpath)) {
                                    finish();
                                    // ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the
                                    // media scanner to index the new video so galleries can list
                                    // it.
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outpath)));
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


    /**
     * 播放/暂停切换
     */
    private void playPause() {
        // Does nothing until initMediaPlayer has created the player.
        if (this.mMediaPlayer != null) {
            if (this.mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        }
    }

    /**
     * 初始化
     *
     * @param surfaceTexture
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {

        mMediaPlayer = new MediaPlayer();
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            File file = new File(mVideoPath);
            // The retriever is used only to read the frame size, and the finally block releases it
            // whether or not loading succeeds.
            retriever.setDataSource(file.getAbsolutePath());
            // Metadata width and height in pixels. Integer.valueOf throws on a missing value, and
            // the catch below then leaves the player unprepared and says so.
            int frameWidth = Integer.valueOf(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int frameHeight = Integer.valueOf(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    ViewGroup.LayoutParams lp = binding.glsurfaceview.getLayoutParams();
                    //视频完成后循环播放
                    mp.setLooping(true);
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();

                    // The surface is fitted inside layoutSurfaceView without changing the video's
                    // aspect ratio.
                    float videoProportion = (float) videoWidth / videoHeight;
                    int screenWidth = binding.layoutSurfaceView.getWidth();
                    int screenHeight = binding.layoutSurfaceView.getHeight();
                    float screenProportion = (float) screenWidth / screenHeight;
                    // A wider video fills the width: 1920x1080 (1.78) in a 1080x1920 area (0.56)
                    // gives 1080x607. Otherwise it fills the height: 720x1280 (0.56) in 1080x1000
                    // (1.08) gives 562x1000.
                    if (videoProportion > screenProportion) {
                        lp.width = screenWidth;
                        lp.height = (int) (screenWidth / videoProportion);
                    } else {
                        lp.width = (int) (videoProportion * screenHeight);
                        lp.height = screenHeight;
                    }
                    // These ratios turn screen pixels into frame pixels. A 1920-wide frame shown
                    // 1080 wide gives about 1.78, and addTags scales the rlTuya snapshot by them.
                    widthRatio = frameWidth / (lp.width * 1.0f);
                    heightRatio = frameHeight / (lp.height * 1.0f);
                    binding.glsurfaceview.setLayoutParams(lp);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    //设置指定跳转的监听器
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            videoStart();
                        }
                    });
                }

            });
            // 准备播放
            mMediaPlayer.prepare();
            // Playback begins straight after prepare, so the icon shows the playing state at once.
            videoStart();

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("视频加载失败");
        } finally {
            retriever.release();
        }
    }

    /**
     * 开始播放
     */
    private void videoStart() {
        // Swapping the icon keeps ivPlay in step with the player: icon_play_pause while playing,
        // icon_play_play after a pause.
        if (this.mMediaPlayer != null) {
            this.mMediaPlayer.start();
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    /**
     * 暂停播放
     */
    private void videoPause() {
        // Pauses only a player that is currently playing.
        if (this.mMediaPlayer != null && this.mMediaPlayer.isPlaying()) {
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
            this.mMediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released here. It stays null if the texture never arrived.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    private void initExpression() {
        // Dimension resources come back in pixels, and the cast truncates them to ints.
        int heights = (int) getResources().getDimension(R.dimen.dp50);
        int padding = (int) getResources().getDimension(R.dimen.dp5);
        for (int i = 0; i < expressions.length; i++) {
            ImageView expressionImg = new ImageView(this);
            expressionImg.setPadding(padding, padding, padding, padding);
            int resId = expressions[i];
            expressionImg.setImageResource(resId);
            // Each button is a fifth of the display width wide and dp50 high.
            expressionImg.setLayoutParams(new ViewGroup.LayoutParams(mContext.getWindowManager().getDefaultDisplay().getWidth() / 5, heights));
            // Multiplication runs before division. For i = 7, x = (2 * width) / 5 and y = 1 *
            // heights, which is the third column of the second row.
            expressionImg.setX(i % 5 * mContext.getWindowManager().getDefaultDisplay().getWidth() / 5);
            expressionImg.setY(i / 5 * heights);
            expressionImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // resId is captured per iteration, so each view adds its own sticker.
                    addExpressionToWindow(resId);
                }
            });
            binding.llSt.addView(expressionImg);
        }
    }

    private void addExpressionToWindow(int resId) {
        TouchView view = new TouchView(this);
        view.setBackgroundResource(resId);
        // Each sticker starts as a 100dp square centred in rlTuya.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UIUtils.dp2Px(100), UIUtils.dp2Px(100));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(params);
        // The allowed area runs from the left to the right edge of the display and from the top
        // down to the delete hint's top. Dragging outside it marks the sticker as out of limits,
        // which onUp treats as a delete.
        view.setLimitsX(0, mContext.getWindowManager().getDefaultDisplay().getWidth());
        view.setLimitsY(0, binding.tvHintDelete.getTop());
        view.setOnLimitsListener(new TouchView.OnLimitsListener() {
            @Override
            public void OnOutLimits(float x, float y) {
                // The hint turns red to show that releasing here will remove the sticker.
                binding.tvHintDelete.setTextColor(Color.RED);
            }

            @Override
            public void OnInnerLimits(float x, float y) {
                binding.tvHintDelete.setTextColor(Color.WHITE);
            }
        });
        view.setOnTouchListener(new TouchView.OnTouchListener() {
            @Override
            public void onDown(TouchView v, MotionEvent event) {
                // The delete hint is visible only while a sticker is being touched.
                binding.tvHintDelete.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMove(TouchView v, MotionEvent event) {

            }

            @Override
            public void onUp(TouchView v, MotionEvent event) {
                binding.tvHintDelete.setVisibility(View.INVISIBLE);
                //如果在删除区域
                if (v.isOutLimits()) {
                    binding.rlTuya.removeView(v);
                }
            }
        });
        // Stickers live in rlTuya, the view addTags snapshots, so only the stickers present at
        // save time are burned into the video.
        binding.rlTuya.addView(view);
    }
}
