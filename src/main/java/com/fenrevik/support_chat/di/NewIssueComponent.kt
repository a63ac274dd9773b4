/*
 * Holds one dependency graph shared by the three new-issue fragments. init creates it on the first
 * call and returns that same instance until clear. As a result, FragmentScope bindings such as the
 * shared NewIssueShareModel stay the same across all three screens.
 */
package com.fenrevik.support_chat.di

import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.support_chat.presentation.fragment.NewIssueCategoryFragment
import com.fenrevik.support_chat.presentation.fragment.NewIssueObjectFragment
import com.fenrevik.support_chat.presentation.fragment.NewIssuePlaceFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppProvider::class], modules = [FlatDataModule::class, NewIssueModule::class])
interface NewIssueComponent {

    fun inject(fragment: NewIssueCategoryFragment)

    fun inject(fragment: NewIssuePlaceFragment)

    fun inject(fragment: NewIssueObjectFragment)

    companion object {

        private var component: NewIssueComponent? = null

        // Once a component is cached, the appProvider argument is ignored.
        fun init(appProvider: AppProvider): NewIssueComponent {
            if (component == null) {
                component = DaggerNewIssueComponent.builder()
                    .appProvider(appProvider)
                    .build()
            }
            return component!!
        }

        fun clear() {
            component = null
        }

    }

}
