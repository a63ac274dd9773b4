/*
 * Supplies new ResultApiWrapper instances, for any input and output types, from one shared factory
 * object.
 */
package com.ralnevo.fenrevik.core.permission;

import dagger.internal.Factory;

public final class ResultApiWrapper_Factory<I, O> implements Factory<ResultApiWrapper<I, O>> {
  @Override
  public ResultApiWrapper<I, O> get() {
    return newInstance();
  }

  public static <I, O> ResultApiWrapper_Factory<I, O> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <I, O> ResultApiWrapper<I, O> newInstance() {
    return new ResultApiWrapper<>();
  }

  private static final class InstanceHolder {
    private static final ResultApiWrapper_Factory INSTANCE = new ResultApiWrapper_Factory<>();
  }
}
