/*
 * Builds the detail screen for one service company as a single ordered list of rows, plus the
 * title and picture that SingleServiceState carries. The name and address rows are always present.
 * The logo, phones, email, site, working hours and attention banner each add their rows only when
 * non-null. The phone, email, site and address rows carry their matching click callbacks. The map
 * row appears only when both coordinates are non-empty strings.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.mapper

import android.content.Context
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.BannerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.pagecontacts.R
import com.ralnevo.fenrevik.pagecontacts.data.dto.ServiceDetailsDto
import com.ralnevo.fenrevik.pagecontacts.presentation.view.MapItem
import com.ralnevo.fenrevik.pagecontacts.presentation.view.WrapImageItem
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.SingleServiceState
import javax.inject.Inject

class SingleServiceContentMapper @Inject constructor(
    private val context: Context
) {

    fun map(
        service: ServiceDetailsDto,
        clickPhoneAction: (String) -> Unit,
        clickEmailAction: (String) -> Unit,
        clickSiteAction: (String) -> Unit,
        clickAddressAction: (String) -> Unit
    ): SingleServiceState {
        // Rows are appended in display order, so moving a block here moves it on screen.
        val viewTypes = mutableListOf<ViewType>()
        // The logo comes first with its own 16 spacer; without a logo the name is the top row.
        service.logo?.let {
            viewTypes += WrapImageItem(it)
            viewTypes += SpaceItem(16)
        }

        viewTypes += StylishTextItem(service.name, R.style.TextPrimaryDarkBold)
        // A non-null but empty phones list still adds the spacer and header with no numbers under
        // them. Each number becomes its own clickable row.
        service.phones?.let{
            viewTypes += SpaceItem(24)
            val phoneHeader = context.getString(R.string.phone_label)
            viewTypes += StylishTextItem(phoneHeader, R.style.TextSecondaryDark_50)
            viewTypes += it.map {
                StylishTextItem(it, R.style.TextPrimaryColorBold, clickAction = clickPhoneAction)
            }
        }

        service.email?.let {
            viewTypes += SpaceItem(24)
            val emailHeader = context.getString(R.string.email_header)
            viewTypes += StylishTextItem(emailHeader, R.style.TextSecondaryDark_50)
            viewTypes += StylishTextItem(it, R.style.TextPrimaryColor, clickAction = clickEmailAction)
        }
        service.site?.let {
            viewTypes += SpaceItem(24)
            val siteHeader = context.getString(R.string.site_header)
            viewTypes += StylishTextItem(siteHeader, R.style.TextSecondaryDark_50)
            viewTypes += StylishTextItem(it, R.style.TextPrimaryColor, clickAction = clickSiteAction)

        }
        viewTypes += SpaceItem(24)
        val addressHeader = context.getString(R.string.service_address_header)
        viewTypes += StylishTextItem(addressHeader, R.style.TextSecondaryDark_50)
        viewTypes += StylishTextItem(service.address, R.style.TextPrimaryColor, clickAction = clickAddressAction)

        // Null and empty strings both skip the map. The null checks smart-cast lat and lng so they
        // can be read as non-null strings below.
        if(service.lat!=null && service.lat.isNotEmpty() && service.lng!=null && service.lng.isNotEmpty()) {
            viewTypes += SpaceItem(12)
            viewTypes += MapItem(
                service.lat.toDouble(),
                service.lng.toDouble()
            )
        }

        service.workingHours?.let {
            viewTypes += SpaceItem(24)
            val workingHourHeader = context.getString(R.string.service_working_hours_header)
            viewTypes += StylishTextItem(workingHourHeader, R.style.TextSecondaryDark_50)
            viewTypes += StylishTextItem(it, R.style.TextPrimaryDark)
        }
        // The attention banner is the last content row and follows a 16 spacer instead of 24.
        service.attention?.let {
            viewTypes += SpaceItem(16)
            viewTypes += BannerItem(it)
        }
        viewTypes += SpaceItem(16)
        // The title prefers complexName and falls back to the service name. The picture falls back
        // to an empty string when absent.
        return SingleServiceState(viewTypes, service.complexName?:service.name, service.picture?: "")
    }
}
