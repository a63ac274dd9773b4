// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

/** Base class of stored classes; its own state is never copied or serialized. */
abstract class RealmObject : RealmModel
