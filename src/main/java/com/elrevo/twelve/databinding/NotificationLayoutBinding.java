/*
 * Typed holder for the notification_layout layout, exposing an image, four image buttons and two
 * text views. inflate builds the tree and always routes it through bind, which looks the seven
 * views up by ID in a fixed order and builds the holder only when all are present. A missing view
 * ends the lookup at once with a NullPointerException carrying that ID's resource name, so later
 * views are not checked.
 */
package com.elrevo.twelve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrevo.twelve.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageButton notificationNext;

  @NonNull
  public final ImageButton notificationPlay;

  @NonNull
  public final ImageButton notificationPrevious;

  @NonNull
  public final ImageButton notificationQuit;

  @NonNull
  public final TextView notificationSinger;

  @NonNull
  public final TextView notificationSong;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private NotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationImage, @NonNull ImageButton notificationNext,
      @NonNull ImageButton notificationPlay, @NonNull ImageButton notificationPrevious,
      @NonNull ImageButton notificationQuit, @NonNull TextView notificationSinger,
      @NonNull TextView notificationSong) {
    this.rootView = rootView;
    this.notificationImage = notificationImage;
    this.notificationNext = notificationNext;
    this.notificationPlay = notificationPlay;
    this.notificationPrevious = notificationPrevious;
    this.notificationQuit = notificationQuit;
    this.notificationSinger = notificationSinger;
    this.notificationSong = notificationSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only shapes layout parameters, and with
    // attachToParent true the view is added afterwards, which throws on a null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, next, play, previous, quit, singer, song; if both play and quit are
    // absent, only play is reported because the search stops at the first failure.
    missingId: {
      id = R.id.notification_image;
      ImageView notificationImage = (ImageView) rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_next;
      ImageButton notificationNext = (ImageButton) rootView.findViewById(id);
      if (notificationNext == null) {
        break missingId;
      }

      id = R.id.notification_play;
      ImageButton notificationPlay = (ImageButton) rootView.findViewById(id);
      if (notificationPlay == null) {
        break missingId;
      }

      id = R.id.notification_previous;
      ImageButton notificationPrevious = (ImageButton) rootView.findViewById(id);
      if (notificationPrevious == null) {
        break missingId;
      }

      id = R.id.notification_quit;
      ImageButton notificationQuit = (ImageButton) rootView.findViewById(id);
      if (notificationQuit == null) {
        break missingId;
      }

      id = R.id.notification_singer;
      TextView notificationSinger = (TextView) rootView.findViewById(id);
      if (notificationSinger == null) {
        break missingId;
      }

      id = R.id.notification_song;
      TextView notificationSong = (TextView) rootView.findViewById(id);
      if (notificationSong == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new NotificationLayoutBinding((LinearLayout) rootView, notificationImage,
          notificationNext, notificationPlay, notificationPrevious, notificationQuit,
          notificationSinger, notificationSong);
    }
    // id still holds the lookup that failed, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
