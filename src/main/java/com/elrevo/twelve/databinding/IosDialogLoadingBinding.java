/*
 * Typed holder for the ios_dialog_loading layout: inflate builds the tree, then bind looks up the
 * progress bar and hint text and fails fast when either ID is absent.
 */
package com.elrevo.twelve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevo.twelve.R;

public final class IosDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvIosLoadingDialogHint;

  private IosDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvIosLoadingDialogHint) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvIosLoadingDialogHint = tvIosLoadingDialogHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so parent still supplies layout
    // parameters; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ios_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps to one error path with id holding the ID not found; checks run in
    // order, so the first missing view is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ios_loading_dialog_hint;
      TextView tvIosLoadingDialogHint = (TextView) rootView.findViewById(id);
      if (tvIosLoadingDialogHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IosDialogLoadingBinding((LinearLayout) rootView, progressBar,
          tvIosLoadingDialogHint);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
