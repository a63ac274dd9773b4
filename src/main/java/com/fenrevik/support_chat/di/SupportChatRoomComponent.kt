/*
 * Dagger component for one support chat room fragment. It injects SupportChatFragment with
 * bindings from the app provider, the chat list provider and a room module. The builder takes each
 * dependency plus the chat id, which is bound as a plain String instance. init assembles all of
 * these and creates the parent chat component from the same app provider.
 */
package com.fenrevik.support_chat.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.support_chat.domain.model.NewIssueModel
import com.fenrevik.support_chat.presentation.fragment.SupportChatFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
        dependencies = [AppProvider::class, SupportChatListProvider::class],
        modules = [
            SupportChatRoomModule::class
        ]
)
interface SupportChatRoomComponent {

    fun inject(fragment: SupportChatFragment)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        fun supportChatComponent(supportChatComponent: SupportChatListProvider): Builder

        fun setModule(module: SupportChatRoomModule): Builder

        // The id is bound as an unqualified String, so any String request in this graph receives
        // it.
        @BindsInstance
        fun chatId(id: String): Builder

        fun build(): SupportChatRoomComponent
    }

    companion object {
        /**
         * A null newIssue makes the room module fall back to a stored new issue, if there is one.
         */
        fun init(appProvider: AppProvider, chatId: String, newIssue: NewIssueModel?): SupportChatRoomComponent {
            val supportChatComponent = SupportChatComponent.init(appProvider)
            return DaggerSupportChatRoomComponent.builder()
                    .appProvider(appProvider)
                    .supportChatComponent(supportChatComponent)
                    .chatId(chatId)
                    .setModule(SupportChatRoomModule(newIssue))
                    .build()
        }
    }
}
