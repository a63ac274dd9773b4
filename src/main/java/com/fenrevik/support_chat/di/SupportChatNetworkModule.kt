/*
 * Supplies the support chat's activity-scoped bindings: a pair of schedulers that runs use case
 * work on the RxJava IO pool and delivers results on the Android main thread, the socket helper
 * interface bound to its implementation, and a qualified Gson instance for chat payloads.
 */
package com.fenrevik.support_chat.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralnevo.fenrevik.core.di.scope.ActivityScope
import com.fenrevik.support_chat.data.socket.SupportChatWebSocketHelperImpl
import com.fenrevik.support_chat.domain.base.UseCaseSchedulers
import com.fenrevik.support_chat.domain.repository.SupportChatWebSocketHelper
import com.fenrevik.support_chat.utils.DateTypeAdapter
import com.fenrevik.support_chat.utils.realm.RealmObjectExclusionStrategy
import com.fenrevik.support_chat.utils.realm.RealmString
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.util.Date

@Module
class SupportChatNetworkModule {

    @ActivityScope
    @Provides
    fun provideSubscribeScheduler(): UseCaseSchedulers {
        // The activity scope keeps a single instance of this anonymous object per component.
        return object : UseCaseSchedulers {
            override fun getSubscribeScheduler(): Scheduler = Schedulers.io()

            override fun getObserveScheduler(): Scheduler = AndroidSchedulers.mainThread()
        }
    }

    /**
     * Consumers depend only on the SupportChatWebSocketHelper interface, while Dagger builds the
     * implementation.
     */
    @ActivityScope
    @Provides
    fun provideSupportChatSocketHelper(helper: SupportChatWebSocketHelperImpl): SupportChatWebSocketHelper = helper

    /**
     * The qualifier keeps this Gson apart from any other Gson binding. It skips the fields chosen
     * by RealmObjectExclusionStrategy and uses custom adapters for RealmList<RealmString> and
     * Date.
     */
    @ActivityScope
    @SupportChatQualifier
    @Provides
    fun specificGson(): Gson = GsonBuilder()
            .setExclusionStrategies(RealmObjectExclusionStrategy())
            .registerTypeAdapter(object : TypeToken<RealmList<RealmString>>() {}.type, RealmString.GSON_TYPE_ADAPTER)
            .registerTypeAdapter(object : TypeToken<Date>() {}.type, DateTypeAdapter())
            .create()


}
