/*
 * Creates AdditionalServiceOrdersMapper objects, which have no dependencies, through a single
 * factory instance shared by all create() calls.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class AdditionalServiceOrdersMapper_Factory implements Factory<AdditionalServiceOrdersMapper> {
  @Override
  public AdditionalServiceOrdersMapper get() {
    // The shared factory still returns a new mapper on each call.
    return newInstance();
  }

  public static AdditionalServiceOrdersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalServiceOrdersMapper newInstance() {
    return new AdditionalServiceOrdersMapper();
  }

  private static final class InstanceHolder {
    private static final AdditionalServiceOrdersMapper_Factory INSTANCE = new AdditionalServiceOrdersMapper_Factory();
  }
}
