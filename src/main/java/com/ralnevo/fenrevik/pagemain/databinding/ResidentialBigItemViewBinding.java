/*
 * Wraps the large residential item layout, rooted at a ResidentialBigItemView, exposing a flat
 * count text, an image and a name text. The inflate overloads inflate the layout and call bind,
 * which finds the three children in that order. bind returns a binding only when all three exist;
 * otherwise it throws with the missing id's resource name.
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
import com.ralnevo.fenrevik.pagemain.presentation.view.ResidentialBigItemView;

/**
 * Fields are final and public and set once in the private constructor, so a binding always points
 * at the views of a single tree.
 */
public final class ResidentialBigItemViewBinding implements ViewBinding {
  @NonNull
  private final ResidentialBigItemView rootView;

  @NonNull
  public final TextView residentialFlatCountText;

  @NonNull
  public final ImageView residentialImage;

  @NonNull
  public final TextView residentialNameText;

  private ResidentialBigItemViewBinding(@NonNull ResidentialBigItemView rootView,
      @NonNull TextView residentialFlatCountText, @NonNull ImageView residentialImage,
      @NonNull TextView residentialNameText) {
    this.rootView = rootView;
    this.residentialFlatCountText = residentialFlatCountText;
    this.residentialImage = residentialImage;
    this.residentialNameText = residentialNameText;
  }

  @Override
  @NonNull
  public ResidentialBigItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentialBigItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentialBigItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout parameters, and
    // attachment happens through addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.residential_big_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentialBigItemViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // If the flat count text is present but the image is missing, the exception names
    // residentialImage, because id was overwritten just before that lookup.
    missingId: {
      id = R.id.residentialFlatCountText;
      TextView residentialFlatCountText = rootView.findViewById(id);
      if (residentialFlatCountText == null) {
        break missingId;
      }

      id = R.id.residentialImage;
      ImageView residentialImage = rootView.findViewById(id);
      if (residentialImage == null) {
        break missingId;
      }

      id = R.id.residentialNameText;
      TextView residentialNameText = rootView.findViewById(id);
      if (residentialNameText == null) {
        break missingId;
      }

      // The cast requires the root to be a ResidentialBigItemView; any other root type throws
      // ClassCastException here after all lookups passed.
      return new ResidentialBigItemViewBinding((ResidentialBigItemView) rootView,
          residentialFlatCountText, residentialImage, residentialNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
