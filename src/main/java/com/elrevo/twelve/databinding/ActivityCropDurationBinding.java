/*
 * Abstract binding base that keeps final references to the layout's views plus a bindable click
 * listener field. A subclass maps the views, hands them to this constructor and implements
 * setOnClickListener to store the listener and schedule a rebind.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for the activity_crop_duration layout: a player view, start and end seek bars with
 * their time labels, play and save controls and the toolbar include.
 */
public abstract class ActivityCropDurationBinding extends ViewDataBinding {
  /**
   * Child binding for the toolbar layout; the subclass observes it and runs its bindings after its
   * own.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView save;

  @NonNull
  public final SeekBar sbEnd;

  @NonNull
  public final SeekBar sbStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * The subclass setter writes this field, and at bind time it is applied to the play and save
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount sizes the observed-field table; the subclass passes 1, a slot for the toolbar
   * include.
   */
  protected ActivityCropDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, PlayerView playerView, TextView save,
      SeekBar sbEnd, SeekBar sbStart, TextView tvEnd, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.save = save;
    this.sbEnd = sbEnd;
    this.sbStart = sbStart;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
