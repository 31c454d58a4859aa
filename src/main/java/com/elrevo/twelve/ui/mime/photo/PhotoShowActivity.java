/*
 * Shows one photo album in a three-column grid, either the public album or, for any other "type"
 * extra, the private one. On every resume the presenter queries the database for that album and
 * returns the rows through showList, which refills the adapter and the list that the full-screen
 * viewer uses. The add button asks for storage permission and then opens the image picker.
 * onActivityResult then resolves each picked Uri to a file path on an IO thread. On the main
 * thread it inserts one row per path and reloads the grid. Tapping a thumbnail opens the viewer
 * over every current photo, starting at the tapped one.
 */
package com.elrevo.twelve.ui.mime.photo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.elrevo.twelve.R;
import com.elrevo.twelve.dao.MyDatabase;
import com.elrevo.twelve.dao.PhotosEntityDao;
import com.elrevo.twelve.databinding.ActivityPhotoShowBinding;
import com.elrevo.twelve.entitys.PhotosEntity;
import com.elrevo.twelve.ui.adapter.PhotoAdapter;
import com.elrevo.twelve.utils.GlideSimpleLoader;
import com.elrevo.twelve.utils.ImagePicker;
import com.elrevo.twelve.utils.ImageUtils;
import com.elrevo.twelve.utils.SDCardUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.zhihu.matisse.Matisse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PhotoShowActivity extends BaseActivity<ActivityPhotoShowBinding, PhotoShowActivityContract.Presenter> implements PhotoShowActivityContract.View{

    /**
     * Built in initView with a Glide-based loader and used only by the item click handler to show
     * images full screen.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Read once from the intent; "public" selects the public album and any other value selects the
     * private album, both for the title and for queries.
     */
    private String type;
    private PhotoAdapter adapter;
    /**
     * Holds the same rows the adapter shows; showList replaces it, so a click turns position N
     * into the URI of the photo at grid position N.
     */
    private List<PhotosEntity> list;
    /**
     * Used by insertImages to add the picked photos; the presenter opens its own DAO for reads.
     */
    private PhotosEntityDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_show);
    }

    @Override
    public void initView() {
        iwHelper = ImageWatcherHelper.with(PhotoShowActivity.this, new GlideSimpleLoader());
        type = getIntent().getStringExtra("type");

        if(type.equals("public")){
            binding.tvTitle.setText("公开相册");
        }else{
            binding.tvTitle.setText("私密相册");
        }

        // The presenter must exist before onResume, because onResume calls getPhotoList on it.
        createPresenter(new PhotoShowActivityPresenter(this,mContext));
        dao = MyDatabase.getPhotoDatabase(mContext).photosEntityDao();

        list = new ArrayList<>();
        // Starts empty and stays empty until the first showList call fills it.
        adapter = new PhotoAdapter(mContext,list,R.layout.photo_item);
        GridLayoutManager manager = new GridLayoutManager(mContext,3, LinearLayoutManager.VERTICAL,false);
        binding.ry.setLayoutManager(manager);
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(5));
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.layoutAdd.setOnClickListener(this);
        adapter.setOnItemClickLitener((view, position, data) -> {

            List<Uri> uris = new ArrayList<>();
            // Rebuilds the URI list on every tap from the current rows, so photos added since the
            // last tap are included and indexes line up with adapter positions.
            for (int i = 0; i < list.size(); i++) {
                uris.add(ImageUtils.getUriFromPath(list.get(i).getPath()));
            }

            iwHelper.show(uris, position);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Maps the type to the literal "public" or "privacy", so the grid reloads every time the
        // screen becomes visible again, for example after returning from the picker.
        if(type.equals("public")){
            presenter.getPhotoList("public");
        }else{
            presenter.getPhotoList("privacy");
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
            break;
            case R.id.layout_add:

                // If checkPermissionIsDenied48Hours reports the permission as blocked, the user
                // only gets a toast asking to grant it by hand. Otherwise the permission is
                // requested and the picker opens only when the result is granted.
                if (XXPermissionManager.checkPermissionIsDenied48Hours(mContext,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    ToastUtils.showShort("权限已被禁止，请手动给予");
                }else {
                    XXPermissionManager.requestPersmissionsWithoutRepeat(this,
                            true,
                            false,
                            new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean result) {
                                    if (result) {
                                        callGallery();
                                    }
                                }
                            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    /**
     * 调起相册
     *
     */
    private void callGallery() {
        // The selection comes back in onActivityResult under ImagePicker.REQUEST_CODE_CHOOSE.
        ImagePicker.getImagesPath(mContext,9,false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the album unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case ImagePicker.REQUEST_CODE_CHOOSE:
                insertImages(data);
                break;
        }
    }

    /**
     * 在后台线程解析选中的多张图片并插入
     */
    private void insertImages( Intent  data) {
        // The dialog is closed in onComplete or onError, whichever ends the stream.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe( ObservableEmitter<String> emitter) {
                try {
                    // Each picked Uri is turned into a file path on the IO scheduler and emitted
                    // on its own. An exception ends the stream with onError, and rows already
                    // inserted for earlier paths stay in the database.
                    for (Uri imageUri : Matisse.obtainResult(data)) {
                        String path = SDCardUtil.getFilePathByUri(mContext, imageUri);
                        emitter.onNext(path);
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String imagePath) {
                        PhotosEntity photo = new PhotosEntity();
                        // Uses the same type mapping as onResume, so rows land in the album
                        // currently shown.
                        if(type.equals("public")){
                            photo.setType("public");
                        }else{
                            photo.setType("privacy");
                        }
                        photo.setPath(imagePath);
                        // Each emitted path becomes a new row; picking three images runs three
                        // inserts.
                        dao.insert(photo);

                        // Reloads after every insert, so picking three images triggers three
                        // queries. Unlike onResume, this passes the raw type string.
                        presenter.getPhotoList(type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();

                    }
                });
    }

    @Override
    public void showList(List<PhotosEntity> photos) {
        // A null result leaves the grid and list as they were.
        if (photos != null){
            adapter.addAllAndClear(photos);
            list = photos;
        }
    }
}
