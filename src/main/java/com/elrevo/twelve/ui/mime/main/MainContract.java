/*
 * Declares empty presenter and view contracts for the main screen, adding nothing to the base
 * interfaces.
 */
package com.elrevo.twelve.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter {
    
    }
    interface View extends BaseView {
    

    
    }
}
