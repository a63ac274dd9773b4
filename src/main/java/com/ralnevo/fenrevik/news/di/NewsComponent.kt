/*
 * Fragment-scoped Dagger component that injects the news, promotions and my-news list fragments
 * from app-level dependencies plus the flat and news data modules. init builds it with an
 * IdShareDataModule carrying the given id, so anything asking for @Named(ID) gets that value.
 * Leaving id out matches the module's own default.
 */
package com.ralnevo.fenrevik.news.di

import com.ralnevo.fenrevik.basedeals.flat.FlatDataModule
import com.ralnevo.fenrevik.basedeals.news.NewsDataModule
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.news.presentation.mynews.fragment.MyNewsFragment
import com.ralnevo.fenrevik.news.presentation.news.fragment.NewsFragment
import com.ralnevo.fenrevik.news.presentation.promotions.fragment.PromotionsFragment
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppProvider::class],
    modules = [FlatDataModule::class, NewsDataModule::class, IdShareDataModule::class]
)
interface NewsComponent {

    fun inject(fragment: NewsFragment)
    fun inject(fragment: PromotionsFragment)
    fun inject(fragment: MyNewsFragment)


    companion object {
        fun init(appProvider: AppProvider, id: String = ""): NewsComponent {
            return DaggerNewsComponent.builder()
                .appProvider(appProvider)
                .idShareDataModule(IdShareDataModule(id))
                .build()
        }
    }
}
