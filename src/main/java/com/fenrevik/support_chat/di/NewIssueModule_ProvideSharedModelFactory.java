/*
 * Supplies NewIssueShareModel by calling NewIssueModule.provideSharedModel on each get, without
 * caching. The static method lets callers invoke it without creating a factory.
 */
package com.fenrevik.support_chat.di;

import com.fenrevik.support_chat.presentation.model.NewIssueShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewIssueModule_ProvideSharedModelFactory implements Factory<NewIssueShareModel> {
  private final NewIssueModule module;

  public NewIssueModule_ProvideSharedModelFactory(NewIssueModule module) {
    this.module = module;
  }

  @Override
  public NewIssueShareModel get() {
    return provideSharedModel(module);
  }

  public static NewIssueModule_ProvideSharedModelFactory create(NewIssueModule module) {
    return new NewIssueModule_ProvideSharedModelFactory(module);
  }

  public static NewIssueShareModel provideSharedModel(NewIssueModule instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedModel());
  }
}
