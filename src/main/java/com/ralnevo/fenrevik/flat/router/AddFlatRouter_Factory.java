/*
 * Creates AddFlatRouter objects with no arguments. create returns one shared factory held lazily
 * in InstanceHolder, and get makes a new router on each call.
 */
package com.ralnevo.fenrevik.flat.router;

import dagger.internal.Factory;

public final class AddFlatRouter_Factory implements Factory<AddFlatRouter> {
  @Override
  public AddFlatRouter get() {
    return newInstance();
  }

  public static AddFlatRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddFlatRouter newInstance() {
    return new AddFlatRouter();
  }

  private static final class InstanceHolder {
    private static final AddFlatRouter_Factory INSTANCE = new AddFlatRouter_Factory();
  }
}
