/*
 * Abstract binding for a layout exposing six buttons and a FrameLayout named container5, plus a
 * bindable click listener. The subclass passes the views in constructor order and implements
 * setOnClickListener.
 */
package com.elrevo.twelve.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btOne2Fun1;

  @NonNull
  public final Button btOne2Fun2;

  @NonNull
  public final Button btOne3Fun1;

  @NonNull
  public final Button btOne3Fun2;

  @NonNull
  public final Button btOne3Fun3;

  @NonNull
  public final Button btOne3Fun4;

  /**
   * container5 gets no listener from the binding; it is the one view located by id rather than by
   * binding tag.
   */
  @NonNull
  public final FrameLayout container5;

  /**
   * Held here so the subclass's binding pass can copy it onto all six buttons.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOne2Fun1, Button btOne2Fun2, Button btOne3Fun1, Button btOne3Fun2,
      Button btOne3Fun3, Button btOne3Fun4, FrameLayout container5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOne2Fun1 = btOne2Fun1;
    this.btOne2Fun2 = btOne2Fun2;
    this.btOne3Fun1 = btOne3Fun1;
    this.btOne3Fun2 = btOne3Fun2;
    this.btOne3Fun3 = btOne3Fun3;
    this.btOne3Fun4 = btOne3Fun4;
    this.container5 = container5;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
