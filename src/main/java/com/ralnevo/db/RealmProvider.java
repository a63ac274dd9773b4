/*
 * Declares a single way to obtain a Realm instance, through get().
 */
package com.ralnevo.db;

import io.realm.Realm;

public interface RealmProvider {
    Realm get();
}
