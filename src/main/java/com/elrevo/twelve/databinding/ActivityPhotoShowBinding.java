/*
 * Keeps final references to the four views of the activity_photo_show layout: a back ImageView,
 * two TextViews and a RecyclerView.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_photo_show layout.
 */
public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView layoutAdd;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here; the caller must pass the views in this parameter order, which
   * differs from their slot order.
   */
  protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView layoutAdd, RecyclerView ry, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutAdd = layoutAdd;
    this.ry = ry;
    this.tvTitle = tvTitle;
  }
}
