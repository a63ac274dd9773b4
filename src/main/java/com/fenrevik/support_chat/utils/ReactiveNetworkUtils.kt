package com.fenrevik.support_chat.utils

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.SocketInternetObservingStrategy
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.net.URI

/**
 * Вспомогательные функции для работы с [ReactiveNetwork]
 */
object ReactiveNetworkUtils {

    /** The host checked for reachability; a setting (the system property fenrevik.chat.socket.url) can point it elsewhere. */
    private val chatServer get() = URI(System.getProperty("fenrevik.chat.socket.url", "ws://chat-backend.example:80"))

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
                .host(chatServer.host)
                .port(chatServer.port)
                .strategy(SocketInternetObservingStrategy())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .filter { it }
            .take(1)
            .ignoreElements()
    }

}
