/*
 * Abstract binding base for the filter screen, holding a player view, the filter radio group, play
 * and save controls and the toolbar include as final fields, plus a bindable click listener. The
 * subclass supplies the views and implements setOnClickListener to keep the listener and request a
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for the activity_filter layout: a player view, the filter radio group, play and save
 * controls and the toolbar include.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  /**
   * The subclass observes this include as field 0 and runs its bindings after its own.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView save;

  /**
   * The subclass sets this listener on the play and save views when their bit is dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 1 for _localFieldCount to observe the include.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, PlayerView playerView, RadioGroup rg,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.rg = rg;
    this.save = save;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
