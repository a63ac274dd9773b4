/*
 * Qualifier for the initial URL string bound in the payment component.
 */
package com.fenrevik.simple_web_payment.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InitUrlQualifier
