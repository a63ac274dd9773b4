/*
 * Dagger factory for NewIssueObjectContentMapper: every get asks the Resources provider for a
 * value and constructs a new mapper around it, so mappers are not shared between calls.
 * newInstance skips the provider for callers that already hold Resources.
 */
package com.fenrevik.support_chat.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIssueObjectContentMapper_Factory implements Factory<NewIssueObjectContentMapper> {
  private final Provider<Resources> resourcesProvider;

  public NewIssueObjectContentMapper_Factory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NewIssueObjectContentMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static NewIssueObjectContentMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new NewIssueObjectContentMapper_Factory(resourcesProvider);
  }

  public static NewIssueObjectContentMapper newInstance(Resources resources) {
    return new NewIssueObjectContentMapper(resources);
  }
}
