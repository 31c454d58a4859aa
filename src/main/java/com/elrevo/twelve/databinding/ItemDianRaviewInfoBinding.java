/*
 * Typed holder for the item_dian_raview_info layout, exposing a card, a text view and an image
 * view. inflate builds the tree and passes it to bind, which resolves the three IDs in order and
 * throws a NullPointerException naming the first absent ID.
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

public final class ItemDianRaviewInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView ivDianText2;

  @NonNull
  public final ImageView ivItemDian2;

  private ItemDianRaviewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull TextView ivDianText2, @NonNull ImageView ivItemDian2) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivDianText2 = ivDianText2;
    this.ivItemDian2 = ivItemDian2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDianRaviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDianRaviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; when attachToParent is true the view is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_dian_raview_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDianRaviewInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id still holds the last ID tried, which is
    // the one that was missing.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = (CardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.iv_dian_text2;
      TextView ivDianText2 = (TextView) rootView.findViewById(id);
      if (ivDianText2 == null) {
        break missingId;
      }

      id = R.id.iv_item_dian2;
      ImageView ivItemDian2 = (ImageView) rootView.findViewById(id);
      if (ivItemDian2 == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new ItemDianRaviewInfoBinding((ConstraintLayout) rootView, cardView2, ivDianText2,
          ivItemDian2);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
