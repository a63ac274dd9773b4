// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

/** A stored object whose fields are set by name; a field the class does not declare is ignored. */
class DynamicRealmObject internal constructor(private val obj: Any) {

    fun setBoolean(fieldName: String, value: Boolean) = set(fieldName, value)

    fun setString(fieldName: String, value: String?) = set(fieldName, value)

    private fun set(fieldName: String, value: Any?) {
        Realm.fields(obj.javaClass).firstOrNull { it.name == fieldName }?.set(obj, value)
    }
}
