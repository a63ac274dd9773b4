/*
 * Qualifier marking the news id bound in SingleNewsComponent.
 */
package com.ralnevo.fenrevik.news.di

import javax.inject.Qualifier

@Qualifier
annotation class NewsId
