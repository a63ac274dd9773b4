/*
 * Qualifier marking the head image Uri bound in SingleNewsComponent.
 */
package com.ralnevo.fenrevik.news.di

import javax.inject.Qualifier

@Qualifier
annotation class NewsUri
