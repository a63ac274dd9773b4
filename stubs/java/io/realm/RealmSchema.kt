// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

/** The stored classes by simple name. */
class RealmSchema internal constructor() {

    private val schemas = mutableMapOf<String, RealmObjectSchema>()

    /** Null when no object of a class with that name is stored. */
    fun get(className: String): RealmObjectSchema? = synchronized(Realm.objects) {
        Realm.objects.keys.firstOrNull { it.simpleName == className }
            ?.let { clazz -> schemas.getOrPut(className) { RealmObjectSchema(clazz) } }
    }
}
