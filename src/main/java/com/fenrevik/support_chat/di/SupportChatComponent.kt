/*
 * Holds the cached activity-scoped graph for the support chat screens and view models. It also
 * acts as SupportChatListProvider, so dependent components reuse its repository, interactor and
 * Gson instead of building their own. init builds it once and returns the same instance until
 * clear, so its ActivityScope objects live until then.
 */
package com.fenrevik.support_chat.di

import com.ralnevo.db.SupportChatProvider
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.basedeals.settings.SettingsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.ActivityScope
import com.fenrevik.support_chat.presentation.fragment.ChatArchivedListFragment
import com.fenrevik.support_chat.presentation.fragment.SupportChatListFragment
import com.fenrevik.support_chat.presentation.viewmodel.DownloadFileViewModel
import com.fenrevik.support_chat.presentation.viewmodel.EvaluationWorkViewModel
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppProvider::class],
    modules = [
        SupportChatModule::class,
        SupportChatNetworkModule::class,
        SettingsDataModule::class,
        FlatDataModule::class
    ]
)
interface SupportChatComponent : SupportChatProvider, SupportChatListProvider {

    fun inject(fragment: SupportChatListFragment)

    fun inject(fragment: ChatArchivedListFragment)

    fun inject(viewModel: EvaluationWorkViewModel)

    fun inject(viewModel: DownloadFileViewModel)

    companion object {

        private var chatComponent: SupportChatComponent? = null

        fun init(appProvider: AppProvider): SupportChatComponent {
            if (chatComponent == null) {
                chatComponent = DaggerSupportChatComponent.builder()
                    .appProvider(appProvider)
                    .build()
            }
            return chatComponent!!
        }

        // After clearing, the next init builds a new graph with new scoped instances, while
        // components built earlier keep the old ones.
        fun clear() {
            chatComponent = null
        }

    }

}
