/*
 * Wraps the guest header layout, whose root must be a GuestHeaderItemView, exposing its city
 * button, city name text and phone image. The inflate overloads create the tree and hand it to
 * bind, which finds the three children by id and throws, naming the first one absent.
 */
package com.ralnevo.fenrevik.pagemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnevo.fenrevik.pagemain.R;
import com.ralnevo.fenrevik.pagemain.presentation.view.GuestHeaderItemView;

public final class GuestHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final GuestHeaderItemView rootView;

  @NonNull
  public final LinearLayout guestMainCityButton;

  @NonNull
  public final TextView guestMainCityNameView;

  @NonNull
  public final ImageView guestMainPhoneButton;

  private GuestHeaderItemViewBinding(@NonNull GuestHeaderItemView rootView,
      @NonNull LinearLayout guestMainCityButton, @NonNull TextView guestMainCityNameView,
      @NonNull ImageView guestMainPhoneButton) {
    this.rootView = rootView;
    this.guestMainCityButton = guestMainCityButton;
    this.guestMainCityNameView = guestMainCityNameView;
    this.guestMainPhoneButton = guestMainPhoneButton;
  }

  @Override
  @NonNull
  public GuestHeaderItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters and attaches only through addView; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.guest_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestHeaderItemViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each lookup's result is assigned to its declared widget type, so a view with the right id
    // but an incompatible class throws ClassCastException instead of the missing-view exception.
    missingId: {
      id = R.id.guestMainCityButton;
      LinearLayout guestMainCityButton = rootView.findViewById(id);
      if (guestMainCityButton == null) {
        break missingId;
      }

      id = R.id.guestMainCityNameView;
      TextView guestMainCityNameView = rootView.findViewById(id);
      if (guestMainCityNameView == null) {
        break missingId;
      }

      id = R.id.guestMainPhoneButton;
      ImageView guestMainPhoneButton = rootView.findViewById(id);
      if (guestMainPhoneButton == null) {
        break missingId;
      }

      // The root cast is done only after all three children are found, so a root of another type
      // fails here with ClassCastException.
      return new GuestHeaderItemViewBinding((GuestHeaderItemView) rootView, guestMainCityButton,
          guestMainCityNameView, guestMainPhoneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
