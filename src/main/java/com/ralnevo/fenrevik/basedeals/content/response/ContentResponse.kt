/*
 * Maps a content item from the server's JSON using Gson field names. Its page payload stays a raw
 * JSON string in siteTemplateData, which each getter decodes on demand into a content list, a
 * titled registration tab item or payment variables.
 */
package com.ralnevo.fenrevik.basedeals.content.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.ralnevo.fenrevik.basedeals.content.model.ContentModel
import com.ralnevo.fenrevik.basedeals.content.model.RegistrationInfoTabItem
import com.ralnevo.fenrevik.basedeals.deal.model.PaymentVariablesModel

data class ContentResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("content_type")
    val contentType: ContentType?,
    @SerializedName("site_template_data")
    val siteTemplateData: String?,
    @SerializedName("complex_name")
    val complexName: String?,
    @SerializedName("site_name")
    val siteName: String?
) {

    /**
     * Parses siteTemplateData as a JSON array. The TypeToken keeps the ContentModel element type,
     * which List::class.java alone would erase.
     */
    fun getData(): List<ContentModel> {
        return Gson().fromJson<List<ContentModel>>(
            siteTemplateData,
            TypeToken.getParameterized(List::class.java, ContentModel::class.java).type
        )
    }

    /**
     * Pairs the title, or an empty string when it is null, with the decoded tab item.
     */
    fun getRegistrationInfoTabItem(): Pair<String, RegistrationInfoTabItem> {
        return title.orEmpty() to Gson().fromJson(siteTemplateData, RegistrationInfoTabItem::class.java)
    }

    fun getPaymentVariablesModel(): PaymentVariablesModel {
        return Gson().fromJson(siteTemplateData, PaymentVariablesModel::class.java)
    }
}
