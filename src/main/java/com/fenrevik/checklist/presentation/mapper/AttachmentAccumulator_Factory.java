/*
 * Supplies AttachmentAccumulator objects, which need no dependencies: create always returns the
 * one shared factory held in InstanceHolder, while get() and newInstance build a new
 * AttachmentAccumulator on each call.
 */
package com.fenrevik.checklist.presentation.mapper;

import dagger.internal.Factory;

public final class AttachmentAccumulator_Factory implements Factory<AttachmentAccumulator> {
  @Override
  public AttachmentAccumulator get() {
    return newInstance();
  }

  public static AttachmentAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentAccumulator newInstance() {
    return new AttachmentAccumulator();
  }

  /**
   * The JVM initialises this nested class on the first call to create and runs that initialisation
   * only once, so every later call receives the same factory object.
   */
  private static final class InstanceHolder {
    private static final AttachmentAccumulator_Factory INSTANCE = new AttachmentAccumulator_Factory();
  }
}
