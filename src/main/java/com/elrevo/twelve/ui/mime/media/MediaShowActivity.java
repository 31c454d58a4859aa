/*
 * Lists local media files of one kind in a three-column grid and opens a tapped file in an
 * external viewer. Callers pass the kind as the int extra "type" through startActivity. initView
 * wires the adapter, creates the presenter and asks it to load that kind; the presenter hands the
 * result back through showAll. A tap turns the entry's path into a URI and launches ACTION_VIEW
 * with a MIME type chosen from the entry's own type.
 */
package com.elrevo.twelve.ui.mime.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityMediaShowBinding;
import com.elrevo.twelve.entitys.FilesEntity;
import com.elrevo.twelve.ui.adapter.MediaAdapter;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.List;

public class MediaShowActivity extends WrapperBaseActivity<ActivityMediaShowBinding, MediaShowContract.Presenter>
        implements MediaShowContract.View {
    private MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_show);
    }

    /**
     * Type 0 loads photos, 1 videos and any other value audio, as MediaShowPresenter.getMediaAll
     * decides.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, MediaShowActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar("本地文件");
        // The presenter must exist before getMediaAll below. The context passed must be an
        // Activity, because the presenter casts it to one to show its loading dialog.
        createPresenter(new MediaShowPresenter(this, mContext));
        // Starts with no data; showAll fills it once loading finishes.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media);
        binding.ryMedia.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.ryMedia.addItemDecoration(new ItemDecorationPading(16));
        binding.ryMedia.setAdapter(adapter);
        // Falls back to 1, videos, when the extra is missing.
        presenter.getMediaAll(getIntent().getIntExtra("type", 1));
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FilesEntity>() {
            @Override
            public void onItemClick(View view, final int position, FilesEntity entity) {
                playVideo(entity.getPath(), entity.getType());
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    public void showAll(List<FilesEntity> files) {
        // A null list leaves the current items untouched; otherwise the adapter's contents are
        // replaced.
        if (files != null)
            adapter.addAllAndClear(files);
    }

    private void playVideo(String path, int type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri contentUri;
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(mContext, "com.ydw.applebfqtn.fileProvider", file);  //这里的authority需要和清单文件里面的provider的androidname一致
        } else {
            contentUri = Uri.fromFile(file);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Lets the receiving viewer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The entry's type picks the MIME family: 0 is image, 1 is video, 2 is audio.
        if (type == 0) {
            intent.setDataAndType(contentUri, "image/*");
        } else if (type == 1) {
            intent.setDataAndType(contentUri, "video/*");
        } else if (type == 2) {
            intent.setDataAndType(contentUri, "audio/*");
        }
        mContext.startActivity(intent);
    }
}
