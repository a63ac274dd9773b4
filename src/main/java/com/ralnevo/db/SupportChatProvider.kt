/*
 * Declares the one source of a RealmProvider for code that needs one.
 */
package com.ralnevo.db

@Suppress("unused")
interface SupportChatProvider {
    fun provideRealmProvider(): RealmProvider
}
