/*
 * Holds typed references to the views of the activity_subtitle layout and one bindable click
 * listener. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the library builds the concrete subclass from there. That subclass
 * implements setOnClickListener; the constructor here only stores the references it is handed. The
 * include field is a nested binding for the toolbar layout, not a plain view.
 */
package com.elrevo.twelve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.videoeffect.GlVideoView;
import com.elrevo.twelve.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xiaopo.flying.sticker.StickerView;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivitySubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final EditText etText;

  @NonNull
  public final GlVideoView glsurfaceview;

  /**
   * A binding for the nested toolbar layout rather than a view, so the toolbar's own views are
   * reached through it, and it keeps its own pending bindings.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RelativeLayout rlTuya;

  @NonNull
  public final TextView save;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The int is the number of observable fields the binding watches. The subclass passes the views
   * positionally, so reordering parameters of the same type, such as the three TextViews, would
   * silently swap fields with no compile error.
   */
  protected ActivitySubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColor, EditText etText, GlVideoView glsurfaceview,
      ViewToolbarBinding include, ImageView ivAdd, ImageView ivPlay,
      RelativeLayout layoutSurfaceView, LinearLayout linearLayout6, RelativeLayout rlTuya,
      TextView save, BubbleSeekBar seekbar, StickerView stickerView, TextView textView8,
      TextView textView9, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColor = clColor;
    this.etText = etText;
    this.glsurfaceview = glsurfaceview;
    this.include = include;
    this.ivAdd = ivAdd;
    this.ivPlay = ivPlay;
    this.layoutSurfaceView = layoutSurfaceView;
    this.linearLayout6 = linearLayout6;
    this.rlTuya = rlTuya;
    this.save = save;
    this.seekbar = seekbar;
    this.stickerView = stickerView;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view = view;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and schedules a rebind that attaches
   * it to the clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubtitleBinding>inflateInternal(inflater, R.layout.activity_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller must place
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubtitleBinding>inflateInternal(inflater, R.layout.activity_subtitle, null, false, component);
  }

  public static ActivitySubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's binding type.
    return (ActivitySubtitleBinding)bind(component, view, R.layout.activity_subtitle);
  }
}
