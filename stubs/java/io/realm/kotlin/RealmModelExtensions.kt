// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel

/** Removes this stored object from the Realm; only inside a write transaction. */
fun RealmModel.deleteFromRealm() = Realm.delete(this)
