/*
 * Feature-menu fragment that shows a banner in its container and turns button clicks into
 * navigation. The private-photo button reads the stored "pwd" preference. When it is empty the
 * user goes to PrivacyActivity; otherwise PrivacyPhotoActivity opens with the stored hint. The
 * video and public-photo buttons both need MANAGE_EXTERNAL_STORAGE. When
 * checkPermissionIsDenied48Hours returns true, only a toast is shown and no request is made;
 * otherwise the permission is requested, and the target screen opens only on success.
 */
package com.elrevo.twelve.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.FraMainTwoBinding;
import com.elrevo.twelve.ui.mime.media.MediaShowActivity;
import com.elrevo.twelve.ui.mime.photo.PhotoShowActivity;
import com.elrevo.twelve.ui.mime.photo.PrivacyActivity;
import com.elrevo.twelve.ui.mime.photo.PrivacyPhotoActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Fetched again on every private-photo click, so it carries no state between clicks.
     */
    private SharedPreferences sp;

    @Override
    public void initView() {
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.bt_video_all:
                startMedia(1);
                break;
            case R.id.bt_two_fun2:
                // A missing "pwd" key yields "" through the default value, the same as an empty
                // saved value.
                sp = getBaseActivity().getSharedPreferences("pwd", Context.MODE_PRIVATE);
                String pwd = sp.getString("pwd", "");
                // Empty means no password is saved, so the user is sent to set one up first.
                if (pwd.equals("")) {
                    skipAct(PrivacyActivity.class);

                } else {

                    Bundle bundle = new Bundle();
                    // Passes the saved hint under "tishi", or "" if none was stored.
                    bundle.putString("tishi", sp.getString("tishi", ""));

                    skipAct(PrivacyPhotoActivity.class, bundle);
                }
                break;
            case R.id.bt_two_fun3:
                if (XXPermissionManager.checkPermissionIsDenied48Hours(mContext,Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
                    ToastUtils.showShort("权限已被禁止，请手动给予");
                } else {
                    XXPermissionManager.requestPersmissionsWithoutRepeat(this, true, false, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean success) {
                            // On refusal this branch does nothing, unlike startMedia, which shows
                            // a toast.
                            if (success) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "public");
                                skipAct(PhotoShowActivity.class, bundle);
                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                }
                break;
        }
    }
    /**
     * Same permission flow as the public-photo button, but it opens MediaShowActivity with the
     * given type. The only caller passes 1, which MediaShowPresenter treats as video.
     */
    private void startMedia(int type) {
        if (XXPermissionManager.checkPermissionIsDenied48Hours(mContext,Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            ToastUtils.showShort("权限已被禁止，请手动给予");
        } else {
            XXPermissionManager.requestPersmissionsWithoutRepeat(this, true, false, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean success) {
                    if (success) {
                        MediaShowActivity.startActivity(mContext, type);
                    } else {
                        // Uses the blankj ToastUtils, not the common ToastUtils imported above.
                        com.blankj.utilcode.util.ToastUtils.showShort("请打开权限");
                    }
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
