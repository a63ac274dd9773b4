// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
package io.realm

enum class FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
