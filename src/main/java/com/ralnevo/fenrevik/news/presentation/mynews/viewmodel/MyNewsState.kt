/*
 * Screen state for the news list. Data holds the mapped items, Progress sets isProgressState, and
 * Error carries a message. Fields a subclass does not pass keep their null or false defaults.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.viewmodel

import com.ralnevo.fenrevik.basepresentation.NewsPreviewItem

sealed class MyNewsState(
    val data: List<NewsPreviewItem>? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    class Data(
        data: List<NewsPreviewItem>? = null
    ) : MyNewsState(data = data)

    class Progress : MyNewsState(isProgressState = true)

    class Error(
        errorText: String
    ) : MyNewsState(errorText = errorText)
}
