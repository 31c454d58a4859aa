// Stand-in for the outside framework com.viterbi.common: the presenter side of a screen.
package com.viterbi.common.base;

public interface BasePresenter {
}
