// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

/** The Realm as a migration sees it: classes and fields by name. */
class DynamicRealm internal constructor() {
    val schema = RealmSchema()
}
