/*
 * Lists the feature navigators available to dependent components, each through its own typed
 * provision method. It also offers a map of all Navigator bindings keyed by class. Typed methods
 * suit callers that know which navigator they need. The map lets generic code, such as
 * getMediator, pick one by class at runtime.
 */
package com.ralnevo.fenrevik.core.di.provider

import com.ralnevo.fenrevik.core.navigator.AdditionalServiceNavigator
import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator
import com.ralnevo.fenrevik.core.navigator.DealsNavigator
import com.ralnevo.fenrevik.core.navigator.FlatNavigator
import com.ralnevo.fenrevik.core.navigator.LoginNavigator
import com.ralnevo.fenrevik.core.navigator.Navigator
import com.ralnevo.fenrevik.core.navigator.NewsNavigator
import com.ralnevo.fenrevik.core.navigator.PaymentNavigator
import com.ralnevo.fenrevik.core.navigator.ResidentialComplexesNavigator
import com.ralnevo.fenrevik.core.navigator.SearchNavigator
import com.ralnevo.fenrevik.core.navigator.ServiceCompanyNavigator
import com.ralnevo.fenrevik.core.navigator.SimpleWebPaymentNavigator
import javax.inject.Provider

interface NavigatorProvider {

    fun provideFlatNavigator(): FlatNavigator

    fun provideResidentialsNavigator(): ResidentialComplexesNavigator

    fun providePaymentNavigator(): PaymentNavigator

    fun provideBaseappNavigator(): BaseAppNavigator

    fun provideDealsNavigator(): DealsNavigator

    fun provideNewsNavigator(): NewsNavigator

    fun provideLoginNavigator(): LoginNavigator

    fun provideSearchNavigator(): SearchNavigator

    fun provideAdditionalServiceNavigator(): AdditionalServiceNavigator

    fun provideServiceCompanyNavigator(): ServiceCompanyNavigator

    /**
     * The outer Provider builds the map only on get(). Each inner Provider supplies its Navigator
     * only when its own get() is called, so looking up one entry requests no other navigator. Keys
     * come from NavigatorKey annotations.
     */
    fun provideNavigatorsMap(): Provider<Map<Class<out Navigator>, Provider<Navigator>>>

    fun provideSimpleWebPaymentNavigator(): SimpleWebPaymentNavigator
}
