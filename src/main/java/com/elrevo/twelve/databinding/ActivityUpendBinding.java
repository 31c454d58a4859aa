/*
 * Holds typed references to the views of the activity_upend layout, including a player view and
 * three radio buttons, plus one bindable click listener. Static factories either inflate that
 * layout or attach to a view already inflated from it, always through ViewDataBinding with this
 * layout id. The library then builds the concrete subclass, which implements setOnClickListener.
 * The constructor only stores the references it is handed, and include is a nested binding for the
 * toolbar layout.
 */
package com.elrevo.twelve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elrevo.twelve.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityUpendBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView save;

  /**
   * Stays null until setOnClickListener runs, and getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * rb1, rb2 and rb3 share a type, so passing them out of order would swap those fields with no
   * compile error.
   */
  protected ActivityUpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, LinearLayout linearLayout5,
      PlayerView playerView, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioGroup rg,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.linearLayout5 = linearLayout5;
    this.playerView = playerView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.save = save;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind that attaches it
   * to ivPlay and save.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpendBinding>inflateInternal(inflater, R.layout.activity_upend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpendBinding>inflateInternal(inflater, R.layout.activity_upend, null, false, component);
  }

  public static ActivityUpendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's type.
    return (ActivityUpendBinding)bind(component, view, R.layout.activity_upend);
  }
}
