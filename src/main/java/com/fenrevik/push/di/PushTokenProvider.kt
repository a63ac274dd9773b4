/*
 * Declares one accessor through which implementers hand out a PushTokenRepository.
 */
package com.fenrevik.push.di

import com.fenrevik.push.PushTokenRepository

interface PushTokenProvider {

    fun provideRepository() : PushTokenRepository
}
