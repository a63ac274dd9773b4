package com.fenrevik.support_chat.utils

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.SocketInternetObservingStrategy
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Вспомогательные функции для работы с [ReactiveNetwork]
 */
object ReactiveNetworkUtils {

    /**
     * Метод для ожидания наличия интернета,
     * вызывается когда соединение с интернетом установлено возвращает [Completable], чтобы выполнить,
     * когда подключение установлено
     */
    fun completeInternetConnection(): Completable {
        // Completes on the first reachable result and never completes while offline, since there
        // is no timeout. Reachability is judged by opening a socket to the host, not by the
        // device's network state. Offline (false) results are dropped, and take(1) stops
        // observing.
        return ReactiveNetwork.observeInternetConnectivity(
            InternetObservingSettings.builder()
                .host("chat-backend.example")
                .strategy(SocketInternetObservingStrategy())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .filter { it }
            .take(1)
            .ignoreElements()
    }

}
