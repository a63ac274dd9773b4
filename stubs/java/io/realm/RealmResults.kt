// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.realm.rx.CollectionChange
import java.util.concurrent.atomic.AtomicInteger

/** The stored objects a query matches; it is evaluated again after each commit that changes them while observed. */
class RealmResults<E> internal constructor(private val query: RealmQuery<E>) : AbstractList<E>() {

    internal val clazz: Class<*> get() = query.clazz

    @Volatile
    private var rows: List<E> = query.evaluate()

    private val changes = BehaviorSubject.createDefault(CollectionChange(this))

    private val subscribers = AtomicInteger()

    override val size: Int get() = rows.size

    override fun get(index: Int): E = rows[index]

    fun deleteAllFromRealm(): Boolean {
        rows.forEach { Realm.delete(it as Any) }
        val deleted = rows.isNotEmpty()
        rows = emptyList()
        return deleted
    }

    /** Emits these results now and after each commit that changes them, on the committing thread. */
    fun asChangesetObservable(): Observable<CollectionChange<RealmResults<E>>> = changes
        .doOnSubscribe {
            rows = query.evaluate()
            if (subscribers.getAndIncrement() == 0) Realm.addListener(this)
        }
        .doFinally { if (subscribers.decrementAndGet() == 0) Realm.removeListener(this) }

    internal fun onChange() {
        rows = query.evaluate()
        changes.onNext(CollectionChange(this))
    }
}
