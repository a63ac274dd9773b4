package com.fenrevik.support_chat.utils.realm

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import io.realm.RealmObject

/**
 * Skips the fields that RealmObject itself declares, so only a model's own fields are serialized.
 */
class RealmObjectExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean = f.declaringClass == RealmObject::class.java

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
