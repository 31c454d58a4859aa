/*
 * Exposes the activity_review_item_show layout's FrameLayout and RecyclerView, and declares one
 * bindable click listener whose setter the subclass provides.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_review_item_show layout.
 */
public abstract class ActivityReviewItemShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvReviewShowAll;

  /**
   * Bindable so the layout can read it; the subclass setter stores it here, and its binding pass
   * applies it to an ImageView. It stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityReviewItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rvReviewShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvReviewShowAll = rvReviewShowAll;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
