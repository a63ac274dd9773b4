/*
 * Mutable, serializable draft of a new issue, pairing the flat, subcategory and place ids with
 * their names, while categoryId has none.
 */
package com.fenrevik.support_chat.domain.model

import java.io.Serializable

class NewIssueModel(
  var flatId: Int,
  var flatName: String,
  var categoryId: Int,
  var subcategoryId: Int,
  var subcategoryName: String,
  var placeId: Int,
  var placeName: String
) : Serializable
