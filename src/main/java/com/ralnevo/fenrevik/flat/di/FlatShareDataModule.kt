/*
 * Dagger module that holds per-screen flat values given at construction and exposes each one under
 * a Named qualifier, so injected classes can tell apart values of the same type, such as the two
 * Boolean flags.
 */
package com.ralnevo.fenrevik.flat.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class FlatShareDataModule(
        private val flatId: Long = 0L,
        private val flatName: String? = null,
        private val flatAccountNumber: String = "",
        private val canAddValue: Boolean = false,
        private val needRequestCode: Boolean = false
) {

    /**
     * These keys must match the Named strings used at injection sites; a mismatch leaves the
     * binding unresolved.
     */
    companion object {
        const val FLAT_ID = "FLAT_ID"
        const val FLAT_NAME = "FLAT_NAME"
        const val FLAT_ACCOUNT_NUMBER = "FLAT_ACCOUNT_NUMBER"
        const val CAN_ADD_VALUE = "CAN_ADD_VALUE"
        const val NEED_REQUEST_CODE = "NEED_REQUEST_CODE"
    }

    @Provides
    @Named(FLAT_ID)
    fun provideFlatId(): Long = flatId

    /**
     * Returns null when no name was given, so the injection site must accept a nullable String.
     */
    @Provides
    @Named(FLAT_NAME)
    fun provideFlatName(): String? = flatName

    @Provides
    @Named(FLAT_ACCOUNT_NUMBER)
    fun provideFlatAccountNumber(): String = flatAccountNumber

    @Provides
    @Named(CAN_ADD_VALUE)
    fun provideCanAddValue(): Boolean = canAddValue

    @Provides
    @Named(NEED_REQUEST_CODE)
    fun provideNeedRequestCode(): Boolean = needRequestCode

}
