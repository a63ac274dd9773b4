/*
 * Builds a singleton-scoped Dagger graph for the comment fragment from AttachmentModule, the
 * bindings AppProvider exposes and a caller-supplied comment model. init is the entry point: it
 * passes both values to the generated builder, and inject then fills the fragment's fields.
 */
package com.fenrevik.checklist.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.fenrevik.attachment.di.AttachmentModule
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.presentation.fragment.ChecklistCommentFragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AttachmentModule::class], dependencies = [AppProvider::class])
interface ChecklistCommentComponent {

    fun inject(fragment: ChecklistCommentFragment)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        // Bound as nullable, so consumers must handle a null model as well as an existing one.
        @BindsInstance
        fun commentModel(commentModel: ChecklistCommentModel?): Builder

        fun build(): ChecklistCommentComponent
    }

    companion object {

        fun init(appProvider: AppProvider, commentModel: ChecklistCommentModel?): ChecklistCommentComponent {
            return DaggerChecklistCommentComponent.builder()
                .appProvider(appProvider)
                .commentModel(commentModel)
                .build()
        }
    }
}
