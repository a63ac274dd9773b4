// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm.rx

/** One emission of a results observable: the results as they are now. */
class CollectionChange<E>(val collection: E)
