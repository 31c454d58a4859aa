/*
 * Abstract binding base for the emoji screen, holding final references to a GlVideoView, three
 * RelativeLayouts, the play button, two text views and the toolbar include, plus a bindable click
 * listener. The subclass passes the views in and implements setOnClickListener to store the
 * listener and schedule a rebind.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.videoeffect.GlVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for the activity_emoji layout.
 */
public abstract class ActivityEmojiBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 5, located by id.
   */
  @NonNull
  public final GlVideoView glsurfaceview;

  /**
   * Observed by the subclass as field 0; its bindings run after this binding's own.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final RelativeLayout llSt;

  @NonNull
  public final RelativeLayout rlTuya;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvHintDelete;

  /**
   * The subclass applies this listener to ivPlay and save only.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is 1 in the subclass, one observed slot for the include.
   */
  protected ActivityEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlVideoView glsurfaceview, ViewToolbarBinding include, ImageView ivPlay,
      RelativeLayout layoutSurfaceView, RelativeLayout llSt, RelativeLayout rlTuya, TextView save,
      TextView tvHintDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glsurfaceview = glsurfaceview;
    this.include = include;
    this.ivPlay = ivPlay;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llSt = llSt;
    this.rlTuya = rlTuya;
    this.save = save;
    this.tvHintDelete = tvHintDelete;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
