/*
 * Supplies TimeTableMapper, which needs no dependencies. create returns one shared factory, and
 * every get or newInstance builds a new mapper.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper;

import dagger.internal.Factory;

public final class TimeTableMapper_Factory implements Factory<TimeTableMapper> {
  @Override
  public TimeTableMapper get() {
    return newInstance();
  }

  public static TimeTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeTableMapper newInstance() {
    return new TimeTableMapper();
  }

  /**
   * Class initialization makes the shared factory once, on the first create.
   */
  private static final class InstanceHolder {
    private static final TimeTableMapper_Factory INSTANCE = new TimeTableMapper_Factory();
  }
}
