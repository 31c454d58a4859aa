/*
 * Exposes the activity_review_show layout's RecyclerView and SwipeRefreshLayout, and declares a
 * bindable click listener whose setter the subclass implements.
 */
package com.elrevo.twelve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for the activity_review_show layout.
 */
public abstract class ActivityReviewShowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Held here so the subclass's binding pass can apply it; it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Both view fields are final and set only here.
   */
  protected ActivityReviewShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReview, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReview = rvReview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
