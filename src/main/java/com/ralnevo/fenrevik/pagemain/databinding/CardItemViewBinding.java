/*
 * Binds the card_item_view layout, whose root is a CardItemView, to its icon ImageView and
 * TextView. inflate inflates the layout and calls bind, which requires both children: a missing
 * one breaks out of the labelled block and becomes a NullPointerException naming its resource. The
 * root is cast to CardItemView only after both lookups succeed.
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
import com.ralnevo.fenrevik.pagemain.presentation.view.CardItemView;

public final class CardItemViewBinding implements ViewBinding {
  @NonNull
  private final CardItemView rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  private CardItemViewBinding(@NonNull CardItemView rootView, @NonNull ImageView iconView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the card root itself; addView attaches it
    // afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed; for example if iconView
    // exists but textView does not, the message names textView's resource.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new CardItemViewBinding((CardItemView) rootView, iconView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
