// Stand-in for the outside framework com.viterbi.common: a screen whose layout includes view_toolbar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {

    public void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    public void setToolBarBg(Drawable background) {
        ((View) getTopicTitle().getParent()).setBackground(background);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_toolbar_title);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_toolbar_back);
    }
}
