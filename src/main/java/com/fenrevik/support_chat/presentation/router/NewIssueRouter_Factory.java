/*
 * Dagger factory for NewIssueRouter, which has no dependencies: create hands out one shared
 * factory, while each get constructs a separate router.
 */
package com.fenrevik.support_chat.presentation.router;

import dagger.internal.Factory;

public final class NewIssueRouter_Factory implements Factory<NewIssueRouter> {
  @Override
  public NewIssueRouter get() {
    return newInstance();
  }

  public static NewIssueRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewIssueRouter newInstance() {
    return new NewIssueRouter();
  }

  private static final class InstanceHolder {
    private static final NewIssueRouter_Factory INSTANCE = new NewIssueRouter_Factory();
  }
}
