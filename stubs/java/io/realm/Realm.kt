// Stand-in for Realm Java (io.realm): Realm's engine is native Android code that cannot load on the JVM.
// It keeps objects in memory; it has only the members that the app calls.
package io.realm

class Realm
