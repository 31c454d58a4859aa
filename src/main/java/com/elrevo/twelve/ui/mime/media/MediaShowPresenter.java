/*
 * Loads one kind of media file off the main thread and delivers it to the view. getMediaAll wraps
 * a FilesQuery call in a single-item Observable. The query runs on the IO scheduler and results
 * are observed on the Android main thread, so showAll and the dialog are driven from the UI
 * thread. A loading dialog is shown when the subscription starts and hidden on completion, or on
 * error while a view is attached.
 */
package com.elrevo.twelve.ui.mime.media;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.elrevo.twelve.entitys.FilesEntity;
import com.elrevo.twelve.utils.FilesQuery;
import com.elrevo.twelve.widget.view.MyLoadingDialog;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MediaShowPresenter extends BaseCommonPresenter<MediaShowContract.View>
        implements MediaShowContract.Presenter {
    /**
     * Must be an Activity, because onSubscribe casts it to get a FragmentManager for the dialog.
     */
    private Context context;

    public MediaShowPresenter(MediaShowContract.View view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void getMediaAll(int type) {
        final MyLoadingDialog myLoadingDialog = new MyLoadingDialog();
        // just(1) only triggers the map once; the emitted value itself is ignored.
        Observable.just(1).map(new Function<Integer, List<FilesEntity>>() {
            @Override
            public List<FilesEntity> apply(Integer integer) throws Exception {
                List<FilesEntity> list = new ArrayList<>();
                // Type 0 loads photos, 1 videos, and anything else audio; for example, type 5
                // loads audio.
                if (type == 0) list.addAll(FilesQuery.getPhoto(context));
                else if (type == 1) list.addAll(FilesQuery.getVideo(context));
                else list.addAll(FilesQuery.getAudio(context));
                return list;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FilesEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called synchronously during subscribe, on the caller's thread, before
                        // the IO query starts.
                        myLoadingDialog.showAllowingStateLoss(((Activity) context).getFragmentManager(), "  ");
                    }

                    @Override
                    public void onNext(List<FilesEntity> entitys) {
                        // Skips delivery when the presenter holds no view.
                        if (view != null) {
                            view.showAll(entitys);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());
                        if (view != null) {
                            myLoadingDialog.hideDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext, so the dialog closes after the list has been
                        // handed to the view.
                        myLoadingDialog.hideDialog();
                    }
                });
    }
}
