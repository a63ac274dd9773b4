/*
 * Builds ScheduleMapper for Dagger around a TimeTableMapper provider kept since construction. get
 * resolves that provider and passes the result to newInstance, so each get yields a new
 * ScheduleMapper; whether the TimeTableMapper is shared depends on that provider.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleMapper_Factory implements Factory<ScheduleMapper> {
  private final Provider<TimeTableMapper> timeTableMapperProvider;

  public ScheduleMapper_Factory(Provider<TimeTableMapper> timeTableMapperProvider) {
    this.timeTableMapperProvider = timeTableMapperProvider;
  }

  @Override
  public ScheduleMapper get() {
    return newInstance(timeTableMapperProvider.get());
  }

  public static ScheduleMapper_Factory create(Provider<TimeTableMapper> timeTableMapperProvider) {
    return new ScheduleMapper_Factory(timeTableMapperProvider);
  }

  public static ScheduleMapper newInstance(TimeTableMapper timeTableMapper) {
    return new ScheduleMapper(timeTableMapper);
  }
}
