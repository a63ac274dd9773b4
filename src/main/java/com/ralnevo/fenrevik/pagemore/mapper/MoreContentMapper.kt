/*
 * Builds the ordered rows of the More screen: favourites, comparable, optional notifications,
 * documents, about and optional logout, with a divider between each pair of adjacent rows. Counts
 * become text only when positive. The authorization flag and the build flavor decide which
 * optional rows appear. The caller supplies one click callback per row, and none of them are
 * invoked here.
 */
package com.ralnevo.fenrevik.pagemore.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.pagemore.BuildConfig
import com.ralnevo.fenrevik.pagemore.R
import com.ralnevo.fenrevik.pagemore.view.MoreItem
import javax.inject.Inject

class MoreContentMapper @Inject constructor(private val resources: Resources) {

    fun map(
        isAuthorized: Boolean,
        favouriteCount: Int,
        comparableCount: Int,
        notificationsCount: Int,
        clickAboutAction: () -> Unit,
        clickFavouriteAction: () -> Unit,
        clickComparableAction: () -> Unit,
        clickDocumentsAction: () -> Unit,
        clickNotificationAction: () -> Unit,
        clickLogoutAction: () -> Unit
    ): List<ViewType> {
        val moreContent = mutableListOf<ViewType>()
        MoreItem(
            label = resources.getString(R.string.more_open_favourites),
            count = favouriteCount.takeIf { it > 0 }?.let {
                resources.getQuantityString(
                    R.plurals.more_objects,
                    it,
                    it
                )
            },
            onClickAction = clickFavouriteAction
        ).let { moreContent.add(it) }
        moreContent.add(DividerItem(R.drawable.divider_horizontal_margin_16dp))

        MoreItem(
            label = resources.getString(R.string.more_open_comparable),
            count = comparableCount.takeIf { it > 0 }?.let {
                resources.getQuantityString(
                    R.plurals.more_objects,
                    it,
                    it
                )
            },
            onClickAction = clickComparableAction
        ).let { moreContent.add(it) }

        // Notifications are available only in the Play flavor
        if (isAuthorized && PLAY_FLAVOR == BuildConfig.FLAVOR) {
            // This divider is added only inside the branch, so hiding the notifications row leaves
            // no doubled divider between comparable and documents.
            moreContent.add(DividerItem(R.drawable.divider_horizontal_margin_16dp))
            // Example: 0 gives no badge, 42 gives "42" and 1500 gives "999+"; a negative count
            // falls to the else branch and shows its own digits.
            val badgeCount = when {
                notificationsCount == 0 -> null
                notificationsCount > 999 -> "999+"
                else -> notificationsCount.toString()
            }
            MoreItem(
                label = resources.getString(R.string.more_notification),
                badge = badgeCount,
                isPrimaryColor = true,
                onClickAction = clickNotificationAction
            ).let { moreContent.add(it) }
        }

        moreContent.add(DividerItem(R.drawable.divider_horizontal_margin_16dp))

        MoreItem(
            label = resources.getString(R.string.more_documents),
            onClickAction = clickDocumentsAction
        ).let { moreContent.add(it) }
        moreContent.add(DividerItem(R.drawable.divider_horizontal_margin_16dp))

        MoreItem(
            label = resources.getString(R.string.more_about),
            onClickAction = clickAboutAction
        ).let { moreContent.add(it) }

        // Logout appears only for authorized users, and its divider is added with it, so for
        // guests the list ends on the about row; the row uses its own label colour resource.
        if (isAuthorized) {
            moreContent.add(DividerItem(R.drawable.divider_horizontal_margin_16dp))
            MoreItem(
                label = resources.getString(R.string.more_logout),
                isPrimaryColor = false,
                onClickAction = clickLogoutAction,
                labelColor = R.color.amaranth
            ).let { moreContent.add(it) }
        }

        return moreContent
    }
}
