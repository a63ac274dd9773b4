/*
 * Provides ChecklistCommentStateMapper objects without dependencies. create always returns the one
 * factory held in InstanceHolder, and each get() or newInstance call still constructs a separate
 * mapper.
 */
package com.fenrevik.checklist.presentation.mapper;

import dagger.internal.Factory;

public final class ChecklistCommentStateMapper_Factory
    implements Factory<ChecklistCommentStateMapper> {
  @Override
  public ChecklistCommentStateMapper get() {
    return newInstance();
  }

  public static ChecklistCommentStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChecklistCommentStateMapper newInstance() {
    return new ChecklistCommentStateMapper();
  }

  /**
   * The JVM initialises this class on first access and only once, so all create calls share one
   * factory.
   */
  private static final class InstanceHolder {
    private static final ChecklistCommentStateMapper_Factory INSTANCE =
        new ChecklistCommentStateMapper_Factory();
  }
}
