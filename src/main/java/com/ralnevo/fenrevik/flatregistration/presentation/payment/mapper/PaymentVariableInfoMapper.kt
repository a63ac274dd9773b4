/*
 * Turns a content response into the info screen model. A missing name becomes an empty title, and
 * the template markup, empty when missing, is parsed as HTML into styled text.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper

import android.text.Html
import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import com.ralnevo.fenrevik.flatregistration.presentation.payment.model.PaymentVariableInfoScreenObject
import javax.inject.Inject

class PaymentVariableInfoMapper @Inject constructor() {

    fun map(source: ContentResponse): PaymentVariableInfoScreenObject =
        PaymentVariableInfoScreenObject(
            title = source.name.orEmpty(),
            content = Html.fromHtml(source.siteTemplateData.orEmpty())
        )

}
