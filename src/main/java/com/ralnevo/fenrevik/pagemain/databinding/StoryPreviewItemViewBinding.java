/*
 * Wraps the story preview item layout, rooted at a StoryPreviewItemView, exposing its image, its
 * title text and the storyPreviewWatchedView. The inflate overloads inflate the layout and pass it
 * to bind, which resolves the three children in order. bind either builds the binding or throws a
 * NullPointerException naming the first missing id.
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
import com.ralnevo.fenrevik.pagemain.presentation.view.StoryPreviewItemView;

public final class StoryPreviewItemViewBinding implements ViewBinding {
  @NonNull
  private final StoryPreviewItemView rootView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final TextView previewTitleView;

  /**
   * Declared as plain View, so a widget of any class with this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View storyPreviewWatchedView;

  private StoryPreviewItemViewBinding(@NonNull StoryPreviewItemView rootView,
      @NonNull ImageView previewImageView, @NonNull TextView previewTitleView,
      @NonNull View storyPreviewWatchedView) {
    this.rootView = rootView;
    this.previewImageView = previewImageView;
    this.previewTitleView = previewTitleView;
    this.storyPreviewWatchedView = storyPreviewWatchedView;
  }

  @Override
  @NonNull
  public StoryPreviewItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryPreviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryPreviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, while attachment is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.story_preview_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryPreviewItemViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.previewImageView;
      ImageView previewImageView = rootView.findViewById(id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.previewTitleView;
      TextView previewTitleView = rootView.findViewById(id);
      if (previewTitleView == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when the image and title were both found.
      id = R.id.storyPreviewWatchedView;
      View storyPreviewWatchedView = rootView.findViewById(id);
      if (storyPreviewWatchedView == null) {
        break missingId;
      }

      // Casting after all lookups means a root of another type throws ClassCastException, not the
      // missing-view exception.
      return new StoryPreviewItemViewBinding((StoryPreviewItemView) rootView, previewImageView,
          previewTitleView, storyPreviewWatchedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
