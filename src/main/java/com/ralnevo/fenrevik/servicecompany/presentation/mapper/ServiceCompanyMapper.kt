/*
 * Turns a service company record into a screen object holding the logo URL, the name and an
 * ordered list of clickable items. Each item's click forwards a value from the record to one of
 * the callbacks the caller passes in. The mapper keeps no state beyond the resources it reads
 * labels from.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DocDownloadItem
import com.ralnevo.fenrevik.servicecompany.R
import com.ralnevo.fenrevik.servicecompany.presentation.model.ServiceCompanyScreenObject
import com.ralnevo.fenrevik.servicecompany.presentation.view.AddressButtonItem
import com.ralnevo.fenrevik.servicecompany.presentation.view.OtherButtonItem
import com.ralnevo.fenrevik.servicecompany.presentation.view.PhoneButtonItem
import java.util.Locale
import javax.inject.Inject

class ServiceCompanyMapper @Inject constructor(
    private val resources: Resources
) {

    fun map(
        source: ServiceCompanyDTO,
        onDocTemplateClickAction: (String) -> Unit,
        onSiteClickAction: (String) -> Unit,
        onPhoneClickAction: (String) -> Unit,
        onAddressClickAction: (String) -> Unit,
        onMailClickAction: (String) -> Unit
    ): ServiceCompanyScreenObject {
        val logo = source.logoUrl
        val title = source.name
        val items = mutableListOf<ViewType>()
        // The phone item passes on whatever value it hands back. The other items instead capture
        // their value from the record.
        items += PhoneButtonItem(source.phones) { onPhoneClickAction(it) }
        items += AddressButtonItem(source.address) { onAddressClickAction(source.address) }
        items += OtherButtonItem(
            subtitle = source.email,
            title = resources.getString(R.string.service_company_email)
        ) { onMailClickAction(source.email) }
        items += OtherButtonItem(
            subtitle = source.site,
            title = resources.getString(R.string.service_company_site)
        ) { onSiteClickAction(source.site) }

        // Documents follow the four fixed items, one per entry, in the record's order. An empty
        // docs list adds none.
        items += source.docs.map {
            DocDownloadItem(
                title = it.name,
                description = "${it.type.uppercase(Locale.getDefault())}, ${it.size}",
                clickAction = { onDocTemplateClickAction(it.url) },
                textColorId = R.color.brownTextColor,
                bgColorId = R.color.green_D4DC57
            )
        }
        return ServiceCompanyScreenObject(
            logo, title, items
        )
    }
}
