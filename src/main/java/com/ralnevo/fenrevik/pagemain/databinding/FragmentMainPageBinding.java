/*
 * Inflates or wraps the main page layout, whose root is a CoordinatorLayout, and holds typed
 * references to its toolbar, app bar, two RecyclerViews, error and progress views, header text and
 * add button. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order. bind builds the instance only when every child is found; otherwise it throws,
 * naming the first id that was missing. The references are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.ralnevo.fenrevik.pagemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorMessageView;
import com.ralnevo.fenrevik.pagemain.R;

/**
 * Instances come only from the static factories, since the constructor is private.
 */
public final class FragmentMainPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton addObjectButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the same object as rootView, which bind passes in twice; it is never looked up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ErrorMessageView errorView;

  @NonNull
  public final RecyclerView mainPageListView;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies bind.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final RecyclerView servicesListView;

  @NonNull
  public final TextView storiesHeader;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMainPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton addObjectButton, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ErrorMessageView errorView,
      @NonNull RecyclerView mainPageListView, @NonNull View progressView,
      @NonNull RecyclerView servicesListView, @NonNull TextView storiesHeader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addObjectButton = addObjectButton;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.errorView = errorView;
    this.mainPageListView = mainPageListView;
    this.progressView = progressView;
    this.servicesListView = servicesListView;
    this.storiesHeader = storiesHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not resolved against any
    // container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while the false flag
    // leaves attaching to the explicit addView below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The label lets any failed lookup skip straight to the error lines after the block, and id
    // still holds the id that failed. Lookups run in field order, so if both errorView and toolbar
    // were absent, only errorView would be reported.
    missingId: {
      id = R.id.addObjectButton;
      ImageButton addObjectButton = rootView.findViewById(id);
      if (addObjectButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException only once those three views were found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      ErrorMessageView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mainPageListView;
      RecyclerView mainPageListView = rootView.findViewById(id);
      if (mainPageListView == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.servicesListView;
      RecyclerView servicesListView = rootView.findViewById(id);
      if (servicesListView == null) {
        break missingId;
      }

      id = R.id.storiesHeader;
      TextView storiesHeader = rootView.findViewById(id);
      if (storiesHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMainPageBinding((CoordinatorLayout) rootView, addObjectButton, appBarLayout,
          collapsingToolbar, coordinatorLayout, errorView, mainPageListView, progressView,
          servicesListView, storiesHeader, toolbar);
    }
    // Reached only after a break; the id is turned into its resource name for the message, and an
    // exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
