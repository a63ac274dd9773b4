/*
 * Dagger qualifier, kept at runtime, that marks the Gson binding specific to support chat.
 */
package com.fenrevik.support_chat.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportChatQualifier
