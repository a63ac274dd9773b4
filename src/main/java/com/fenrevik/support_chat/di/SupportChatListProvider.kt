/*
 * Exposes the chat repository, interactor and qualified Gson to components that depend on a
 * component implementing it.
 */
package com.fenrevik.support_chat.di

import com.google.gson.Gson
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor
import com.fenrevik.support_chat.domain.repository.SupportChatRepository

interface SupportChatListProvider {

    fun providerRepository(): SupportChatRepository

    fun providerInteractor(): SupportChatInteractor

    @SupportChatQualifier
    fun providerGson(): Gson
}
