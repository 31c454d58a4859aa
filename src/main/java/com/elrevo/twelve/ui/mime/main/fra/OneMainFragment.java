/*
 * Home tab with six video tools. Each button calls start with a request code. start checks the
 * storage permission and requests it, then opens an EasyPhotos video-only picker. It hands the
 * path of the first chosen file to the editing screen that matches the code. The codes are
 * compared only inside the picker callback, not used as activity request codes; permissions is
 * built in initView, so start must not run before it.
 */
package com.elrevo.twelve.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.FraMainOneBinding;
import com.elrevo.twelve.ui.mime.crop.CropDurationActivity;
import com.elrevo.twelve.ui.mime.crop.CropSizeActivity;
import com.elrevo.twelve.ui.mime.filter.FilterActivity;
import com.elrevo.twelve.ui.mime.tags.EmojiActivity;
import com.elrevo.twelve.ui.mime.tags.SubtitleActivity;
import com.elrevo.twelve.ui.mime.upend.UpendActivity;
import com.elrevo.twelve.utils.GlideEngine;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {


    /**
     * The values only need to be distinct; they select the target screen in start's onResult.
     */
    public static final int VIDEO_CROP = 1001;
    public static final int VIDEO_CROP_DURATION = 1002;
    public static final int VIDEO_TRANSFER = 1004;
    public static final int VIDEO_PAINT = 1006;
    public static final int VIDEO_SUBTITLE = 1008;
    public static final int VIDEO_UPEND = 10011;
    public static final int VIDEO_FILTER = 10015;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Registered as a field initialiser because AndroidX requires registration before the fragment
     * reaches the started state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                    }
                }
            }
    );


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    private String[] permissions = null;

    @Override
    public void initView() {
        // Only MANAGE_EXTERNAL_STORAGE is requested; start passes this array to the permission
        // request.
        permissions = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        // Hands container5 to VTBEventMgr when the views are set up.
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {

        // Every button asks for a single video, so limit is 1 in each case.
        switch (view.getId()) {

            case R.id.bt_one2_fun1:
                start(VIDEO_SUBTITLE, 1);

                break;
            case R.id.bt_one2_fun2:
                start(VIDEO_CROP_DURATION, 1);


                break;
            case R.id.bt_one3_fun1:
                start(VIDEO_FILTER, 1);

                break;
            case R.id.bt_one3_fun2:
                start(VIDEO_PAINT, 1);
                break;

            case R.id.bt_one3_fun3:
                start(VIDEO_UPEND, 1);
                break;
            case R.id.bt_one3_fun4:
                start(VIDEO_CROP, 1);

                break;
        }
    }


    private void start(int code, int limit) {

        // If XXPermissionManager's check reports this permission as denied, the user only gets a
        // toast and no picker opens.
        if (XXPermissionManager.checkPermissionIsDenied48Hours(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort("权限已被禁止，请手动给予");
        } else {

            ToastUtils.showShort("读取视频界面...加载中");
            // The picker opens only when the result callback reports isDo true; otherwise nothing
            // happens.
            XXPermissionManager.requestPersmissionsWithoutRepeat(OneMainFragment.this, true, false, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isDo) {
                    if (isDo) {
                        // onlyVideo restricts the album to videos, setVideoMinSecond(3) filters
                        // out clips shorter than three seconds, and setCount(limit) caps the
                        // selection.
                        EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                                .onlyVideo()
                                .setVideoMinSecond(3)
                                .setCount(limit)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        // An empty result is ignored; with limit 1, only the first
                                        // entry's path is used.
                                        if (photos.size() > 0) {
                                            String path = photos.get(0).path;

                                            // Each code opens its own editing screen with the same
                                            // path.
                                            if (code == VIDEO_CROP) {

                                                // 50 * 1024 * 1024 is 52,428,800 bytes; a larger
                                                // file opens nothing for VIDEO_CROP, and no message
                                                // is shown.
                                                if (photos.get(0).size <= 50 * 1024 * 1024) {
                                                    CropSizeActivity.startActivity(mContext, path);
                                                }
                                            } else if (code == VIDEO_CROP_DURATION) {

                                                CropDurationActivity.startActivity(mContext, path);
                                            } else if (code == VIDEO_PAINT) {

                                                EmojiActivity.startActivity(mContext, path);
                                            } else if (code == VIDEO_SUBTITLE) {
                                                SubtitleActivity.startActivity(mContext, path);
                                            } else if (code == VIDEO_UPEND) {

                                                UpendActivity.startActivity(mContext, path);
                                            } else if (code == VIDEO_FILTER) {
                                                FilterActivity.startActivity(mContext, path);

                                            }


                                        }
                                    }

                                    // Cancelling the picker leaves the user on this tab.
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                }
            }, permissions);
        }


    }


}
