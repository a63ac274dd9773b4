/*
 * Supplies DocumentsContentMapper objects through one stateless factory; create() hands back the
 * single shared factory, while get() and newInstance() build a new mapper on every call.
 */
package com.ralnevo.fenrevik.pagemore.mapper;

import dagger.internal.Factory;

public final class DocumentsContentMapper_Factory implements Factory<DocumentsContentMapper> {
  @Override
  public DocumentsContentMapper get() {
    return newInstance();
  }

  public static DocumentsContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentsContentMapper newInstance() {
    return new DocumentsContentMapper();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on the first create() call, under its thread-safe
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final DocumentsContentMapper_Factory INSTANCE = new DocumentsContentMapper_Factory();
  }
}
