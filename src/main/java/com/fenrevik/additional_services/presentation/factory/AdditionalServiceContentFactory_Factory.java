/*
 * Supplies AdditionalServiceContentFactory objects, which need no inputs; get() builds a fresh one
 * on each call.
 */
package com.fenrevik.additional_services.presentation.factory;

import dagger.internal.Factory;

public final class AdditionalServiceContentFactory_Factory implements Factory<AdditionalServiceContentFactory> {
  @Override
  public AdditionalServiceContentFactory get() {
    return newInstance();
  }

  public static AdditionalServiceContentFactory_Factory create() {
    // All callers share one instance, created only when InstanceHolder is first touched, since
    // this class has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalServiceContentFactory newInstance() {
    return new AdditionalServiceContentFactory();
  }

  private static final class InstanceHolder {
    private static final AdditionalServiceContentFactory_Factory INSTANCE = new AdditionalServiceContentFactory_Factory();
  }
}
