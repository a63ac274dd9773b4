/*
 * Binds the activity_story layout, whose root is a SwipeBackLayout, to typed fields for its close
 * button, ViewPager and progress view. inflate creates the layout and then calls bind, which looks
 * up each child by id, stops at the first one not found and throws a NullPointerException naming
 * that id's resource name. The root is exposed twice, through getRoot and the public
 * swipeBackLayout field, which refer to the same object.
 */
package com.ralnevo.fenrevik.pagemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gw.swipeback.SwipeBackLayout;
import com.ralnevo.fenrevik.pagemain.R;
import com.teresaholfeld.stories.StoriesProgressView;

public final class ActivityStoryBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final ImageView storyCloseButton;

  @NonNull
  public final ViewPager storyPager;

  @NonNull
  public final StoriesProgressView storyProgressView;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  private ActivityStoryBinding(@NonNull SwipeBackLayout rootView,
      @NonNull ImageView storyCloseButton, @NonNull ViewPager storyPager,
      @NonNull StoriesProgressView storyProgressView, @NonNull SwipeBackLayout swipeBackLayout) {
    this.rootView = rootView;
    this.storyCloseButton = storyCloseButton;
    this.storyPager = storyPager;
    this.storyProgressView = storyProgressView;
    this.swipeBackLayout = swipeBackLayout;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while attach=false makes
    // inflate return the inflated root rather than the parent, which bind needs; attaching is then
    // done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup so the code after the labelled block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.storyCloseButton;
      ImageView storyCloseButton = rootView.findViewById(id);
      if (storyCloseButton == null) {
        break missingId;
      }

      id = R.id.storyPager;
      ViewPager storyPager = rootView.findViewById(id);
      if (storyPager == null) {
        break missingId;
      }

      id = R.id.storyProgressView;
      StoriesProgressView storyProgressView = rootView.findViewById(id);
      if (storyProgressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeBackLayout.
      SwipeBackLayout swipeBackLayout = (SwipeBackLayout) rootView;

      return new ActivityStoryBinding((SwipeBackLayout) rootView, storyCloseButton, storyPager,
          storyProgressView, swipeBackLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
