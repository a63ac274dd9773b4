/*
 * Qualifier that marks the String binding holding a partner category name.
 */
package com.fenrevik.loyalty_program.di

import javax.inject.Qualifier

@Qualifier
annotation class PartnerCategoryQualifier
