/*
 * Links the photo album screen, which receives rows through showList, with a presenter that loads
 * the rows for a given album type string.
 */
package com.elrevo.twelve.ui.mime.photo;

import com.elrevo.twelve.entitys.PhotosEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface PhotoShowActivityContract {
    interface View extends BaseView {
        void showList(List<PhotosEntity> list);
    }

    interface Presenter  extends BasePresenter {
        void getPhotoList(String type);
    }
}
