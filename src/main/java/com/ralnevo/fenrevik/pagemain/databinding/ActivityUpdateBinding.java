/*
 * Binds the activity_update layout, rooted in a CoordinatorLayout, to typed fields for a progress
 * LinearLayout and two MaterialButtons. inflate builds the view tree and delegates to bind, which
 * checks the children in field order and, at the first absent one, throws a NullPointerException
 * carrying that id's resource name. The coordinatorLayout field and getRoot both return the root
 * view itself.
 */
package com.ralnevo.fenrevik.pagemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnevo.fenrevik.pagemain.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final MaterialButton updateLaterButton;

  @NonNull
  public final MaterialButton updateNowButton;

  private ActivityUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout progressView,
      @NonNull MaterialButton updateLaterButton, @NonNull MaterialButton updateNowButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.progressView = progressView;
    this.updateLaterButton = updateLaterButton;
    this.updateNowButton = updateNowButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the return value the inflated root instead of the parent, while the
    // parent still shapes its layout params; addView then attaches it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.progressView;
      LinearLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.updateLaterButton;
      MaterialButton updateLaterButton = rootView.findViewById(id);
      if (updateLaterButton == null) {
        break missingId;
      }

      id = R.id.updateNowButton;
      MaterialButton updateNowButton = rootView.findViewById(id);
      if (updateNowButton == null) {
        break missingId;
      }

      return new ActivityUpdateBinding((CoordinatorLayout) rootView, coordinatorLayout, progressView,
          updateLaterButton, updateNowButton);
    }
    // id here is the one whose lookup returned null, turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
