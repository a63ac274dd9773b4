/*
 * Provides the support chat data layer: the repository, the interactor built from it, the Retrofit
 * services and the Realm source. Every binding here is ActivityScope, so each one is created once
 * per component instance and then reused.
 */
package com.fenrevik.support_chat.di

import android.content.Context
import com.ralnevo.db.RealmProvider
import com.ralnevo.fenrevik.core.di.scope.ActivityScope
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.fenrevik.support_chat.data.repository.SupportChatRepositoryImpl
import com.fenrevik.support_chat.data.service.ChatArchiveService
import com.fenrevik.support_chat.data.service.SupportChatService
import com.fenrevik.support_chat.domain.base.UseCaseSchedulers
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor
import com.fenrevik.support_chat.domain.repository.NewIssuePreferences
import com.fenrevik.support_chat.domain.repository.SupportChatRepository
import com.fenrevik.support_chat.domain.repository.SupportChatWebSocketHelper
import dagger.Module
import dagger.Provides
import io.realm.Realm
import retrofit2.Retrofit

@Module
class SupportChatModule {

    @Provides
    @ActivityScope
    fun provideSupportChatRepository(
        repository: SupportChatRepositoryImpl
    ): SupportChatRepository {
        // Binds the implementation to its interface, and the scope keeps one repository per
        // component.
        return repository
    }

    @Provides
    @ActivityScope
    fun provideSupportChatInteractor(
        supportChatRepository: SupportChatRepository,
        schedulers: UseCaseSchedulers,
        socketHelper: SupportChatWebSocketHelper,
        newIssuePreferences: NewIssuePreferences,
        errorHandler: ErrorHandler
    ): SupportChatInteractor {
        // The interactor receives the scoped repository, so its reads and writes go through that
        // same single instance.
        return SupportChatInteractor(supportChatRepository, schedulers, socketHelper, newIssuePreferences, errorHandler)
    }

    @Provides
    @ActivityScope
    fun provideChatService(retrofit: Retrofit): SupportChatService {
        return retrofit.create(SupportChatService::class.java)
    }

    @Provides
    @ActivityScope
    fun provideChatArchiveService(retrofit: Retrofit): ChatArchiveService {
        return retrofit.create(ChatArchiveService::class.java)
    }

    @Provides
    @ActivityScope
    fun provideRealmProvider(context: Context): RealmProvider {
        // Each get call returns Realm.getDefaultInstance() for the calling thread, and the socket
        // listener calls it on the main thread.
        return RealmProvider {
            Realm.getDefaultInstance()
        }
    }

}
