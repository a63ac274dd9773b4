/*
 * Dagger component for the web payment screen: it combines AppProvider with four caller-supplied
 * strings and injects them into the fragment. The companion init fills the whole builder in one
 * call, so callers never touch the generated builder.
 */
package com.fenrevik.simple_web_payment.di

import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.fenrevik.simple_web_payment.presentation.SimpleWebPaymentFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppProvider::class])
@FragmentScope
interface SimpleWebPaymentComponent {

    fun inject(simpleWebPaymentFragment: SimpleWebPaymentFragment)

    @Component.Builder
    interface Builder {

        fun appProvider(appProvider: AppProvider): Builder

        // All four values are plain Strings, so each needs its own qualifier for Dagger to tell
        // the bindings apart; they are nullable here but init passes only non-null values.
        @BindsInstance
        fun initUrl(@InitUrlQualifier initUrl: String?): Builder

        @BindsInstance
        fun successUrl(@SuccessUrlQualifier successUrl: String?): Builder

        @BindsInstance
        fun failUrl(@FailUrlQualifier failUrl: String?): Builder

        @BindsInstance
        fun title(@TitleQualifier title: String?): Builder

        fun build(): SimpleWebPaymentComponent

    }

    companion object {

        fun init(
            appProvider: AppProvider,
            initUrl: String,
            successUrl: String,
            failUrl: String,
            title: String
        ): SimpleWebPaymentComponent {
            // DaggerSimpleWebPaymentComponent is the implementation Dagger generates from this
            // interface; build() fails unless appProvider is set.
            return DaggerSimpleWebPaymentComponent.builder()
                .appProvider(appProvider)
                .initUrl(initUrl)
                .successUrl(successUrl)
                .failUrl(failUrl)
                .title(title)
                .build()
        }
    }
}
