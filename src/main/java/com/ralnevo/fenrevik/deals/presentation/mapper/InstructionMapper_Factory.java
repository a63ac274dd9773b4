/*
 * Produces InstructionMapper for Dagger. Each get resolves the stored Resources provider and hands
 * the value to newInstance, which calls the constructor, so calls never share a mapper. create
 * returns a new factory for each provider.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionMapper_Factory implements Factory<InstructionMapper> {
  private final Provider<Resources> resourcesProvider;

  public InstructionMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InstructionMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static InstructionMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new InstructionMapper_Factory(resourcesProvider);
  }

  public static InstructionMapper newInstance(Resources resources) {
    return new InstructionMapper(resources);
  }
}
