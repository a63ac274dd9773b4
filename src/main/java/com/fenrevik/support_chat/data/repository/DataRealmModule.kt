/*
 * Declares a Realm library module that covers all Realm model classes here.
 */
package com.fenrevik.support_chat.data.repository

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class DataRealmModule
