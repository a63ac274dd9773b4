// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

/** Filters and sorts the stored objects of one class by field values, read when the results are evaluated. */
class RealmQuery<E> internal constructor(internal val clazz: Class<E>) {

    private val conditions = mutableListOf<(Any) -> Boolean>()
    private var comparator: Comparator<Any>? = null

    fun equalTo(fieldName: String, value: String?): RealmQuery<E> {
        val field = Realm.field(clazz, fieldName)
        conditions.add { field.get(it) == value }
        return this
    }

    fun `in`(fieldName: String, values: Array<String>): RealmQuery<E> {
        val field = Realm.field(clazz, fieldName)
        conditions.add { field.get(it) in values }
        return this
    }

    fun sort(fieldName: String): RealmQuery<E> = sort(fieldName, Sort.ASCENDING)

    /** Nulls come first in ascending order, as in Realm. */
    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> {
        val field = Realm.field(clazz, fieldName)
        @Suppress("UNCHECKED_CAST")
        val ascending = Comparator<Any> { a, b -> compareValues(field.get(a) as Comparable<Any>?, field.get(b) as Comparable<Any>?) }
        comparator = if (sortOrder == Sort.ASCENDING) ascending else ascending.reversed()
        return this
    }

    fun findAll(): RealmResults<E> = RealmResults(this)

    /** Evaluated at once here; the results stay live as with findAll. */
    fun findAllAsync(): RealmResults<E> = findAll()

    fun findFirst(): E? = evaluate().firstOrNull()

    fun count(): Long = evaluate().size.toLong()

    internal fun evaluate(): List<E> = synchronized(Realm.objects) {
        val rows = Realm.objects[clazz].orEmpty().filter { row -> conditions.all { it(row) } }
        @Suppress("UNCHECKED_CAST")
        (comparator?.let { rows.sortedWith(it) } ?: rows) as List<E>
    }
}
