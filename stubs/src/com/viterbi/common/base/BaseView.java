// Stand-in for the outside framework com.viterbi.common: the view side of a screen.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
