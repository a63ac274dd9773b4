// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

/** The fields of one stored class; added fields are those the class declares, so adding only records the name. */
class RealmObjectSchema internal constructor(private val clazz: Class<*>) {

    private val added = mutableSetOf<String>()

    fun addField(fieldName: String, fieldType: Class<*>, vararg attributes: FieldAttribute): RealmObjectSchema {
        require(!hasField(fieldName)) { "Field already exists in '${clazz.simpleName}': $fieldName" }
        added.add(fieldName)
        return this
    }

    fun hasField(fieldName: String): Boolean =
        fieldName in added || Realm.fields(clazz).any { it.name == fieldName }

    /** Calls [function] with each stored object of the class. */
    fun transform(function: Function): RealmObjectSchema {
        synchronized(Realm.objects) { Realm.objects[clazz].orEmpty().toList() }.forEach { function.apply(DynamicRealmObject(it)) }
        return this
    }

    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }
}
