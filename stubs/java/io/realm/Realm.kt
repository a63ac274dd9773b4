// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
// It keeps the objects in memory, shared by every instance; it has only the members that the app calls.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

class Realm private constructor() {

    fun beginTransaction() {
        check(!lock.isHeldByCurrentThread) { "The Realm is already in a write transaction" }
        lock.lock()
        snapshot = fingerprints()
    }

    fun commitTransaction() {
        check(lock.isHeldByCurrentThread) { "The Realm is not in a write transaction" }
        val before = snapshot
        val after = fingerprints()
        lock.unlock()
        val changed = (before.keys + after.keys).filter { before[it] != after[it] }.toSet()
        if (changed.isNotEmpty()) notifyChanged(changed)
    }

    fun deleteAll() {
        checkInTransaction()
        synchronized(objects) { objects.clear() }
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(clazz)

    /** Stores a copy of [obj] and of the objects it links to; a stored object with the same primary key is updated. */
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E {
        checkInTransaction()
        @Suppress("UNCHECKED_CAST")
        return store(obj) as E
    }

    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>): List<E> = objects.map { copyToRealmOrUpdate(it) }

    /** Detached copies that later writes do not change. */
    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> = synchronized(Realm.objects) {
        @Suppress("UNCHECKED_CAST")
        objects.map { detach(it) as E }
    }

    /** Runs [transaction] in a write transaction, then [onSuccess]; on failure the changes made so far stay. */
    fun executeTransactionAsync(transaction: Transaction, onSuccess: Transaction.OnSuccess) {
        beginTransaction()
        try {
            transaction.execute(this)
        } finally {
            commitTransaction()
        }
        onSuccess.onSuccess()
    }

    fun interface Transaction {
        fun execute(realm: Realm)

        fun interface OnSuccess {
            fun onSuccess()
        }
    }

    companion object {
        /** The stored objects of each class. */
        internal val objects = mutableMapOf<Class<*>, MutableList<Any>>()

        /** Held by the thread that is in a write transaction. */
        private val lock = ReentrantLock()

        /** The state of every class when the open transaction began. */
        private var snapshot: Map<Class<*>, List<List<Any?>>> = emptyMap()

        /** Live results with subscribers, refreshed and told after each commit that changes their class. */
        private val listeners = CopyOnWriteArrayList<RealmResults<*>>()

        private var defaultConfiguration: RealmConfiguration? = null

        @JvmStatic
        fun init(context: Context) = Unit

        /** Realm's default module is generated for the app's own model classes; there is none here. */
        @JvmStatic
        fun getDefaultModule(): Any? = null

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm = Realm()

        internal fun checkInTransaction() {
            check(lock.isHeldByCurrentThread) { "Changing a Realm is only allowed inside a write transaction" }
        }

        // By identity: results are lists, and equal contents must not merge two listeners.
        @Synchronized
        internal fun addListener(results: RealmResults<*>) {
            if (listeners.none { it === results }) listeners.add(results)
        }

        @Synchronized
        internal fun removeListener(results: RealmResults<*>) {
            listeners.removeIf { it === results }
        }

        /** Tells the results of the changed classes and of the classes that link to them. */
        private fun notifyChanged(changed: Set<Class<*>>) {
            listeners.forEach { results ->
                if (changed.any { linksTo(results.clazz, it, mutableSetOf()) }) results.onChange()
            }
        }

        private fun linksTo(from: Class<*>, to: Class<*>, seen: MutableSet<Class<*>>): Boolean {
            if (from == to) return true
            if (!seen.add(from)) return false
            return fields(from).any { field ->
                val type = if (RealmList::class.java.isAssignableFrom(field.type)) {
                    (field.genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() as? Class<*>
                } else {
                    field.type
                }
                type != null && RealmModel::class.java.isAssignableFrom(type) && linksTo(type, to, seen)
            }
        }

        private fun fingerprints(): Map<Class<*>, List<List<Any?>>> = synchronized(objects) {
            objects.mapValues { (clazz, rows) ->
                rows.map { row ->
                    fields(clazz).map { field ->
                        when (val value = field.get(row)) {
                            is RealmModel -> System.identityHashCode(value)
                            is RealmList<*> -> value.map { if (it is RealmModel) System.identityHashCode(it) else it }
                            else -> value
                        }
                    }
                }
            }
        }

        /** The instance fields of [clazz] and its superclasses below RealmObject. */
        internal fun fields(clazz: Class<*>): List<Field> = fieldCache.getOrPut(clazz) {
            generateSequence(clazz) { it.superclass }
                .takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
                .onEach { it.isAccessible = true }
                .toList()
        }

        private val fieldCache = java.util.concurrent.ConcurrentHashMap<Class<*>, List<Field>>()

        internal fun field(clazz: Class<*>, name: String): Field =
            fields(clazz).firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("Invalid field name: '$name' in class ${clazz.simpleName}")

        private fun primaryKey(clazz: Class<*>): Field? = fields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        internal fun isManaged(obj: Any): Boolean = synchronized(objects) {
            objects[obj.javaClass]?.any { it === obj } == true
        }

        /** Stores [obj] (unless it is stored already) with its links, updating the row with the same primary key. */
        private fun store(obj: Any): Any = synchronized(objects) {
            if (isManaged(obj)) return@synchronized obj
            val clazz = obj.javaClass
            val table = objects.getOrPut(clazz) { mutableListOf() }
            val key = primaryKey(clazz)
            val row = key?.let { k -> table.firstOrNull { it != null && k.get(it) == k.get(obj) } }
                ?: clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance().also { table.add(it) }
            fields(clazz).forEach { field ->
                val value = when (val value = field.get(obj)) {
                    is RealmModel -> store(value)
                    is RealmList<*> -> RealmList<Any?>().apply { value.forEach { add(if (it is RealmModel) store(it) else it) } }
                    else -> value
                }
                field.set(row, value)
            }
            row
        }

        /** A copy of [obj] and of the objects it links to, outside the Realm. */
        private fun detach(obj: Any): Any {
            val clazz = obj.javaClass
            val copy = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            fields(clazz).forEach { field ->
                val value = when (val value = field.get(obj)) {
                    is RealmModel -> detach(value)
                    is RealmList<*> -> RealmList<Any?>().apply { value.forEach { add(if (it is RealmModel) detach(it) else it) } }
                    else -> value
                }
                field.set(copy, value)
            }
            return copy
        }

        internal fun delete(obj: Any) {
            checkInTransaction()
            synchronized(objects) { objects[obj.javaClass]?.removeAll { it === obj } }
        }
    }
}
