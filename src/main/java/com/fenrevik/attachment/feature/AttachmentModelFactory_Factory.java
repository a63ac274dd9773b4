/*
 * Builds AttachmentModelFactory objects for Dagger from an Android Context and a FileSystemUtils.
 * Both providers are stored at construction. They are resolved only when get() runs, and each call
 * yields a new AttachmentModelFactory.
 */
package com.fenrevik.attachment.feature;

import android.content.Context;
import com.fenrevik.utils.FileSystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentModelFactory_Factory implements Factory<AttachmentModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FileSystemUtils> fileSystemUtilsProvider;

  public AttachmentModelFactory_Factory(Provider<Context> contextProvider, Provider<FileSystemUtils> fileSystemUtilsProvider) {
    this.contextProvider = contextProvider;
    this.fileSystemUtilsProvider = fileSystemUtilsProvider;
  }

  @Override
  public AttachmentModelFactory get() {
    // Context is fetched first, then FileSystemUtils, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), fileSystemUtilsProvider.get());
  }

  public static AttachmentModelFactory_Factory create(Provider<Context> contextProvider, Provider<FileSystemUtils> fileSystemUtilsProvider) {
    return new AttachmentModelFactory_Factory(contextProvider, fileSystemUtilsProvider);
  }

  /**
   * Direct path for callers that already have a Context and FileSystemUtils.
   */
  public static AttachmentModelFactory newInstance(Context context, FileSystemUtils fileSystemUtils) {
    return new AttachmentModelFactory(context, fileSystemUtils);
  }
}
