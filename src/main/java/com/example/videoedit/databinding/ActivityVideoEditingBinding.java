/*
 * Holds typed references to the views of the activity_video_editing layout, the binding of its
 * included toolbar, and one bindable click listener. The static inflate and bind methods all pass
 * R.layout.activity_video_editing to ViewDataBinding, which returns a concrete subclass; that
 * subclass's constructor fills every final field in one call. Setting the listener is abstract, so
 * storing it and scheduling the views to pick it up happens in the subclass.
 */
package com.example.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.R;
import com.example.videoedit.videoeffect.GlVideoView;
import com.example.videoedit.view.CutView;
import com.example.videoedit.view.RulerView;
import com.example.videoedit.view.TuyaView;
import com.example.videoedit.view.wave02.ObservableScrollView;
import com.example.videoedit.view.wave02.WaveformView_1;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Abstract: instances come only from the inflate and bind methods below, which return the concrete
 * subclass the data binding library maps to this layout.
 */
public abstract class ActivityVideoEditingBinding extends ViewDataBinding {
  @NonNull
  public final TextView end;

  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final ObservableScrollView hlvScroll;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  /**
   * This is a nested binding for the included toolbar layout, not a View; its root view is reached
   * through its own getRoot().
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ImageView ivStop;

  /**
   * The field keeps the underscore name, while the constructor parameter that fills it is called
   * layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final LinearLayout llSpeedContainer;

  @NonNull
  public final LinearLayout llTimeCounter1;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final LinearLayout llWaveContent;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlExpression;

  @NonNull
  public final RelativeLayout rlTouchView;

  @NonNull
  public final RelativeLayout rlTuya;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView tvHintDelete;

  @NonNull
  public final TuyaView tvVideo;

  @NonNull
  public final TextView videoShootTip;

  @NonNull
  public final RecyclerView videoThumbListview;

  @NonNull
  public final CutView viewCut;

  @NonNull
  public final WaveformView_1 waveview;

  /**
   * Null until setOnClickListener is called; the subclass reads it when bindings run and hands it
   * to the views that take clicks.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Callers pass views purely by position, and many neighbouring parameters share a type (fourteen
   * LinearLayout or RelativeLayout in a row), so reordering parameters or fields compiles cleanly
   * but puts the wrong view in a field.
   */
  protected ActivityVideoEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView end, GlVideoView glsurfaceview, ObservableScrollView hlvScroll,
      HorizontalScrollView hsvEffect, LinearLayout idSeekBarLayout, ViewToolbarBinding include,
      RelativeLayout info, ImageView ivStop, LinearLayout layout2, RelativeLayout layoutSurfaceView,
      LinearLayout linearLayout2, LinearLayout llColor, LinearLayout llEffectContainer,
      LinearLayout llSpeedContainer, LinearLayout llTimeCounter1, LinearLayout llTrimContainer,
      LinearLayout llWaveContent, ImageView positionIcon, SeekBar progress, RadioButton rb1,
      RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioButton rb6,
      RadioButton rb7, RadioGroup rg, RelativeLayout rlBack, RelativeLayout rlExpression,
      RelativeLayout rlTouchView, RelativeLayout rlTuya, RulerView rulerView, TextView save,
      TextView start, TextView tvHintDelete, TuyaView tvVideo, TextView videoShootTip,
      RecyclerView videoThumbListview, CutView viewCut, WaveformView_1 waveview) {
    // _localFieldCount is the number of observable objects whose changes the base class will route
    // to onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.glsurfaceview = glsurfaceview;
    this.hlvScroll = hlvScroll;
    this.hsvEffect = hsvEffect;
    this.idSeekBarLayout = idSeekBarLayout;
    this.include = include;
    this.info = info;
    this.ivStop = ivStop;
    this.layout_2 = layout2;
    this.layoutSurfaceView = layoutSurfaceView;
    this.linearLayout2 = linearLayout2;
    this.llColor = llColor;
    this.llEffectContainer = llEffectContainer;
    this.llSpeedContainer = llSpeedContainer;
    this.llTimeCounter1 = llTimeCounter1;
    this.llTrimContainer = llTrimContainer;
    this.llWaveContent = llWaveContent;
    this.positionIcon = positionIcon;
    this.progress = progress;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rg = rg;
    this.rlBack = rlBack;
    this.rlExpression = rlExpression;
    this.rlTouchView = rlTouchView;
    this.rlTuya = rlTuya;
    this.rulerView = rulerView;
    this.save = save;
    this.start = start;
    this.tvHintDelete = tvHintDelete;
    this.tvVideo = tvVideo;
    this.videoShootTip = videoShootTip;
    this.videoThumbListview = videoThumbListview;
    this.viewCut = viewCut;
    this.waveview = waveview;
  }

  /**
   * Implementations store the listener and request a rebind, so views change on the next binding
   * pass, not at once; passing null clears the listeners at that pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean the same as for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; inflateInternal inflates the layout through the
   * data binding library and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEditingBinding>inflateInternal(inflater, R.layout.activity_video_editing, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is not attached and the XML root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEditingBinding>inflateInternal(inflater, R.layout.activity_video_editing, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_video_editing; the view passed in must be that
   * layout's root.
   */
  public static ActivityVideoEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the general ViewDataBinding
    // type.
    return (ActivityVideoEditingBinding)bind(component, view, R.layout.activity_video_editing);
  }
}
