/*
 * Publishes a flat id and an add-value flag, both fixed when the module is constructed, as Long
 * and Boolean bindings told apart by the names below.
 */
package com.ralnevo.fenrevik.payment.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PaymentShareDataModule(private val flatId: Long = 0, private val canAddValue: Boolean = false) {

    @Provides
    @Named(FLAT_ID)
    fun provideFlatId(): Long = flatId

    @Provides
    @Named(CAN_ADD_VALUE)
    fun provideCanAddValue(): Boolean = canAddValue

    companion object {

        const val FLAT_ID = "FLAT_ID"
        const val CAN_ADD_VALUE = "CAN_ADD_VALUE"
    }
}
