/*
 * Binds the flat_item_view layout, rooted in a FlatItemView, to its icon, three TextViews for
 * description, name and type, and a FlexboxLayout. inflate builds the tree and hands it to bind,
 * which requires all five children, checks them in a fixed order and throws a NullPointerException
 * naming the first missing id's resource. The binding exposes the children as public final fields
 * and the root through getRoot.
 */
package com.ralnevo.fenrevik.pagemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ralnevo.fenrevik.pagemain.R;
import com.ralnevo.fenrevik.pagemain.presentation.view.FlatItemView;

public final class FlatItemViewBinding implements ViewBinding {
  @NonNull
  private final FlatItemView rootView;

  @NonNull
  public final TextView apartmentItemDescriptionView;

  @NonNull
  public final ImageView apartmentItemIcon;

  @NonNull
  public final TextView apartmentItemNameView;

  @NonNull
  public final TextView apartmentItemTypeView;

  @NonNull
  public final FlexboxLayout flatNotificationsLayout;

  private FlatItemViewBinding(@NonNull FlatItemView rootView,
      @NonNull TextView apartmentItemDescriptionView, @NonNull ImageView apartmentItemIcon,
      @NonNull TextView apartmentItemNameView, @NonNull TextView apartmentItemTypeView,
      @NonNull FlexboxLayout flatNotificationsLayout) {
    this.rootView = rootView;
    this.apartmentItemDescriptionView = apartmentItemDescriptionView;
    this.apartmentItemIcon = apartmentItemIcon;
    this.apartmentItemNameView = apartmentItemNameView;
    this.apartmentItemTypeView = apartmentItemTypeView;
    this.flatNotificationsLayout = flatNotificationsLayout;
  }

  @Override
  @NonNull
  public FlatItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false returns the flat item root itself, which bind needs, while the
    // parent still provides layout params; attachment then happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.flat_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatItemViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error message refers to the lookup that failed; for instance a
    // layout lacking only flatNotificationsLayout passes the first four checks and reports that
    // id.
    int id;
    missingId: {
      id = R.id.apartmentItemDescriptionView;
      TextView apartmentItemDescriptionView = rootView.findViewById(id);
      if (apartmentItemDescriptionView == null) {
        break missingId;
      }

      id = R.id.apartmentItemIcon;
      ImageView apartmentItemIcon = rootView.findViewById(id);
      if (apartmentItemIcon == null) {
        break missingId;
      }

      id = R.id.apartmentItemNameView;
      TextView apartmentItemNameView = rootView.findViewById(id);
      if (apartmentItemNameView == null) {
        break missingId;
      }

      id = R.id.apartmentItemTypeView;
      TextView apartmentItemTypeView = rootView.findViewById(id);
      if (apartmentItemTypeView == null) {
        break missingId;
      }

      id = R.id.flatNotificationsLayout;
      FlexboxLayout flatNotificationsLayout = rootView.findViewById(id);
      if (flatNotificationsLayout == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a wrong root type surfaces as
      // ClassCastException only in an otherwise complete layout.
      return new FlatItemViewBinding((FlatItemView) rootView, apartmentItemDescriptionView,
          apartmentItemIcon, apartmentItemNameView, apartmentItemTypeView,
          flatNotificationsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
