/*
 * Loads the photo rows for one album type off the main thread and hands them to the view.
 * getPhotoList wraps the DAO query in a one-item Observable and runs it on the IO scheduler. It
 * delivers the resulting list on the main thread to showList, but only while the view reference is
 * set. Failures are only logged, so the screen keeps whatever it showed before.
 */
package com.elrevo.twelve.ui.mime.photo;

import android.content.Context;
import android.util.Log;

import com.elrevo.twelve.dao.MyDatabase;
import com.elrevo.twelve.dao.PhotosEntityDao;
import com.elrevo.twelve.entitys.PhotosEntity;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PhotoShowActivityPresenter extends BaseCommonPresenter<PhotoShowActivityContract.View> implements PhotoShowActivityContract.Presenter {
    private PhotosEntityDao dao;

    public PhotoShowActivityPresenter(PhotoShowActivityContract.View view, Context context) {
        super(view);
        // Opens a DAO from the same photo database the activity inserts into, so rows inserted
        // there appear in later queries.
        dao = MyDatabase.getPhotoDatabase(context).photosEntityDao();
    }

    @Override
    public void getPhotoList(String type) {
        // The emitted 1 is ignored; it only gives map a trigger, so queryType runs on the IO
        // thread chosen below.
        Observable.just(1).map(new Function<Integer, List<PhotosEntity>>() {
                   @Override
                   public List<PhotosEntity> apply(Integer integer) throws Exception {
                       return dao.queryType(type);
                   }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PhotosEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PhotosEntity> photosEntitys) {
                        // Skips delivery when the view reference is null, so a result that arrives
                        // after it has been cleared is dropped.
                        if (view != null){
                            view.showList(photosEntitys);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error goes only to the log, so the view is never told that loading
                        // failed.
                        Log.e("-----error",e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
