/*
 * Abstract binding for a layout exposing an ImageView, two RadioButtons, a RadioGroup, a
 * StatusBarView, a TextView, a Button and a ViewPager2 as public fields, along with a bindable
 * click listener whose setter subclasses provide.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final StatusBarView statusBarView3;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as a Button despite the tv prefix, so callers must treat it as one.
   */
  @NonNull
  public final Button tvThreeMoreAll;

  @NonNull
  public final ViewPager2 vp2Ping;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RadioButton radioButton1, RadioButton radioButton2,
      RadioGroup radioGroup2, StatusBarView statusBarView3, TextView textView2,
      Button tvThreeMoreAll, ViewPager2 vp2Ping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup2 = radioGroup2;
    this.statusBarView3 = statusBarView3;
    this.textView2 = textView2;
    this.tvThreeMoreAll = tvThreeMoreAll;
    this.vp2Ping = vp2Ping;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
