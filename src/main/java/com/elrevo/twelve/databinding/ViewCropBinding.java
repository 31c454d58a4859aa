/*
 * Binds the view_crop layout's crop overlay and player view into one object for callers. inflate
 * attaches the layout to the given parent and then binds against that parent, so the parent
 * becomes the binding's root. bind looks up both views by ID and fails with a NullPointerException
 * naming the first ID it cannot find.
 */
package com.elrevo.twelve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elrevo.twelve.R;
import com.elrevo.twelve.widget.view.cropview.window.CropView;

import java.util.Objects;

public final class ViewCropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final PlayerView playerView;

  private ViewCropBinding(@NonNull View rootView, @NonNull CropView cropView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_crop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCropBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for, so a break leaves the missing
    // view's ID in id; if only the player view is absent, the message names R.id.playerView.
    missingId: {
      id = R.id.cropView;
      CropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      return new ViewCropBinding((View) rootView, cropView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
