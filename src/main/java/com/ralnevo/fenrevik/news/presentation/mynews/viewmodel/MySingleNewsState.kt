/*
 * Screen state for one news entry. Data holds the raw promotion response, Progress sets
 * isProgressState, and Error carries a message; the other fields keep their defaults.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.viewmodel

import com.ralnevo.fenrevik.basedeals.flat.response.FlatPromotionResponse

sealed class MySingleNewsState(
    val data: FlatPromotionResponse? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    class Data(
        data: FlatPromotionResponse? = null
    ) : MySingleNewsState(data = data)

    class Progress : MySingleNewsState(isProgressState = true)

    class Error(
        errorText: String
    ) : MySingleNewsState(errorText = errorText)
}
