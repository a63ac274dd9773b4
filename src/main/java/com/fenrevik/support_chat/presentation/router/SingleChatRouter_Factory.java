/*
 * Dagger factory for SingleChatRouter, which needs a Context and four ResultApiWrapper instances,
 * one each for taking a picture, taking a video, picking from the gallery and picking a document.
 * Each get takes one value from every provider, in constructor order, and builds a new router. The
 * wrappers' type arguments differ: Uri and Boolean for the picture, Uri and Bitmap for the video,
 * and String and Uri for both the gallery and the document.
 */
package com.fenrevik.support_chat.presentation.router;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import com.ralnevo.fenrevik.core.permission.ResultApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleChatRouter_Factory implements Factory<SingleChatRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<ResultApiWrapper<Uri, Boolean>> takePictureResultApiWrapperProvider;

  private final Provider<ResultApiWrapper<Uri, Bitmap>> takeVideoResultApiWrapperProvider;

  /**
   * The gallery and document wrappers share the type ResultApiWrapper<String, Uri>, so the
   * compiler cannot catch these two being swapped anywhere along create, the constructor or
   * newInstance.
   */
  private final Provider<ResultApiWrapper<String, Uri>> galleryResultApiWrapperProvider;

  private final Provider<ResultApiWrapper<String, Uri>> documentResultApiWrapperProvider;

  public SingleChatRouter_Factory(
      Provider<Context> contextProvider,
      Provider<ResultApiWrapper<Uri, Boolean>> takePictureResultApiWrapperProvider,
      Provider<ResultApiWrapper<Uri, Bitmap>> takeVideoResultApiWrapperProvider,
      Provider<ResultApiWrapper<String, Uri>> galleryResultApiWrapperProvider,
      Provider<ResultApiWrapper<String, Uri>> documentResultApiWrapperProvider) {
    this.contextProvider = contextProvider;
    this.takePictureResultApiWrapperProvider = takePictureResultApiWrapperProvider;
    this.takeVideoResultApiWrapperProvider = takeVideoResultApiWrapperProvider;
    this.galleryResultApiWrapperProvider = galleryResultApiWrapperProvider;
    this.documentResultApiWrapperProvider = documentResultApiWrapperProvider;
  }

  @Override
  public SingleChatRouter get() {
    // Providers are read left to right; if any get throws, no router is built.
    return newInstance(contextProvider.get(), takePictureResultApiWrapperProvider.get(), takeVideoResultApiWrapperProvider.get(), galleryResultApiWrapperProvider.get(), documentResultApiWrapperProvider.get());
  }

  public static SingleChatRouter_Factory create(
      Provider<Context> contextProvider,
      Provider<ResultApiWrapper<Uri, Boolean>> takePictureResultApiWrapperProvider,
      Provider<ResultApiWrapper<Uri, Bitmap>> takeVideoResultApiWrapperProvider,
      Provider<ResultApiWrapper<String, Uri>> galleryResultApiWrapperProvider,
      Provider<ResultApiWrapper<String, Uri>> documentResultApiWrapperProvider) {
    return new SingleChatRouter_Factory(contextProvider, takePictureResultApiWrapperProvider, takeVideoResultApiWrapperProvider, galleryResultApiWrapperProvider, documentResultApiWrapperProvider);
  }

  /**
   * Lets a component build the router directly from values it already holds; the argument order
   * here must match the SingleChatRouter constructor.
   */
  public static SingleChatRouter newInstance(Context context, ResultApiWrapper<Uri, Boolean> takePictureResultApiWrapper, ResultApiWrapper<Uri, Bitmap> takeVideoResultApiWrapper, ResultApiWrapper<String, Uri> galleryResultApiWrapper, ResultApiWrapper<String, Uri> documentResultApiWrapper) {
    return new SingleChatRouter(context, takePictureResultApiWrapper, takeVideoResultApiWrapper, galleryResultApiWrapper, documentResultApiWrapper);
  }
}
