/*
 * Turns the contacts payload, the chosen region and the device location into the two row lists
 * that ContactsState holds: one for sale offices and one for service companies. Both lists are
 * built the same way. Each starts with fixed spacers, a city row, a phone row (offices only) and
 * one row of social links. After these come one row per office or company, ordered by distance
 * from the device. No click is handled here: each row only forwards an id, phone number or URL to
 * the callback passed into map. The injected Context is used only to read label strings.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.mapper

import android.content.Context
import android.location.Location
import com.ralnevo.fenrevik.basedeals.settings.model.RegionModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.InfoButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.SubtitleTitleVerticalItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.pagecontacts.R
import com.ralnevo.fenrevik.pagecontacts.data.dto.ContactsDto
import com.ralnevo.fenrevik.pagecontacts.data.dto.SaleOffice
import com.ralnevo.fenrevik.pagecontacts.data.dto.ServiceCompany
import com.ralnevo.fenrevik.pagecontacts.data.dto.Social
import com.ralnevo.fenrevik.pagecontacts.presentation.view.SocialLinkItem
import com.ralnevo.fenrevik.pagecontacts.presentation.view.SocialsItem
import com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel.ContactsState
import javax.inject.Inject

/**
 * Holds no state besides the Context, and each map call builds new lists.
 */
class ContactsContentMapper @Inject constructor(
    private val context: Context
) {

    fun map(
        contacts: ContactsDto,
        region: RegionModel,
        location: Location,
        clickSaleOfficeAction: (String) -> Unit,
        clickServiceAction: (String) -> Unit,
        clickCityAction: () -> Unit,
        clickPhoneAction: (String) -> Unit,
        clickSocialAction: (String) -> Unit,
    ): ContactsState {
        // Offices take contacts.socials while service companies take socialsServiceCompany, so the
        // two lists can show different links.
        val saleOfficesList = createSaleOfficeItems(
            contacts.saleOffices,
            contacts.socials,
            location,
            region,
            clickSaleOfficeAction,
            clickCityAction,
            clickPhoneAction,
            clickSocialAction
        )
        val serviceCompaniesList = createServicesItems(
            contacts.serviceCompanies,
            contacts.socialsServiceCompany,
            location,
            region,
            clickServiceAction,
            clickCityAction,
            clickSocialAction
        )
        return ContactsState(saleOfficesList, serviceCompaniesList)
    }

    private fun createSaleOfficeItems(
        offices: List<SaleOffice>,
        socialList: List<Social>,
        location: Location,
        region: RegionModel,
        clickSaleOfficeAction: (String) -> Unit,
        clickCityAction: () -> Unit,
        clickPhoneAction: (String) -> Unit,
        clickSocialAction: (String) -> Unit,
    ): List<ViewType> {
        // Row order is fixed: spacer 24, city, spacer 8, phone, spacer 16, socials, spacer 20,
        // then the offices. An empty offices list still yields these seven header rows.
        return mutableListOf<ViewType>().apply {
            add(SpaceItem(24))
            add(cityItem(region.regionName, clickCityAction))
            add(SpaceItem(8))
            add(phoneItem(region, clickPhoneAction))
            add(SpaceItem(16))
            // The socials row is one item holding every link, and it is added even when socialList
            // is empty.
            add(socials(socialList, clickSocialAction))
            add(SpaceItem(20))
            addAll(
                sortSales(offices, location).map {
                    // The click passes the office id rather than its position, so sorting never
                    // changes which office a row opens.
                    SubtitleTitleVerticalItem(
                        id = it.id,
                        title = it.name,
                        subtitle = it.address,
                        needSelectTitle = false,
                        clickAction = { clickSaleOfficeAction(it.id) }
                    )
                }
            )
        }
    }

    private fun createServicesItems(
        services: List<ServiceCompany>,
        socialList: List<Social>,
        location: Location,
        region: RegionModel,
        clickServiceAction: (String) -> Unit,
        clickCityAction: () -> Unit,
        clickSocialAction: (String) -> Unit,
    ): List<ViewType> {
        // Same layout as the offices list without the phone row and its 16 spacer, so an empty
        // services list still yields five header rows.
        return mutableListOf<ViewType>().apply {
            add(SpaceItem(24))
            add(cityItem(region.regionName, clickCityAction))
            add(SpaceItem(8))
            add(socials(socialList, clickSocialAction))
            add(SpaceItem(20))
            addAll(
                sortServices(services, location).map {
                    SubtitleTitleVerticalItem(
                        id = it.id,
                        title = it.name,
                        subtitle = it.address,
                        needSelectTitle = false,
                        clickAction= { clickServiceAction(it.id) }
                    )
                }
            )
        }
    }

    /**
     * Both lists use this row, with the region name as its value and the shared city callback.
     */
    private fun cityItem(name: String, clickCityAction: () -> Unit) = InfoButtonItem(
        context.getString(R.string.city_label),
        name,
        R.drawable.location,
        clickCityAction
    )

    /**
     * The click hands the callback the same regionPhone string that is shown as the row's value.
     */
    private fun phoneItem(region: RegionModel, clickPhoneAction: (String) -> Unit) =
        InfoButtonItem(
            context.getString(R.string.phone_label),
            region.regionPhone,
            R.drawable.phone,
            {clickPhoneAction(region.regionPhone)}
        )

    private fun socials(socialList: List<Social>, clickSocialAction: (String) -> Unit) = SocialsItem(
        socialList.map {
            SocialLinkItem(
                iconUrl = it.icon,
                iconRes = socialIcon(it.code),
                clickAction = { clickSocialAction(it.url) }
            )
        }
    )

    /**
     * A known code maps to a bundled drawable, and a null code gives a null iconRes, leaving only
     * iconUrl on the item. The when has no else, so each new Social.Code constant needs a branch
     * here for the code to compile.
     */
    private fun socialIcon(code: Social.Code?) = when (code) {
        null -> null
        Social.Code.INSTAGRAM -> R.drawable.ic_instagram
        Social.Code.VK -> R.drawable.ic_vk
        Social.Code.FB -> R.drawable.ic_fb
        Social.Code.TELEGRAM -> R.drawable.ic_tg
        Social.Code.YOUTUBE -> R.drawable.ic_youtube
    }

    // Without a provider the location is unknown, so the original order is kept
    private fun sortSales(offices: List<SaleOffice>, location: Location): List<SaleOffice> =
        when {
            // Otherwise sortedBy is ascending and stable, using distanceTo in metres. For example,
            // distances of 900, 150 and 150 give the order second, third, first.
            location.provider.isEmpty() -> offices
            else -> offices.sortedBy { location.distanceTo(createLocation(it.lat, it.lng)) }
        }


    private fun sortServices(services: List<ServiceCompany>, location: Location): List<ServiceCompany> =
        when {
            // Same rule as sortSales, applied to service companies.
            location.provider.isEmpty() -> services
            else -> services.sortedBy { location.distanceTo(createLocation(it.lat, it.lng)) }
        }

    // Unparsable coordinates fall back to 0.0
    private fun createLocation(lat: String, lng: String) = Location("").apply {
        // An entry whose coordinates fall back to 0.0 is measured against the point 0,0 like any
        // other location.
        latitude = lat.toDoubleOrNull() ?: 0.0
        longitude = lng.toDoubleOrNull() ?: 0.0
    }

}
