/*
 * Binds the message item layout, rooted at a MessageItemView, to its MaterialButton and TextView.
 * inflate builds the tree and defers to bind, which resolves both children by id, button first,
 * and throws a NullPointerException naming the first missing one.
 */
package com.ralnevo.fenrevik.pagemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnevo.fenrevik.pagemain.R;
import com.ralnevo.fenrevik.pagemain.presentation.view.MessageItemView;

public final class MessageItemViewBinding implements ViewBinding {
  @NonNull
  private final MessageItemView rootView;

  @NonNull
  public final MaterialButton messageButton;

  @NonNull
  public final TextView messageView;

  private MessageItemViewBinding(@NonNull MessageItemView rootView,
      @NonNull MaterialButton messageButton, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageButton = messageButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, so the two must be supplied
    // together.
    View root = inflater.inflate(R.layout.message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Because messageButton is looked up first, a layout lacking both children reports only the
    // button's id.
    missingId: {
      id = R.id.messageButton;
      MaterialButton messageButton = rootView.findViewById(id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      return new MessageItemViewBinding((MessageItemView) rootView, messageButton, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
