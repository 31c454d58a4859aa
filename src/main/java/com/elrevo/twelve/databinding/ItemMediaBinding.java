/*
 * Typed holder for the item_media layout, exposing a rounded image view and a name label. inflate
 * builds the tree and hands it to bind, which finds both views by ID and throws naming the first
 * one absent.
 */
package com.elrevo.twelve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrevo.twelve.R;
import com.elrevo.twelve.widget.view.RadiusImageView;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivMedia;

  @NonNull
  public final TextView mediaName;

  private ItemMediaBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView ivMedia,
      @NonNull TextView mediaName) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.mediaName = mediaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only gives layout parameters; addView attaches it afterwards
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found.
    missingId: {
      id = R.id.iv_media;
      RadiusImageView ivMedia = (RadiusImageView) rootView.findViewById(id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = (TextView) rootView.findViewById(id);
      if (mediaName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type makes this cast throw.
      return new ItemMediaBinding((ConstraintLayout) rootView, ivMedia, mediaName);
    }
    // Builds the error message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
