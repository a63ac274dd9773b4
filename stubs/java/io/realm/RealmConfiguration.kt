// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

/**
 * The settings of a Realm. The stand-in keeps its objects in memory, so every start opens a new Realm at
 * [schemaVersion] and the migration is never needed.
 */
class RealmConfiguration private constructor(
    val realmFileName: String,
    val modules: List<Any>,
    val schemaVersion: Long,
    val migration: RealmMigration?
) {

    class Builder {
        private var name = "default.realm"
        private var modules = listOf<Any>()
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        fun name(filename: String) = apply { name = filename }

        /** A null module (no default module) is left out. */
        fun modules(baseModule: Any?, vararg additionalModules: Any) = apply {
            modules = listOfNotNull(baseModule) + additionalModules
        }

        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }

        fun migration(migration: RealmMigration) = apply { this.migration = migration }

        fun build() = RealmConfiguration(name, modules, schemaVersion, migration)
    }
}
