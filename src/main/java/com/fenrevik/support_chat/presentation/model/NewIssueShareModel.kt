/*
 * Serializable, mutable holder for new-issue choices. Every field starts null, and
 * NewIssueRouter.openNewChat needs all of them set once flatId is.
 */
package com.fenrevik.support_chat.presentation.model

import java.io.Serializable

class NewIssueShareModel(
    var flatId: Int? = null,
    var flatName: String? = null,
    var categoryId: Int? = null,
    var subcategoryId: Int? = null,
    var subcategoryName: String? = null,
    var placeId: Int? = null,
    var placeName: String? = null
) : Serializable
