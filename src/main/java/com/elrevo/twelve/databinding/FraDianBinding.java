/*
 * Abstract view binding for a layout whose only exposed view is a RecyclerView; the subclass finds
 * that view and passes it to the constructor, which stores it in rvDian.
 */
package com.elrevo.twelve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraDianBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDian;

  protected FraDianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDian = rvDian;
  }
}
