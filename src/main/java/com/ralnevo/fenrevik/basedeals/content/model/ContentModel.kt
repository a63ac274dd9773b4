/*
 * Holds one content block as Gson reads it: a type tag, a payload and string metadata.
 */
package com.ralnevo.fenrevik.basedeals.content.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralnevo.fenrevik.basedeals.gson.ContentValueModelAdapter

/**
 * The value is parsed through ContentValueModelAdapter, and type is null when Gson meets a name
 * that matches no ContentModelType constant.
 */
data class ContentModel(
    @SerializedName("type")
    val type: ContentModelType?,
    @SerializedName("value")
    @JsonAdapter(ContentValueModelAdapter::class)
    val value: ContentValueModel,
    @SerializedName("meta")
    val meta: Map<ContentModelMetaType, String>
)
