/*
 * Converts flat models into FlatItem rows, each with a type icon, a description line and a list of
 * notification badges. The public map calls the private map on each model and attaches a click
 * action that calls back with that model. The description shows the awaiting status name, or else
 * an address-based line. Badges come from the optional payment and counter entries and are colored
 * by their notification type. When the notification model is missing, a single "okay" badge is
 * shown, with text taken from the injected Resources.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper

import android.content.res.Resources
import androidx.annotation.ColorRes
import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.basedeals.flat.model.FlatNotificationCounter
import com.ralnevo.fenrevik.basedeals.flat.model.FlatNotificationPayment
import com.ralnevo.fenrevik.basedeals.flat.model.FlatNotificationType
import com.ralnevo.fenrevik.basedeals.flat.model.FlatNotificationsModel
import com.ralnevo.fenrevik.basedeals.flat.response.FlatStatusType
import com.ralnevo.fenrevik.basedeals.flat.response.FlatTypeCode
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.model.FlatNotification
import com.ralnevo.fenrevik.pagemain.presentation.view.FlatItem
import javax.inject.Inject

class FlatMapper @Inject constructor(private val resources: Resources)  {

    fun map(source: List<FlatModel>, onApartmentClickAction: (FlatModel) -> Unit):
            List<FlatItem> = source.map { map(it, onApartmentClickAction) }

    private fun map(
        source: FlatModel, onApartmentClickAction: (FlatModel) -> Unit
    ) = FlatItem(
        id = source.id,
        typeName = source.flatType ?: "",
        typeImageRes = mapTypeIcon(source.flatTypeCode),
        name = source.name ?: "",
        description = when (source.statusType) {
            // This branch matches only when statusType equals AWAITING, so it is not null here. In
            // the else branch, address "A" with flat number "12" gives "A" plus the format suffix
            // with 12. An address with no number gives the address alone. A number with no address
            // gives "".
            FlatStatusType.AWAITING -> source.statusType!!.displayName
            else -> source.flatNumber?.let { flatNumber ->
                source.address?.let { DESCRIPTION_FORMAT.format(it, flatNumber) }
            } ?: source.address ?: ""
        },
        notifications = makeNotifications(source.notifications)
        ).apply { clickAction = { onApartmentClickAction(source) } }

    /**
     * A null model gives the okay badge. A non-null model with neither payment nor counter gives
     * an empty list, not the okay badge. When both are present, payment comes first.
     */
    private fun makeNotifications(notification: FlatNotificationsModel?): List<FlatNotification> {
        if (notification == null) return listOf(makeOkayNotification())
        val notifications = mutableListOf<FlatNotification>()
        notification.payment?.let { notifications.add(makeNotificationPayment(it)) }
        notification.counter?.let { notifications.add(makeNotificationCounter(it)) }
        return notifications
    }

    private fun makeOkayNotification(): FlatNotification {
        return FlatNotification(
            iconResource = R.drawable.ic_notification_empty,
            iconTint = R.color.secondaryGreen,
            text = resources.getString(R.string.flat_notification_okay)
        )
    }

    /**
     * The counter's title is shown as is, tinted by its type.
     */
    private fun makeNotificationCounter(item: FlatNotificationCounter): FlatNotification {
        return FlatNotification(
            iconResource = R.drawable.ic_notification_counter,
            iconTint = item.type.getColor(),
            text = item.title
        )
    }

    /**
     * The debt is formatted by toRubWithOptionCents before display.
     */
    private fun makeNotificationPayment(item: FlatNotificationPayment): FlatNotification {
        return FlatNotification(
            iconResource = R.drawable.ic_notification_ruble,
            iconTint = item.type.getColor(),
            text = item.debt.toRubWithOptionCents()
        )
    }

    /**
     * A null code, or any code not listed, falls back to the flat icon.
     */
    private fun mapTypeIcon(type: FlatTypeCode?): Int = when (type) {
        FlatTypeCode.PARKING -> R.drawable.ic_parking_type
        FlatTypeCode.STORAGE, FlatTypeCode.UTILITY_ROOM -> R.drawable.ic_storage_type
        FlatTypeCode.COMMERCIAL -> R.drawable.ic_commerical_type
        else -> R.drawable.ic_flat_type
    }

    /**
     * NONE, NOTIFICATION and WARNING share one yellow. Only SUCCESS is green and only ALERT is
     * amaranth. The when covers every type, so a new value needs a branch here.
     */
    @ColorRes
    private fun FlatNotificationType.getColor(): Int = when (this) {
        FlatNotificationType.NONE -> R.color.yellow_FCBD00
        FlatNotificationType.NOTIFICATION -> R.color.yellow_FCBD00
        FlatNotificationType.SUCCESS -> R.color.secondaryGreen
        FlatNotificationType.WARNING -> R.color.yellow_FCBD00
        FlatNotificationType.ALERT -> R.color.amaranth
    }
}

/**
 * The first placeholder takes the address and the second takes the flat number, in that order.
 */
private const val DESCRIPTION_FORMAT = "%s, кв. %s"
