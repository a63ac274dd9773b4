/*
 * One image variant, holding a type string, its URL and its width and height.
 */
package com.fenrevik.support_chat.domain.model

data class SizeModel(
  val type: String,
  val url: String,
  val width: Int,
  val height: Int
) : java.io.Serializable
