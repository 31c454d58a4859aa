/*
 * Abstract binding base with final references to the crop view, play button, radio group, save
 * text and toolbar include, plus a bindable click listener. The subclass supplies the views
 * through the constructor and implements setOnClickListener to store the listener and request a
 * rebind.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrevo.twelve.widget.view.cropview.CropVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for the activity_crop_size layout.
 */
public abstract class ActivityCropSizeBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final CropVideoView mCropVideoView;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView save;

  /**
   * In the shown subclass only the play and save views receive this listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 1 as _localFieldCount, the observed slot of the toolbar include.
   */
  protected ActivityCropSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, CropVideoView mCropVideoView, ImageView mIvPlay,
      RadioGroup radioGroup, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mCropVideoView = mCropVideoView;
    this.mIvPlay = mIvPlay;
    this.radioGroup = radioGroup;
    this.save = save;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
