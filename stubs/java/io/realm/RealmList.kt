// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

/** A list field of a stored object; the Realm copies its stored elements with the object. */
class RealmList<E> : ArrayList<E>()
