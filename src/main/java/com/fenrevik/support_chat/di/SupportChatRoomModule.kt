/*
 * Provides the fragment-scoped, optional new issue for a chat room, preferring the one passed in
 * at construction.
 */
package com.fenrevik.support_chat.di

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.support_chat.domain.interactor.SupportChatInteractor
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.domain.repository.NewIssuePreferences
import dagger.Module
import dagger.Provides

@Module
class SupportChatRoomModule(
        private val newIssueModel: NewIssueModel?
) {

    /**
     * With no model passed in, this blocks the calling thread on hasNewChat. Only when that is
     * true does it read the saved issue from preferences; otherwise the result is null.
     */
    @FragmentScope
    @Provides
    fun provideNewIssueModel(
            interactor: SupportChatInteractor,
            newIssuePreferences: NewIssuePreferences
    ): NewIssueModel? = newIssueModel ?: if (interactor.hasNewChat().blockingGet()) {
        newIssuePreferences.get()
    } else {
        null
    }
}
