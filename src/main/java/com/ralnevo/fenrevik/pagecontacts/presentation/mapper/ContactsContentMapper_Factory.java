/*
 * Supplies ContactsContentMapper instances to Dagger: each get() call pulls a Context from the
 * stored provider and passes it to newInstance, which calls the mapper's constructor, so every
 * call yields a new mapper.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsContentMapper_Factory implements Factory<ContactsContentMapper> {
  private final Provider<Context> contextProvider;

  public ContactsContentMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsContentMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ContactsContentMapper_Factory create(Provider<Context> contextProvider) {
    return new ContactsContentMapper_Factory(contextProvider);
  }

  public static ContactsContentMapper newInstance(Context context) {
    return new ContactsContentMapper(context);
  }
}
