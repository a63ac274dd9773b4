/*
 * Four resource kinds, with ordinals following the declaration order.
 */
package com.fenrevik.support_chat.presentation.model

enum class ResourceType{
    TAKE_PHOTO,
    GALLERY,
    TAKE_VIDEO,
    FILE
}
