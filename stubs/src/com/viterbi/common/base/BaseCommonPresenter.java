// Stand-in for the outside framework com.viterbi.common: a presenter holding its view.
package com.viterbi.common.base;

public class BaseCommonPresenter<V> {
    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
