/*
 * Builds NotificationSettingsViewModel from a settings feature and its view-model mapper. Each is
 * taken from a provider on every get and passed through newInstance to the view model's
 * constructor.
 */
package com.fenrevik.notification.presentation.viewmodel;

import com.fenrevik.notification.domain.feature.NotificationSettingsFeature;
import com.fenrevik.notification.presentation.mapper.NotificationSettingsViewModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationSettingsFeature> featureProvider;

  /**
   * Supplies the NotificationSettingsViewModelMapper that becomes the view model's second
   * constructor argument.
   */
  private final Provider<NotificationSettingsViewModelMapper> viewModelProvider;

  public NotificationSettingsViewModel_Factory(Provider<NotificationSettingsFeature> featureProvider, Provider<NotificationSettingsViewModelMapper> viewModelProvider) {
    this.featureProvider = featureProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(featureProvider.get(), viewModelProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(Provider<NotificationSettingsFeature> featureProvider, Provider<NotificationSettingsViewModelMapper> viewModelProvider) {
    return new NotificationSettingsViewModel_Factory(featureProvider, viewModelProvider);
  }

  /**
   * The parameter named viewModel holds the mapper; feature comes first, in the constructor's
   * order.
   */
  public static NotificationSettingsViewModel newInstance(NotificationSettingsFeature feature, NotificationSettingsViewModelMapper viewModel) {
    return new NotificationSettingsViewModel(feature, viewModel);
  }
}
