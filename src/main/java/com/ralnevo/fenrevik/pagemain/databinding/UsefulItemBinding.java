/*
 * Binds the useful item layout, rooted at a UsefulItemView, to its image and title text. inflate
 * creates the tree, and bind resolves both children by id, image first. If either is absent, bind
 * throws a NullPointerException with the missing id's resource name.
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
import com.ralnevo.fenrevik.pagemain.presentation.view.UsefulItemView;

public final class UsefulItemBinding implements ViewBinding {
  @NonNull
  private final UsefulItemView rootView;

  @NonNull
  public final ImageView itemUsefulImage;

  @NonNull
  public final TextView itemUsefulTitle;

  private UsefulItemBinding(@NonNull UsefulItemView rootView, @NonNull ImageView itemUsefulImage,
      @NonNull TextView itemUsefulTitle) {
    this.rootView = rootView;
    this.itemUsefulImage = itemUsefulImage;
    this.itemUsefulTitle = itemUsefulTitle;
  }

  @Override
  @NonNull
  public UsefulItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static UsefulItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the returned root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsefulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.useful_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsefulItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.itemUsefulImage;
      ImageView itemUsefulImage = rootView.findViewById(id);
      if (itemUsefulImage == null) {
        break missingId;
      }

      id = R.id.itemUsefulTitle;
      TextView itemUsefulTitle = rootView.findViewById(id);
      if (itemUsefulTitle == null) {
        break missingId;
      }

      return new UsefulItemBinding((UsefulItemView) rootView, itemUsefulImage, itemUsefulTitle);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a
    // package-qualified readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
