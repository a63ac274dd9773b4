/*
 * Dagger factory for a NewIssueCategoryContentMapper that takes no dependencies; the factory
 * itself is one shared instance, yet each get still builds a new mapper.
 */
package com.fenrevik.support_chat.presentation.mapper;

import dagger.internal.Factory;

public final class NewIssueCategoryContentMapper_Factory implements Factory<NewIssueCategoryContentMapper> {
  @Override
  public NewIssueCategoryContentMapper get() {
    return newInstance();
  }

  public static NewIssueCategoryContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewIssueCategoryContentMapper newInstance() {
    return new NewIssueCategoryContentMapper();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is created once.
   */
  private static final class InstanceHolder {
    private static final NewIssueCategoryContentMapper_Factory INSTANCE = new NewIssueCategoryContentMapper_Factory();
  }
}
