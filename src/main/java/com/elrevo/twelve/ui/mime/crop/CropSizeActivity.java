/*
 * Lets the user mark a rectangle over a playing video and writes that region to a new MP4 with
 * ffmpeg. startActivity passes the source path as the "path" extra. initView reads it, builds the
 * progress dialog and, through initPlayer and fetchVideoInfo, attaches a VideoPlayer to the crop
 * view and sizes its bounds from the file's width, height and rotation. The radio group switches
 * between free and fixed aspect ratios, and save runs cutVideo, which encodes on an io thread and
 * reports progress and the result on the UI thread.
 */
package com.elrevo.twelve.ui.mime.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityCropSizeBinding;
import com.elrevo.twelve.utils.VTBStringUtils;
import com.elrevo.twelve.utils.VTBTimeUtils;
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

public class CropSizeActivity extends WrapperBaseActivity<ActivityCropSizeBinding, BasePresenter>
        implements VideoPlayer.OnProgressUpdateListener {
    /**
     * Source video path from the intent; it feeds the player, the metadata reader and the ffmpeg
     * input.
     */
    private String inputPath;
    /**
     * Stays null when initPlayer finds no file, which is why onDestroy checks it.
     */
    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;
    /**
     * Title and progress updates go through the builder that created the dialog, and always on the
     * UI thread.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmpegHandler ffmpegHandler;
    private FFmepgProgressDialog dialog;
    /**
     * Written on the io thread in cutVideo and read again in onEnd to save and scan the result.
     */
    private String outPath;
    /**
     * The "path" key must match the one initView reads back.
     */
    public static void startActivity(Context mContext,String path) {
        Intent intent = new Intent(mContext, CropSizeActivity.class);
        intent.putExtra("path", path);
        mContext.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_crop_size);
    }

    @Override
    public void initView() {
        initToolBar("区域裁剪");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        // The same dialog is reused for every save: it is shown at subscription and dismissed in
        // onEnd or onError.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        inputPath = getIntent().getStringExtra("path");
        // initPlayer may finish the activity at once when the file is missing.
        initPlayer(inputPath);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // r1 turns the fixed ratio off so the window resizes freely; every other button fixes the
        // ratio and passes the pair its label shows, e.g. r3 passes 3 and 4.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.r1: //自由裁剪
                        binding.mCropVideoView.setFixedAspectRatio(false);
                        break;
                    case R.id.r2: //1:1
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(1, 1);
                        break;
                    case R.id.r3: //3:4
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(3, 4);
                        break;
                    case R.id.r4: //4:3
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(4, 3);
                        break;
                    case R.id.r5: // 9:16
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(9, 16);
                        break;
                    case R.id.r6: // 16:9
                        binding.mCropVideoView.setFixedAspectRatio(true);
                        binding.mCropVideoView.setAspectRatio(16, 9);
                        break;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.mIvPlay) {
            playPause();
        } else if (id == R.id.save) {
            // The crop starts only when the event manager calls eventFinish.
            VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    cutVideo();
                }
            });
        }
    }

    private void cutVideo() {
        // Playback is paused before encoding starts.
        mVideoPlayer.play(false);
        // Output goes under the app's base directory in videoEd/cropVideo.
        String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, "videoEd" + File.separator + "cropVideo");
        // just(1) emits a single placeholder item whose doOnNext work runs on the io scheduler, so
        // the blocking executeSync never runs on the UI thread; any exception thrown there reaches
        // onError on the main thread.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // output path
                outPath = baseFilePath + File.separator + "区域裁剪"+ VTBTimeUtils.getNowDate() + ".mp4";
                //get corped area rect
                Rect rect = binding.mCropVideoView.getCropRect();
                // The rect's right, bottom, left and top fill the four crop values in that order,
                // e.g. a rect of left 10, top 20, right 330, bottom 260 gives crop=330:260:10:20.
                String[] ffmpegCommand = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -strict -2 -vf crop=%d:%d:%d:%d:exact=0 %s", inputPath, rect.right, rect.bottom, rect.left, rect.top, outPath);

                Log.e("-------","ffmpeg -i %s -strict -2 -vf crop=%d:%d:%d:%d:exact=0 %s");

                ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
                // When getFFmpegCmd returns null, no ffmpeg run takes place and the item passes on
                // unprocessed.
                if(ffmpegHandler!=null && ffmpegCommand!=null){
                    // Callbacks from the run can arrive off the UI thread, so each one posts its
                    // dialog or screen change through ThreadUtils.runOnUiThread.
                    ffmpegHandler.executeSync(ffmpegCommand, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setTitle("正在裁剪");
                                }
                            });
                        }

                        @Override
                        public void onMsg(String message) {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {

                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The progress value is passed on exactly as the handler
                                    // reports it.
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onEnd(int result, String message) {

                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog closes whatever the result; the file is only
                                    // announced and the screen only closed when ffmpeg succeeded
                                    // and save returns true.
                                    dialog.dismiss();
                                    // Only a result of 0 counts as success; any other value shows
                                    // the failure toast.
                                    if (result != 0) {
                                        ToastUtils.showShort("处理失败");
                                    } else if (VTBStringUtils.save(mContext,outPath)){
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.parse("file://"+outPath)));
                                        finish();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Runs at subscription time, before the io work begins, so the dialog is visible
                // for the whole encode.
                dialog.show();
            }

            @Override
            public void onNext(Integer value) {

            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown while building the command or running ffmpeg ends up here.
                dialog.dismiss();
                ToastUtils.showShort("处理失败");
            }

            @Override
            public void onComplete() {        }
        });
    }

    private void initPlayer(String inputPath) {
        // A missing file shows a toast, returns RESULT_CANCELED and finishes before any player is
        // created.
        final File file = new File(inputPath);
        if (!file.exists()) {
            Toast.makeText(this, "File doesn't exists", Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        mVideoPlayer = new VideoPlayer(this);
        // The crop view gets the same underlying player, so the video plays under the crop window.
        binding.mCropVideoView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, inputPath);
        mVideoPlayer.setUpdateListener(this);
        fetchVideoInfo(inputPath);
    }

    /**
     * Reads the width, height and rotation metadata as strings, parses them to ints and releases
     * the retriever before handing the three values to the crop view; e.g. a 1920x1080 clip with
     * rotation 90 passes (1920, 1080, 90), and the crop view works out the displayed orientation
     * from them.
     */
    private void fetchVideoInfo(String inputPath) {
        FFmpegMediaMetadataRetriever mMetadataRetriever = new FFmpegMediaMetadataRetriever();
        mMetadataRetriever.setDataSource(new File(inputPath).getAbsolutePath());
        int srcWidth = Integer.valueOf(mMetadataRetriever
                .extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int srcHeight = Integer.valueOf(mMetadataRetriever
                .extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int rotationDegrees = Integer.valueOf(mMetadataRetriever
                .extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        mMetadataRetriever.release();
        binding.mCropVideoView.initBounds(srcWidth, srcHeight, rotationDegrees);
    }

    /**
     * When playing, play(!true) pauses and the icon shows play; otherwise the player seeks to its
     * current position, play(!false) resumes, and the icon shows pause.
     */
    private void playPause() {
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.mIvPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.mIvPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only if initPlayer found the file.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    /**
     * Needed for the update listener that initPlayer registers; neither callback reacts to
     * updates.
     */
    @Override
    public void onFirstTimeUpdate(long duration, long currentPosition) {

    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {
    }
}
