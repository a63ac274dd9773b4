/*
 * Fragment-scoped Dagger component for the single news, promotion and my-news detail fragments.
 * Its builder binds an id and a head image Uri directly as instances, told apart by the NewsId and
 * NewsUri qualifiers. init sets both, along with the app provider, before building.
 */
package com.ralnevo.fenrevik.news.di

import android.net.Uri
import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.news.presentation.mynews.fragment.MySingleNewsFragment
import com.ralnevo.fenrevik.news.presentation.news.fragment.SingleNewsFragment
import com.ralnevo.fenrevik.news.presentation.promotions.fragment.SinglePromotionFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [FlatDataModule::class, NewsDataModule::class]
)
interface SingleNewsComponent {

    fun inject(fragment: SingleNewsFragment)
    fun inject(fragment: SinglePromotionFragment)
    fun inject(fragment: MySingleNewsFragment)


    @Component.Builder
    interface Builder {

        fun appProvider(coreProvider: AppProvider): Builder

        // The parameter is nullable, so the bound id may be null.
        @BindsInstance
        @NewsId
        fun setId(id: String?): Builder

        @BindsInstance
        @NewsUri
        fun setUri(headImage: Uri?): Builder

        fun build(): SingleNewsComponent
    }

    companion object {

        /**
         * Both id and uri may be null and are passed to the builder as given.
         */
        fun init(appProvider: AppProvider, id: String?, uri: Uri?): SingleNewsComponent {
            return DaggerSingleNewsComponent.builder()
                .appProvider(appProvider)
                .setId(id)
                .setUri(uri)
                .build()
        }
    }
}
