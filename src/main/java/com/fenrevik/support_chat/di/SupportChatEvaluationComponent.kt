/*
 * Builds the graph for the evaluation dialog of one chat, bound to that chat's id. It depends on
 * the support chat component through SupportChatListProvider, which init obtains from
 * SupportChatComponent.init. The dialog therefore uses the same repository and interactor as the
 * chat list while that component stays cached.
 */
package com.fenrevik.support_chat.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.ActivityScope
import com.fenrevik.support_chat.presentation.fragment.EvaluationWorkDialogFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppProvider::class, SupportChatListProvider::class])
interface SupportChatEvaluationComponent {

    fun inject(fragment: EvaluationWorkDialogFragment)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        fun supportChatComponent(supportChatComponent: SupportChatListProvider): Builder

        fun build(): SupportChatEvaluationComponent

        // Any unqualified String injected in this graph resolves to this chat id.
        @BindsInstance
        fun chatId(id: String): Builder

    }

    companion object {

        fun init(appProvider: AppProvider, chatId: String): SupportChatEvaluationComponent {
            val supportChatProvider = SupportChatComponent.init(appProvider)
            return DaggerSupportChatEvaluationComponent.builder()
                .appProvider(appProvider)
                .supportChatComponent(supportChatProvider)
                .chatId(chatId)
                .build()
        }

    }

}
