/*
 * Binds the stories container layout, rooted at a StoriesContainer, to two side views and a nested
 * story page. bind finds the two side views and the story page view by id, then binds the nested
 * page through StoryPageViewBinding.bind. Building this binding therefore also requires every
 * child that the nested binding looks up.
 */
package com.ralnevo.fenrevik.pagemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnevo.fenrevik.pagemain.R;
import com.ralnevo.fenrevik.pagemain.presentation.view.StoriesContainer;

public final class StoriesContainerBinding implements ViewBinding {
  @NonNull
  private final StoriesContainer rootView;

  @NonNull
  public final View leftPartView;

  @NonNull
  public final View rightPartView;

  /**
   * A nested binding rather than a view; its getRoot gives the story page view itself.
   */
  @NonNull
  public final StoryPageViewBinding storyPageView;

  private StoriesContainerBinding(@NonNull StoriesContainer rootView,
      @NonNull View leftPartView, @NonNull View rightPartView,
      @NonNull StoryPageViewBinding storyPageView) {
    this.rootView = rootView;
    this.leftPartView = leftPartView;
    this.rightPartView = rightPartView;
    this.storyPageView = storyPageView;
  }

  @Override
  @NonNull
  public StoriesContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stories_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesContainerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.leftPartView;
      View leftPartView = rootView.findViewById(id);
      if (leftPartView == null) {
        break missingId;
      }

      id = R.id.rightPartView;
      View rightPartView = rootView.findViewById(id);
      if (rightPartView == null) {
        break missingId;
      }

      id = R.id.storyPageView;
      // Found as a plain View so the nested bind can check and cast it itself.
      View storyPageView = rootView.findViewById(id);
      if (storyPageView == null) {
        break missingId;
      }
      // Runs outside this method's error path: if the page view lacks one of its own children, the
      // nested bind throws with that child's id, and nothing here catches it. For example, a
      // missing storyTitleView surfaces under that name, not as storyPageView.
      StoryPageViewBinding binding_storyPageView = StoryPageViewBinding.bind(storyPageView);

      return new StoriesContainerBinding((StoriesContainer) rootView, leftPartView, rightPartView,
          binding_storyPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
