/*
 * Closed set of upload outcomes, where only Success carries data: the resulting URL.
 */
package com.fenrevik.baseadditinalservices.domain.model

sealed class UploadingState {

    object Uploading : UploadingState()

    object Error : UploadingState()

    class Success(val url: String) : UploadingState()

}
