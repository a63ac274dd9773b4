/*
 * Supplies the new-issue Retrofit service and the model shared between the new-issue screens.
 */
package com.fenrevik.support_chat.di

import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.support_chat.data.service.NewIssueService
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class NewIssueModule {

    @Provides
    @Reusable
    fun provideService(retrofit: Retrofit): NewIssueService {
        return retrofit.create(NewIssueService::class.java)
    }

    /**
     * FragmentScope makes one model per component, so all fragments injected from the cached
     * component share it.
     */
    @Provides
    @FragmentScope
    fun provideSharedModel(): NewIssueShareModel {
        return NewIssueShareModel()
    }

}
