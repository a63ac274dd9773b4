/*
 * Separates the payment web base URL and Retrofit bindings from others.
 */
package com.ralnevo.fenrevik.payment.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentWebQualifier
