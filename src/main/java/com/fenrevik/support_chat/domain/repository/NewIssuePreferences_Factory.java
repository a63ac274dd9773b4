/*
 * Creates NewIssuePreferences from an Android Context and a Gson instance. Both are read from
 * their providers on each get() and passed to the constructor by newInstance.
 */
package com.fenrevik.support_chat.domain.repository;

import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIssuePreferences_Factory implements Factory<NewIssuePreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public NewIssuePreferences_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewIssuePreferences get() {
    // Every call builds a new NewIssuePreferences object around the Context and Gson the providers
    // return at that moment.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static NewIssuePreferences_Factory create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new NewIssuePreferences_Factory(contextProvider, gsonProvider);
  }

  public static NewIssuePreferences newInstance(Context context, Gson gson) {
    return new NewIssuePreferences(context, gson);
  }
}
