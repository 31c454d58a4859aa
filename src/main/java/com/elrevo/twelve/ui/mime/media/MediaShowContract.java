/*
 * Pairs the media screen's view and presenter: the presenter loads files of a requested type and
 * pushes the list back through showAll.
 */
package com.elrevo.twelve.ui.mime.media;

import com.elrevo.twelve.entitys.FilesEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MediaShowContract {
    //Presenter类
    interface Presenter extends BasePresenter{
        void getMediaAll(int type);
    }
    //View 方法
    interface View extends BaseView{
        void showAll(List<FilesEntity> list);
    }
}
