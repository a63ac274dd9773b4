/*
 * Builds NotificationsViewModel from a NotificationsFeature and a NotificationContentMapper. The
 * constructor or create stores the providers. Each get takes one value from each and passes them,
 * feature first, through newInstance to the view model's constructor.
 */
package com.fenrevik.notification.presentation.viewmodel;

import com.fenrevik.notification.domain.feature.NotificationsFeature;
import com.fenrevik.notification.presentation.mapper.NotificationContentMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsFeature> featureProvider;

  private final Provider<NotificationContentMapper> viewModelMapperProvider;

  public NotificationsViewModel_Factory(Provider<NotificationsFeature> featureProvider, Provider<NotificationContentMapper> viewModelMapperProvider) {
    this.featureProvider = featureProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // This factory keeps no instance, so each get returns a newly built view model.
    return newInstance(featureProvider.get(), viewModelMapperProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<NotificationsFeature> featureProvider, Provider<NotificationContentMapper> viewModelMapperProvider) {
    return new NotificationsViewModel_Factory(featureProvider, viewModelMapperProvider);
  }

  public static NotificationsViewModel newInstance(NotificationsFeature feature, NotificationContentMapper viewModelMapper) {
    return new NotificationsViewModel(feature, viewModelMapper);
  }
}
