/*
 * Supplies ChecklistImageToAttachmentMapper objects without dependencies. create always returns
 * the one factory stored in InstanceHolder, while get() and newInstance create a separate mapper
 * on every call.
 */
package com.fenrevik.checklist.presentation.mapper;

import dagger.internal.Factory;

public final class ChecklistImageToAttachmentMapper_Factory
    implements Factory<ChecklistImageToAttachmentMapper> {
  @Override
  public ChecklistImageToAttachmentMapper get() {
    return newInstance();
  }

  public static ChecklistImageToAttachmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChecklistImageToAttachmentMapper newInstance() {
    return new ChecklistImageToAttachmentMapper();
  }

  /**
   * The JVM initialises this class at its first access through create, and only once, so every
   * caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final ChecklistImageToAttachmentMapper_Factory INSTANCE =
        new ChecklistImageToAttachmentMapper_Factory();
  }
}
