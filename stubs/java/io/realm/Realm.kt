// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
// It keeps the objects in memory, shared by every instance; it has only the members that the app calls.
package io.realm

class Realm private constructor() {

    private var inTransaction = false

    fun beginTransaction() {
        check(!inTransaction) { "The Realm is already in a write transaction" }
        inTransaction = true
    }

    fun commitTransaction() {
        check(inTransaction) { "The Realm is not in a write transaction" }
        inTransaction = false
    }

    fun deleteAll() {
        checkInTransaction()
        synchronized(objects) { objects.clear() }
    }

    private fun checkInTransaction() {
        check(inTransaction) { "Changing a Realm is only allowed inside a write transaction" }
    }

    companion object {
        /** The stored objects of each class. */
        internal val objects = mutableMapOf<Class<*>, MutableList<Any>>()

        @JvmStatic
        fun getDefaultInstance(): Realm = Realm()
    }
}
