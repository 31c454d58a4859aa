/*
 * Typed holder for the item_dian_info layout, exposing its card, text and image views. inflate
 * creates the tree and forwards it to bind, which finds the three views by ID in a fixed order and
 * throws naming the first one missing.
 */
package com.elrevo.twelve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrevo.twelve.R;

public final class ItemDianInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView ivDianText;

  @NonNull
  public final ImageView ivItemDian;

  private ItemDianInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView ivDianText, @NonNull ImageView ivItemDian) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDianText = ivDianText;
    this.ivItemDian = ivItemDian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDianInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDianInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so parent only lends layout parameters; attaching is done
    // separately by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_dian_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDianInfoBinding bind(@NonNull View rootView) {
    int id;
    // The label gives all three lookups one exit; id is updated before each lookup so the error
    // names exactly the view that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_dian_text;
      TextView ivDianText = (TextView) rootView.findViewById(id);
      if (ivDianText == null) {
        break missingId;
      }

      id = R.id.iv_item_dian;
      ImageView ivItemDian = (ImageView) rootView.findViewById(id);
      if (ivItemDian == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemDianInfoBinding((ConstraintLayout) rootView, cardView, ivDianText, ivItemDian);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
