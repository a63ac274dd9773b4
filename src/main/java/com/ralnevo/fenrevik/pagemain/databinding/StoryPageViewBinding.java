/*
 * Binds the story page layout, rooted at a StoryPageView, to its MaterialButton, description and
 * title texts and image. It is used on its own through inflate and is also nested inside
 * StoriesContainerBinding, whose bind passes it an already inflated page view. bind checks the
 * four children in order and throws, naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.ralnevo.fenrevik.pagemain.R;
import com.ralnevo.fenrevik.pagemain.presentation.view.StoryPageView;

public final class StoryPageViewBinding implements ViewBinding {
  @NonNull
  private final StoryPageView rootView;

  @NonNull
  public final MaterialButton storyButton;

  @NonNull
  public final TextView storyDescriptionView;

  @NonNull
  public final ImageView storyImageView;

  @NonNull
  public final TextView storyTitleView;

  private StoryPageViewBinding(@NonNull StoryPageView rootView,
      @NonNull MaterialButton storyButton, @NonNull TextView storyDescriptionView,
      @NonNull ImageView storyImageView, @NonNull TextView storyTitleView) {
    this.rootView = rootView;
    this.storyButton = storyButton;
    this.storyDescriptionView = storyDescriptionView;
    this.storyImageView = storyImageView;
    this.storyTitleView = storyTitleView;
  }

  @Override
  @NonNull
  public StoryPageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout parameters can be built; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.story_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a rootView that is a StoryPageView containing all four ids; an existing view tree, such
   * as one found inside a stories container, can be passed without inflating.
   */
  @NonNull
  public static StoryPageViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.storyButton;
      MaterialButton storyButton = rootView.findViewById(id);
      if (storyButton == null) {
        break missingId;
      }

      id = R.id.storyDescriptionView;
      TextView storyDescriptionView = rootView.findViewById(id);
      if (storyDescriptionView == null) {
        break missingId;
      }

      id = R.id.storyImageView;
      ImageView storyImageView = rootView.findViewById(id);
      if (storyImageView == null) {
        break missingId;
      }

      id = R.id.storyTitleView;
      TextView storyTitleView = rootView.findViewById(id);
      if (storyTitleView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type throws ClassCastException only
      // when every child was present.
      return new StoryPageViewBinding((StoryPageView) rootView, storyButton, storyDescriptionView,
          storyImageView, storyTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
