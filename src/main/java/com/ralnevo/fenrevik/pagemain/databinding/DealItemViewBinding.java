/*
 * Binds the deal_item_view layout, rooted in a DealItemView, to one ImageView and five TextViews
 * for description, name, status, type and top info. inflate produces the view tree and passes it
 * to bind, which looks the six children up in a fixed order, stops at the first that is absent and
 * throws a NullPointerException with that id's resource name. Only after all six are found is the
 * root cast and the binding constructed, so a returned binding never holds a null child.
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

import com.ralnevo.fenrevik.pagemain.R;
import com.ralnevo.fenrevik.pagemain.presentation.view.DealItemView;

public final class DealItemViewBinding implements ViewBinding {
  @NonNull
  private final DealItemView rootView;

  @NonNull
  public final TextView apartmentItemDescriptionView;

  @NonNull
  public final ImageView apartmentItemIcon;

  @NonNull
  public final TextView apartmentItemNameView;

  @NonNull
  public final TextView apartmentItemStatusView;

  @NonNull
  public final TextView apartmentItemTypeView;

  @NonNull
  public final TextView apartmentTopInfoView;

  private DealItemViewBinding(@NonNull DealItemView rootView,
      @NonNull TextView apartmentItemDescriptionView, @NonNull ImageView apartmentItemIcon,
      @NonNull TextView apartmentItemNameView, @NonNull TextView apartmentItemStatusView,
      @NonNull TextView apartmentItemTypeView, @NonNull TextView apartmentTopInfoView) {
    this.rootView = rootView;
    this.apartmentItemDescriptionView = apartmentItemDescriptionView;
    this.apartmentItemIcon = apartmentItemIcon;
    this.apartmentItemNameView = apartmentItemNameView;
    this.apartmentItemStatusView = apartmentItemStatusView;
    this.apartmentItemTypeView = apartmentItemTypeView;
    this.apartmentTopInfoView = apartmentTopInfoView;
  }

  @Override
  @NonNull
  public DealItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes the inflater return the inflated root rather than the parent, which bind
    // requires; the parent, if given, still supplies layout params, and attachment is done by
    // addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.deal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; since checks run in field order, when both status and type
    // views are absent the error names the status view, the first one reached.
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

      id = R.id.apartmentItemStatusView;
      TextView apartmentItemStatusView = rootView.findViewById(id);
      if (apartmentItemStatusView == null) {
        break missingId;
      }

      id = R.id.apartmentItemTypeView;
      TextView apartmentItemTypeView = rootView.findViewById(id);
      if (apartmentItemTypeView == null) {
        break missingId;
      }

      id = R.id.apartmentTopInfoView;
      TextView apartmentTopInfoView = rootView.findViewById(id);
      if (apartmentTopInfoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a DealItemView, after all child
      // lookups have passed.
      return new DealItemViewBinding((DealItemView) rootView, apartmentItemDescriptionView,
          apartmentItemIcon, apartmentItemNameView, apartmentItemStatusView,
          apartmentItemTypeView, apartmentTopInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
