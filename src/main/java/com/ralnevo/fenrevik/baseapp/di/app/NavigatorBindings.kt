/*
 * Maps each navigator interface to its implementation for AppComponent, so a class asking for
 * FlatNavigator receives a FlatNavigatorImpl. The three included modules add their own navigator
 * bindings to the same graph. Dagger matches on parameter and return types only, not on method
 * names.
 */
package com.ralnevo.fenrevik.baseapp.di.app

import com.ralnevo.fenrevik.baseapp.BaseAppNavigatorImpl
import com.ralnevo.fenrevik.core.navigator.AdditionalServiceNavigator
import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator
import com.ralnevo.fenrevik.core.navigator.DealsNavigator
import com.ralnevo.fenrevik.core.navigator.FlatNavigator
import com.ralnevo.fenrevik.core.navigator.LoginNavigator
import com.ralnevo.fenrevik.core.navigator.NewsNavigator
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator
import com.ralnevo.fenrevik.core.navigator.ResidentialComplexesNavigator
import com.ralnevo.fenrevik.core.navigator.SearchNavigator
import com.ralnevo.fenrevik.core.navigator.ServiceCompanyNavigator
import com.ralnevo.fenrevik.core.navigator.SimpleWebPaymentNavigator
import com.ralnevo.fenrevik.deals.router.DealsNavigatorImpl
import com.ralnevo.fenrevik.flat.router.FlatNavigatorImpl
import com.ralnevo.fenrevik.login.router.LoginNavigatorImpl
import com.ralnevo.fenrevik.news.routing.NewsNavigatorImpl
import com.ralnevo.fenrevik.news.routing.NewsNavigatorModule
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialComplexesNavigatorImpl
import com.ralnevo.fenrevik.pagecomplex.router.ResidentialComplexesNavigatorModule
import com.ralnevo.fenrevik.payment.router.PaymentNavigatorImpl
import com.ralnevo.fenrevik.search.router.SearchNavigatorImpl
import com.ralnevo.fenrevik.servicecompany.router.ServiceCompanyNavigatorImpl
import com.fenrevik.additional_services.router.AdditionalServiceNavigatorImpl
import com.fenrevik.checklist.di.ChecklistNavigatorModule
import com.fenrevik.simple_web_payment.mediator.SimpleWebPaymentNavigatorImpl
import dagger.Binds
import dagger.Module

/**
 * Including modules merges their bindings into any component that lists this module. A second
 * binding for the same type anywhere in that graph fails at compile time.
 */
@Module(includes = [ChecklistNavigatorModule::class, ResidentialComplexesNavigatorModule::class, NewsNavigatorModule::class])
internal interface NavigatorBindings {

    @Binds
    fun provideBaseAppNavigator(navigator: BaseAppNavigatorImpl): BaseAppNavigator

    /**
     * These methods carry no scope annotation, so a new implementation is created for each request
     * unless the implementation class is scoped itself.
     */
    @Binds
    fun bindServiceCompanyNavigator(navigator: ServiceCompanyNavigatorImpl): ServiceCompanyNavigator

    @Binds
    fun bindFlatNavigator(navigator: FlatNavigatorImpl): FlatNavigator

    /**
     * The implementation comes from another feature module, and this binding is what lets
     * AppComponent hand it out as the shared interface.
     */
    @Binds
    fun provideSimpleWebPaymentNavigator(navigator: SimpleWebPaymentNavigatorImpl): SimpleWebPaymentNavigator

    @Binds
    fun providePaymentNavigator(navigator: PaymentNavigatorImpl): PaymentNavigator

    @Binds
    fun bindNewsNavigator(newsNavigatorImpl: NewsNavigatorImpl): NewsNavigator

    @Binds
    fun provideAdditionalServiceNavigator(navigator: AdditionalServiceNavigatorImpl): AdditionalServiceNavigator

    @Binds
    fun provideResidentialsNavigator(navigator: ResidentialComplexesNavigatorImpl): ResidentialComplexesNavigator

    @Binds
    fun provideSearchNavigator(navigator: SearchNavigatorImpl): SearchNavigator

    @Binds
    fun bindDealsNavigator(navigator: DealsNavigatorImpl): DealsNavigator

    @Binds
    fun provideLoginNavigator(navigator: LoginNavigatorImpl): LoginNavigator

}
