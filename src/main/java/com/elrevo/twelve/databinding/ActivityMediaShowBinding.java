/*
 * Exposes the activity_media_show layout as two public references: the nested toolbar binding for
 * an included layout, and a RecyclerView.
 */
package com.elrevo.twelve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for the activity_media_show layout.
 */
public abstract class ActivityMediaShowBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView ryMedia;

  /**
   * Both references are final and set only here, from arguments the subclass picks out of its
   * mapped slots.
   */
  protected ActivityMediaShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RecyclerView ryMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ryMedia = ryMedia;
  }
}
